/*
 * Writes an Alert's fragments back to a response by delegating entirely to the marshaller of its
 * wSOAlert fragment, so nothing is written here directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.NotificationListQuery

class AlertFragmentsMarshaller(val fragments: NotificationListQuery.Alert.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wSOAlert.marshaller().marshal(writer)
    }
}
