/*
 * Writes the daily-forecast query's variables. The id is written as an ID custom scalar only when
 * it is defined, so an undefined id is left out of the variables entirely.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.DailyForecastQuery
import com.soltanex.android.convergence.type.CustomType
import java.io.IOException

class DailyForecastInputMarshaller(val query: DailyForecastQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        if (query.id.defined) {
            writer.writeCustom("id", CustomType.ID, query.id.value)
        }
    }
}
