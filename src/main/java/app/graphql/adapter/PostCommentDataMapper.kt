/*
 * Parses post comment mutation data by handing the response reader to the data type's invoke
 * factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.PostCommentMutation

object PostCommentDataMapper : ResponseFieldMapper<PostCommentMutation.Data> {

  override fun map(reader: ResponseReader): PostCommentMutation.Data = PostCommentMutation.Data.invoke(reader)
}
