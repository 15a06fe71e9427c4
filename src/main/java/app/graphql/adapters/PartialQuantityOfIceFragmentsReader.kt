/*
 * Builds the Fragments of a partial daily row's quantity of ice by reading a WxParam from the
 * reader and wrapping it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object PartialQuantityOfIceFragmentsReader : ResponseReader.ConditionalTypeReader<PartialDailyForecastRow.QuantityOfIce.Fragments> {
    /**
     * typeName is never checked, so every call reads a WxParam, even for a null type name.
     */
    override fun read(typeName: String?, reader: ResponseReader): PartialDailyForecastRow.QuantityOfIce.Fragments {
        val wxParam = WxParam.invoke(reader)
        return PartialDailyForecastRow.QuantityOfIce.Fragments(wxParam)
    }
}
