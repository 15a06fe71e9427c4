/*
 * Reads the fragment part of a location weather current condition by parsing the same reader as a
 * ConditionsResult fragment and wrapping it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.fragment.ConditionsResult

object CurrentConditionFragmentsReader : ResponseReader.ConditionalTypeReader<LocationWeatherQuery.CurrentCondition.Fragments> {
  /**
   * The conditionalType argument is ignored, so every typename yields the same fragment.
   */
  override fun read(conditionalType: String, reader: ResponseReader): LocationWeatherQuery.CurrentCondition.Fragments {
    return LocationWeatherQuery.CurrentCondition.Fragments(ConditionsResult.invoke(reader))
  }
}
