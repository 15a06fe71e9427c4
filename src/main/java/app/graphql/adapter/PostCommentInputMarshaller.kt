/*
 * Writes the post comment mutation's four string variables to Apollo's input writer, under keys
 * that must match the mutation's declared variable names.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.PostCommentMutation
import java.io.IOException

class PostCommentInputMarshaller(private val mutation: PostCommentMutation) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Each key is written unconditionally, so none of these variables is optional here.
    writer.writeString("blogHandle", mutation.blogHandle)
    writer.writeString("comment", mutation.comment)
    writer.writeString("entryId", mutation.entryId)
    writer.writeString("regionHandle", mutation.regionHandle)
  }
}
