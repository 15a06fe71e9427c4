/*
 * Defines the navigation actions that can start from the consultation screen.
 * ActionConsultationDestToBlogPostDest carries a BlogIdentifier to the blog post destination,
 * packs it into a Bundle under the key blogIdentifier and compares instances by that identifier
 * alone. The global actions in the companion delegate to ConsultationGraphDirections and return
 * the same objects.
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
 * The private constructor means this class is only used through its nested class and companion.
 */
class ConsultationFragmentDirections private constructor() {

    class ActionConsultationDestToBlogPostDest(val blogIdentifier: BlogIdentifier) :
        NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check looks at the class, not the instance, so every call takes the same branch;
            // if BlogIdentifier implemented both interfaces, Parcelable would win.
            if (Parcelable::class.java.isAssignableFrom(BlogIdentifier::class.java)) {
                result.putParcelable("blogIdentifier", blogIdentifier as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BlogIdentifier::class.java)) {
                result.putSerializable("blogIdentifier", blogIdentifier as Serializable)
            } else {
                // This is thrown when the arguments are requested, not when the action is
                // constructed.
                throw UnsupportedOperationException(
                    BlogIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_consultation_dest_to_blog_post_dest

        /**
         * Equality and hashCode use only blogIdentifier because the action id is constant, so two
         * actions to the same post compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionConsultationDestToBlogPostDest) return false
            if (blogIdentifier != other.blogIdentifier) return false
            return true
        }

        override fun hashCode(): Int {
            return blogIdentifier.hashCode()
        }

        override fun toString(): String {
            return "ActionConsultationDestToBlogPostDest(" +
                    "blogIdentifier=" + blogIdentifier +
                    ')'
        }
    }

    companion object {
        fun actionGlobalConsultation(): NavDirections = ConsultationGraphDirections.actionGlobalConsultation()

        fun actionGlobalMap(): NavDirections = ConsultationGraphDirections.actionGlobalMap()

        fun actionGlobalSettings(): NavDirections = ConsultationGraphDirections.actionGlobalSettings()

        fun actionGlobalWeather(): NavDirections = ConsultationGraphDirections.actionGlobalWeather()

        /**
         * This is the only action here that takes an argument, and it is wrapped in the nested
         * class above.
         */
        fun actionConsultationDestToBlogPostDest(blogIdentifier: BlogIdentifier): NavDirections =
            ActionConsultationDestToBlogPostDest(blogIdentifier)
    }
}
