/*
 * Gives Apollo an object reader that builds an alert criterium from the response reader by
 * delegating to that type's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertSettingsQuery

object AlertCriteriumReader : ResponseReader.ObjectReader<AlertSettingsQuery.AlertCriterium> {
  override fun read(reader: ResponseReader): AlertSettingsQuery.AlertCriterium {
    return AlertSettingsQuery.AlertCriterium.invoke(reader)
  }
}
