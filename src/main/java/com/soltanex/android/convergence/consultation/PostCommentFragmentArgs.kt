/*
 * Converts the single blogIdentifier navigation argument to and from a Bundle. toBundle writes it
 * under the key "blogIdentifier" and fromBundle reads that same key back, so the two key strings
 * must stay identical. BlogIdentifier is Serializable and not Parcelable, so both directions take
 * the Serializable path.
 */
package com.soltanex.android.convergence.consultation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltanex.android.convergence.consultation.viewmodels.BlogIdentifier
import java.io.Serializable

data class PostCommentFragmentArgs(
    val blogIdentifier: BlogIdentifier
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, so the branch taken never changes at
        // run time; for BlogIdentifier the Parcelable test fails and putSerializable below is
        // used.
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
        fun fromBundle(bundle: Bundle): PostCommentFragmentArgs {
            // The class loader is set before reading so the Bundle can find the app's classes when
            // it unpacks the stored value.
            bundle.classLoader = PostCommentFragmentArgs::class.java.classLoader
            val __blogIdentifier : BlogIdentifier?
            if (bundle.containsKey("blogIdentifier")) {
                if (Parcelable::class.java.isAssignableFrom(BlogIdentifier::class.java) ||
                        Serializable::class.java.isAssignableFrom(BlogIdentifier::class.java)) {
                    __blogIdentifier = bundle.get("blogIdentifier") as BlogIdentifier?
                    if (__blogIdentifier == null) {
                        throw IllegalArgumentException("Argument \"blogIdentifier\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BlogIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"blogIdentifier\" is missing and does not have an android:defaultValue")
            }
            return PostCommentFragmentArgs(__blogIdentifier)
        }
    }
}
