/*
 * Reads one AlertDetailQuery.Alert by passing the ResponseReader to the Alert constructor, so the
 * reading logic lives in that type.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertDetailQuery

object AlertDetailReader : ResponseReader.ObjectReader<AlertDetailQuery.Alert> {

  override fun read(reader: ResponseReader): AlertDetailQuery.Alert = AlertDetailQuery.Alert(reader)
}
