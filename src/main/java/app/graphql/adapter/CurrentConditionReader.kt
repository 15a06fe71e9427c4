/*
 * Reads one current condition for the location list display from an Apollo response reader by
 * delegating to that type's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object CurrentConditionReader :
    ResponseReader.ObjectReader<LocationListDisplayQuery.CurrentCondition> {
  override fun read(reader: ResponseReader): LocationListDisplayQuery.CurrentCondition {
    return LocationListDisplayQuery.CurrentCondition.invoke(reader)
  }
}
