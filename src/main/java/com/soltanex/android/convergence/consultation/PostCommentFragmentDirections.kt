/*
 * Exposes the four global actions of the consultation graph through this fragment's directions
 * class, each forwarding to ConsultationGraphDirections; the private constructor leaves the
 * companion object as the only entry point.
 */
package com.soltanex.android.convergence.consultation

import androidx.navigation.NavDirections
import com.soltanex.android.convergence.ConsultationGraphDirections

class PostCommentFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalConsultation(): NavDirections = ConsultationGraphDirections.actionGlobalConsultation()

    public fun actionGlobalMap(): NavDirections = ConsultationGraphDirections.actionGlobalMap()

    public fun actionGlobalSettings(): NavDirections = ConsultationGraphDirections.actionGlobalSettings()

    public fun actionGlobalWeather(): NavDirections = ConsultationGraphDirections.actionGlobalWeather()
  }
}
