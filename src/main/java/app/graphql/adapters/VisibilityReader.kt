/*
 * Adapts the hourly Visibility type to Apollo's ObjectReader by passing the reader unchanged to
 * Visibility.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow.Visibility

object VisibilityReader : ObjectReader<Visibility> {
    override fun read(reader: ResponseReader): Visibility {
        return Visibility.invoke(reader)
    }
}
