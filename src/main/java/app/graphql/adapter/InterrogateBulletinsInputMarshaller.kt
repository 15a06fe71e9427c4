/*
 * Writes the input variables of an InterrogateBulletinsQuery to an Apollo InputFieldWriter. Each
 * of lat, lon and timeZone is written only when it is defined.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.InterrogateBulletinsQuery
import java.io.IOException

class InterrogateBulletinsInputMarshaller(val query: InterrogateBulletinsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // An undefined input is skipped rather than written, so the field is left out of the
        // variables. A defined value is passed as is, null included.
        if (query.lat.defined) {
            writer.writeDouble("lat", query.lat.value)
        }
        if (query.lon.defined) {
            writer.writeDouble("lon", query.lon.value)
        }
        if (query.timeZone.defined) {
            writer.writeString("timeZone", query.timeZone.value)
        }
    }
}
