/*
 * Adapts DailyWindMaximum to Apollo's ObjectReader, so a nested object field is parsed by passing
 * the reader unchanged to DailyWindMaximum.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.DailyWindMaximum

object DailyWindMaximumReader : ObjectReader<DailyWindMaximum> {
    override fun read(reader: ResponseReader): DailyWindMaximum {
        return DailyWindMaximum.invoke(reader)
    }
}
