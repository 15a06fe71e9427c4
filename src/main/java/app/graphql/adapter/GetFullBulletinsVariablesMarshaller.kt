/*
 * Writes the GetFullBulletins variables lat, lon and tz, each only when its Input is defined. An
 * undefined input is left out of the variables completely, which is not the same as writing it
 * with a null value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.GetFullBulletinsQuery

class GetFullBulletinsVariablesMarshaller(val value: GetFullBulletinsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        if (value.lat.defined) {
            writer.writeDouble("lat", value.lat.value)
        }
        if (value.lon.defined) {
            writer.writeDouble("lon", value.lon.value)
        }
        if (value.tz.defined) {
            writer.writeString("tz", value.tz.value)
        }
    }
}
