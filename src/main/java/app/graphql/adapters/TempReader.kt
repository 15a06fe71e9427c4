/*
 * Builds a ConditionsResult.Temp by delegating the whole reader to its constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult.Temp

object TempReader: ResponseReader.ObjectReader<Temp> {
  override fun read(reader: ResponseReader): Temp = Temp(reader)
}
