/*
 * Writes the hourly forecast range query's variables, emitting each of id, start and end only when
 * its Input wrapper is defined.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.HourlyForecastRangeQuery
import com.soltanex.android.convergence.type.CustomType

class HourlyForecastRangeVariablesMarshaller(val query: HourlyForecastRangeQuery): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // An undefined input is left out entirely, while a defined null value is still written.
        // For example, with only start defined, start is the only field sent.
        if (query.id.defined) {
            writer.writeCustom("id", CustomType.ID, query.id.value)
        }
        if (query.start.defined) {
            writer.writeString("start", query.start.value)
        }
        if (query.end.defined) {
            writer.writeString("end", query.end.value)
        }
    }
}
