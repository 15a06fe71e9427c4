/*
 * Carries the blog identifier that the blog post screen needs and moves it in and out of a Bundle
 * under the key "blogIdentifier". toBundle and fromBundle follow matching type rules.
 * BlogIdentifier is stored as Parcelable if it is one, otherwise as Serializable, and any other
 * type is rejected with UnsupportedOperationException.
 */
package com.soltanex.android.convergence.consultation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltanex.android.convergence.consultation.viewmodels.BlogIdentifier
import java.io.Serializable

data class BlogPostFragmentArgs(
  val blogIdentifier: BlogIdentifier
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the instance, so every call takes the same branch, and
    // Parcelable wins when both interfaces apply.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BlogPostFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app classes such as BlogIdentifier.
      bundle.classLoader = BlogPostFragmentArgs::class.java.classLoader
      val __blogIdentifier : BlogIdentifier?
      if (bundle.containsKey("blogIdentifier")) {
        if (Parcelable::class.java.isAssignableFrom(BlogIdentifier::class.java) ||
            Serializable::class.java.isAssignableFrom(BlogIdentifier::class.java)) {
          // Bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable path.
          __blogIdentifier = bundle.get("blogIdentifier") as BlogIdentifier?
        } else {
          throw UnsupportedOperationException(BlogIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing one, because the
        // property is non-null and has no default.
        if (__blogIdentifier == null) {
          throw IllegalArgumentException("Argument \"blogIdentifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"blogIdentifier\" is missing and does not have an android:defaultValue")
      }
      return BlogPostFragmentArgs(__blogIdentifier)
    }
  }
}
