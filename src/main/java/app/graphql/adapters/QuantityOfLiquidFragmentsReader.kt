/*
 * Reads the fragments of a partial daily liquid quantity by parsing a WxParam from the reader.
 * Unlike the other readers, it returns the typed Fragments rather than Any, and it ignores
 * typeName.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object QuantityOfLiquidFragmentsReader : ResponseReader.ConditionalTypeReader<PartialDailyForecastRow.QuantityOfLiquid.Fragments> {
    override fun read(typeName: String, reader: ResponseReader): PartialDailyForecastRow.QuantityOfLiquid.Fragments {
        return PartialDailyForecastRow.QuantityOfLiquid.Fragments(
            WxParam(reader)
        )
    }
}
