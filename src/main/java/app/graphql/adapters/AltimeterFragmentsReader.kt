/*
 * Builds an altimeter's fragment holder by parsing a WxParam from the reader and wrapping it. The
 * conditionalType argument is never consulted, so every type name gets the same result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object AltimeterFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.Altimeter.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader):
            ConditionsResult.Altimeter.Fragments {
        val wxParam = WxParam.invoke(reader)
        return ConditionsResult.Altimeter.Fragments(wxParam)
    }
}
