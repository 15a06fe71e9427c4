/*
 * Reads wind direction fragments by parsing a WxParam from the reader and wrapping it. The
 * conditionalType argument is never consulted, so every type name yields the same holder.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object WindDirectionFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.WindDirection.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): ConditionsResult.WindDirection.Fragments {
        val wxParam = WxParam.invoke(reader)
        return ConditionsResult.WindDirection.Fragments(wxParam)
    }
}
