/*
 * Writes the interrogate query's lat and lon variables as doubles, each only when marked defined.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.InterrogateQuery

public class InterrogateInputMarshaller(
  public val query: InterrogateQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // An undefined coordinate writes no entry at all.
    if (query.lat.defined) {
      writer.writeDouble("lat", query.lat.value)
    }
    if (query.lon.defined) {
      writer.writeDouble("lon", query.lon.value)
    }
  }
}
