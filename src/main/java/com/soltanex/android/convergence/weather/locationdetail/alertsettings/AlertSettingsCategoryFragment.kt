package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.ViewAlertSettingCategoryBinding
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.helpers.ResourceHelper

private fun bindGlobalAlert(binding: ViewAlertSettingCategoryBinding, title: String) {
    binding.titleTextView.text = title
}

private fun bindSettings(binding: ViewAlertSettingCategoryBinding, category: AlertCategory) {
    binding.titleTextView.text = category.name
    // Every category row gets the same green circle background, and the icon image is not changed
    // here.
    binding.iconBackgroundView.background = ResourceHelper.getDrawableById(R.drawable.circle_green)
}

private fun bindSettingsAccount(binding: ViewAlertSettingCategoryBinding) {
    // The title comes from a localized string key rather than from any category.
    binding.titleTextView.text = "accountPreferences".localize()
    binding.iconImageView.setImageResource(R.drawable.ic_user_circle_light_24)
}
