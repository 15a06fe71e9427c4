/*
 * Builds a WSOAlert.Message by passing the reader directly to its constructor, reading nothing
 * here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.WSOAlert.Message

object MessageReader: ResponseReader.ObjectReader<Message> {
  override fun read(reader: ResponseReader): Message = Message(reader)
}
