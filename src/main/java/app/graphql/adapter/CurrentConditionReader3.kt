/*
 * Reads a location-weather current-condition object, leaving all field parsing to
 * CurrentCondition's invoke factory with the given reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery

internal object CurrentConditionReader3 : ResponseReader.ObjectReader<LocationWeatherQuery.CurrentCondition> {
  override fun read(reader: ResponseReader): LocationWeatherQuery.CurrentCondition =
      LocationWeatherQuery.CurrentCondition.invoke(reader)
}
