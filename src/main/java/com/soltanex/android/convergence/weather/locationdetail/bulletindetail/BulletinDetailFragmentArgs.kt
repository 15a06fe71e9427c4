/*
 * Carries the bulletin detail screen's one AlertInfo argument into and out of a Bundle under the
 * key "alertInfo". toBundle checks at runtime whether AlertInfo implements Parcelable or
 * Serializable and stores it that way. fromBundle sets the class loader so the stored object can
 * be rebuilt, then reads it back. Both directions throw UnsupportedOperationException if AlertInfo
 * implements neither interface, and fromBundle throws IllegalArgumentException if the key is
 * absent or holds null.
 */
package com.soltanex.android.convergence.weather.locationdetail.bulletindetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import java.io.Serializable

data class BulletinDetailFragmentArgs(
    val alertInfo: AlertInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertInfo::class.java)) {
            result.putParcelable("alertInfo", this.alertInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertInfo::class.java)) {
            result.putSerializable("alertInfo", this.alertInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AlertInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BulletinDetailFragmentArgs {
            bundle.classLoader = BulletinDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("alertInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(AlertInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                        AlertInfo::class.java
                    )) {
                    throw UnsupportedOperationException(AlertInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val alertInfo = bundle["alertInfo"] as AlertInfo?
                if (alertInfo == null) {
                    throw IllegalArgumentException("Argument \"alertInfo\" is marked as non-null but was passed a null value.")
                } else {
                    return BulletinDetailFragmentArgs(alertInfo)
                }
            } else {
                throw IllegalArgumentException("Required argument \"alertInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
