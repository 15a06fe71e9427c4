/*
 * Reads an alert setting's lead time object by delegating to AlertSettingDetail.LeadTime.invoke,
 * returning it as Any?.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.AlertSettingDetail

object LeadTimeReader : ResponseReader.ObjectReader<Any?> {
    override fun read(reader: ResponseReader) = AlertSettingDetail.LeadTime.invoke(reader)
}
