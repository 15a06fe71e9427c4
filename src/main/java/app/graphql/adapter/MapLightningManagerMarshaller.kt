/*
 * Writes the LightningManager of MapLocationListQuery as two flat fields: its __typename string
 * and its isInCoverageArea boolean. No fragments or nested objects are involved, so the writer
 * gets exactly these two values.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.MapLocationListQuery

internal class MapLightningManagerMarshaller(private val lightningManager: MapLocationListQuery.LightningManager) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    // Index 0 carries __typename and index 1 the coverage flag; this order must match
    // RESPONSE_FIELDS.
    val `$fields` = MapLocationListQuery.LightningManager.RESPONSE_FIELDS
    writer.writeString(`$fields`[0], lightningManager.__typename)
    writer.writeBoolean(`$fields`[1], lightningManager.isInCoverageArea)
  }
}
