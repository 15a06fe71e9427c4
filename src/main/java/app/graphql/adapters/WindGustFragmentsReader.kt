/*
 * Reads wind gust fragments by parsing a WxParam from the reader and wrapping it. conditionalType
 * is unused, so the result never depends on the type name.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object WindGustFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.WindGust.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): ConditionsResult.WindGust.Fragments {
        val wxParam = WxParam.invoke(reader)
        return ConditionsResult.WindGust.Fragments(wxParam)
    }
}
