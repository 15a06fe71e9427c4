/*
 * Reads a location-list display PrecipTimer object, leaving all field parsing to PrecipTimer's
 * invoke factory on the given reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

internal object PrecipTimerReader : ResponseReader.ObjectReader<LocationListDisplayQuery.PrecipTimer> {
  override fun read(reader: ResponseReader): LocationListDisplayQuery.PrecipTimer =
      LocationListDisplayQuery.PrecipTimer.invoke(reader)
}
