/*
 * Reads one AlertSettingDetail option by handing the response reader straight to Option's invoke
 * factory, which builds the whole object.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.AlertSettingDetail

object AlertOptionReader : ResponseReader.ObjectReader<AlertSettingDetail.Option> {
    override fun read(reader: ResponseReader): AlertSettingDetail.Option {
        return AlertSettingDetail.Option.invoke(reader)
    }
}
