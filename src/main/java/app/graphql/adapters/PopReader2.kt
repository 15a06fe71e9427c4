/*
 * Adapts the daily Pop type to Apollo's ObjectReader by passing the reader unchanged to
 * Pop.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.Pop

object PopReader2 : ObjectReader<Pop> {
    override fun read(reader: ResponseReader): Pop {
        return Pop.invoke(reader)
    }
}
