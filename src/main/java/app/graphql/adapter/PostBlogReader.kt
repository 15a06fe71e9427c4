/*
 * Reads one PostCommentMutation.PostBlog by passing the ResponseReader to the PostBlog
 * constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.PostCommentMutation

object PostBlogReader : ResponseReader.ObjectReader<PostCommentMutation.PostBlog> {

    override fun read(reader: ResponseReader): PostCommentMutation.PostBlog = PostCommentMutation.PostBlog(reader)
}
