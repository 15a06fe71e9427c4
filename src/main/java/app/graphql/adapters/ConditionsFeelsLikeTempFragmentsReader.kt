/*
 * Builds the Fragments of a conditions result's feels-like temperature by reading a WxParam from
 * the reader and wrapping it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object ConditionsFeelsLikeTempFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.FeelsLikeTemp.Fragments> {
    /**
     * typeName is ignored, so the WxParam is read whatever type name comes in, null included.
     */
    override fun read(typeName: String?, reader: ResponseReader): ConditionsResult.FeelsLikeTemp.Fragments {
        val wxParam = WxParam.invoke(reader)
        return ConditionsResult.FeelsLikeTemp.Fragments(wxParam)
    }
}
