/*
 * Adapts the hourly WetBulbTemp type to Apollo's ObjectReader, so the field is parsed by passing
 * the reader unchanged to WetBulbTemp.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow.WetBulbTemp

object WetBulbTempReader2 : ObjectReader<WetBulbTemp> {
    override fun read(reader: ResponseReader): WetBulbTemp {
        return WetBulbTemp.invoke(reader)
    }
}
