/*
 * Writes the summarize-bulletins variables lat, lon and tz in that order, each only when it is
 * defined. An undefined variable is left out, so with only lat defined, only lat is written.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.SummarizeBulletinsQuery
import java.io.IOException

class SummarizeBulletinsInputMarshaller(val query: SummarizeBulletinsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        if (query.lat.defined) {
            writer.writeDouble("lat", query.lat.value)
        }
        if (query.lon.defined) {
            writer.writeDouble("lon", query.lon.value)
        }
        if (query.tz.defined) {
            writer.writeString("tz", query.tz.value)
        }
    }
}
