/*
 * Builds a WSOAlert.Event by delegating the whole reader to its constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.WSOAlert.Event

object EventReader: ResponseReader.ObjectReader<Event> {
  override fun read(reader: ResponseReader): Event = Event(reader)
}
