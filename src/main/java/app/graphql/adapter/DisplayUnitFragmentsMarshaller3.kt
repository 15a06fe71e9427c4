/*
 * Writes a display unit's fragments from the user preferences query by passing the writer to the
 * preference fragment's marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

class DisplayUnitFragmentsMarshaller3(val fragments: UserPrefsQuery.DisplayUnit.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The fragment's fields are written into the current object.
        fragments.preference.marshaller().marshal(writer)
    }
}
