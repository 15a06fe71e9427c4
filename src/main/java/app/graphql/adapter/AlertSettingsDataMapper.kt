/*
 * Builds the alert-settings query's Data for Apollo's response parsing by handing the whole
 * response reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertSettingsQuery

object AlertSettingsDataMapper : ResponseFieldMapper<AlertSettingsQuery.Data> {

    override fun map(responseReader: ResponseReader) = AlertSettingsQuery.Data(responseReader)
}
