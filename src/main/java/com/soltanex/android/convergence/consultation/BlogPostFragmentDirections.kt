/*
 * Lists the navigation actions reachable from the blog post screen. One action leads to the
 * comment form and carries a blog identifier. Its bundle is built with the same key and type rules
 * as BlogPostFragmentArgs.toBundle. The global actions only forward to
 * ConsultationGraphDirections.
 */
package com.soltanex.android.convergence.consultation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.ConsultationGraphDirections
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.consultation.viewmodels.BlogIdentifier
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to build these actions.
 */
class BlogPostFragmentDirections private constructor() {
  /**
   * Callers read the destination from getActionId and the arguments from getArguments, as
   * BlogPostFragment does when it navigates.
   */
  data class ActionBlogPostDestToPostCommentDest(
    val blogIdentifier: BlogIdentifier
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_blog_post_dest_to_post_comment_dest

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, and a type that is neither throws when the
      // arguments are requested.
      if (Parcelable::class.java.isAssignableFrom(BlogIdentifier::class.java)) {
        result.putParcelable("blogIdentifier", this.blogIdentifier as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BlogIdentifier::class.java)) {
        result.putSerializable("blogIdentifier", this.blogIdentifier as Serializable)
      } else {
        throw UnsupportedOperationException(BlogIdentifier::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Two actions are equal exactly when their blog identifiers are equal, which keeps them
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBlogPostDestToPostCommentDest) return false
      if (this.blogIdentifier != other.blogIdentifier) return false

      return true
    }

    override fun hashCode(): Int {
      var result = blogIdentifier.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionBlogPostDestToPostCommentDest(blogIdentifier=${blogIdentifier})"
    }
  }

  companion object {
    fun actionBlogPostDestToPostCommentDest(blogIdentifier: BlogIdentifier): NavDirections =
        ActionBlogPostDestToPostCommentDest(blogIdentifier)

    /**
     * The global actions carry no arguments and produce the same directions as the graph-level
     * factories.
     */
    fun actionGlobalMap(): NavDirections = ConsultationGraphDirections.actionGlobalMap()

    fun actionGlobalSettings(): NavDirections = ConsultationGraphDirections.actionGlobalSettings()

    fun actionGlobalConsultation(): NavDirections =
        ConsultationGraphDirections.actionGlobalConsultation()

    fun actionGlobalWeather(): NavDirections = ConsultationGraphDirections.actionGlobalWeather()
  }
}
