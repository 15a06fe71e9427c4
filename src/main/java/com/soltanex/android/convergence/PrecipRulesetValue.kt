/*
 * Wraps a PrecipSettingsParameter.AllowedValue into a PrecipRulesetValue, and yields null unless
 * both its value and decodedString are non-null.
 */
package com.soltanex.android.convergence

import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

data class PrecipRulesetValue(
    val value: Int,
    val decodedString: String
) {
    companion object {
        fun createPrecipRulesetValue (with: PrecipSettingsParameter.AllowedValue?): PrecipRulesetValue? {
            val value = with?.value
            val decodedString = with?.decodedString
            // A null argument also ends here, because the safe calls above turn it into two nulls.
            if (value == null || decodedString == null) {
                return null
            } else {
                return PrecipRulesetValue (
                    value = value,
                    decodedString = decodedString
                )
            }
        }
    }

}
