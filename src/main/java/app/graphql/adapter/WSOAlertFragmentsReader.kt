/*
 * Reads a NotificationListQuery Alert's Fragments by building a WSOAlert fragment from the reader;
 * conditionalType is not consulted, so every type name yields a WSOAlert.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.NotificationListQuery
import com.soltanex.android.convergence.fragment.WSOAlert

object WSOAlertFragmentsReader : ResponseReader.ConditionalTypeReader<NotificationListQuery.Alert.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): NotificationListQuery.Alert.Fragments {
        return NotificationListQuery.Alert.Fragments(WSOAlert(reader))
    }
}
