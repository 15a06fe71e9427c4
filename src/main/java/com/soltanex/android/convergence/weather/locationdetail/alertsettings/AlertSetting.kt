/*
 * Converts between a fetched alert setting detail and the UpdatedAlertSetting mutation input, and
 * builds the rows of the detail screen. updatedAlertSetting turns a detail into input, update
 * folds an input back into a detail, and matches reports whether a detail already reflects an
 * input. Each option's value comes through ListValue, and currentListValue falls back to the
 * middle allowed value. viewModels lays out a header row, a setting row, an optional lead time
 * row, then one row per option that can be displayed.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import com.apollographql.apollo.api.Input
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.type.UpdatedAlertSetting
import com.soltanex.android.convergence.type.UpdatedAlertSettingOption

/**
 * A null leadTime or options keeps the receiver's existing Input, because copy only replaces the
 * fields it is passed. A non-null value is wrapped in Input.optional, and the when chooses the
 * branch by which of the two are given.
 */
fun UpdatedAlertSetting.safeCopy(
    criteriaDefinitionId: Int = this.criteriaDefinitionId,
    enabled: Boolean = this.enabled,
    leadTime: Int? = null,
    options: List<UpdatedAlertSettingOption>? = null,
): UpdatedAlertSetting = when {
    leadTime != null && options != null -> copy(
        criteriaDefinitionId = criteriaDefinitionId,
        enabled = enabled,
        leadTime = Input.optional(leadTime),
        options = Input.optional(options),
    )

    options != null -> copy(
        criteriaDefinitionId = criteriaDefinitionId,
        enabled = enabled,
        options = Input.optional(options),
    )

    leadTime != null -> copy(
        criteriaDefinitionId = criteriaDefinitionId,
        enabled = enabled,
        leadTime = Input.optional(leadTime),
    )

    else -> copy(
        criteriaDefinitionId = criteriaDefinitionId,
        enabled = enabled,
    )
}

fun AlertSettingDetail.Option.allowedListValues(): List<ListValue> =
    allowedValues?.map { ListValue.from(it, units) }.orEmpty()

/**
 * The explicit value wins over defaultValue, and its label comes from the allowed entry with an
 * equal value, or is null if none matches. With neither value, the middle entry is taken: size 4
 * gives (4-1)/2 = 1, size 5 gives 2. An empty list gives null.
 */
fun AlertSettingDetail.Option.currentListValue(): ListValue? {
    val allowedListValues = allowedListValues()
    val value = value ?: defaultValue

    // attempt to use the explicit value
    if (value != null) return ListValue.from(
        value,
        allowedListValues.find { it.value == value }?.label,
        units = units
    )

    // no value, so find default index from allowed list. In the case of an even sized list, this
    // will be the lower of the middle two values
    return if (allowedListValues.isEmpty()) null else allowedListValues[(allowedListValues.size - 1) / 2]
}

/**
 * Returns null when there is no current value or no allowed values. If any allowed value needs a
 * picker, the whole option becomes an ItemList; otherwise it becomes a SeekBar.
 */
fun AlertSettingDetail.Option.alertDisplayOption(index: Int): AlertSettingDetailRowViewModel? = currentListValue()?.let {
    val alertListValues = allowedListValues()
    if (alertListValues.isEmpty()) null else {
        val requiresPicker = alertListValues.any { it.requirePicker }
        if (requiresPicker)
            AlertSettingDetailRowViewModel.ItemList(this, index, it, alertListValues)
        else AlertSettingDetailRowViewModel.SeekBar(this, index, it, alertListValues)
    }
}

fun AlertSettingDetail.Option.alertRuleSetCriteriaOption() = currentListValue()?.let {
    UpdatedAlertSettingOption(it.value)
}

/**
 * Lead time takes its value, then its defaultValue. An empty option list becomes
 * Input.optional(null), and options without a current value are dropped by mapNotNull.
 */
fun AlertSettingDetail.updatedAlertSetting(): UpdatedAlertSetting? = UpdatedAlertSetting(
    criteriaDefinitionId = id.toInt(),
    enabled = this.enabled,
    leadTime = Input.optional(this.leadTime?.let { it.value ?: it.defaultValue }?.toInt()),
    options = Input.optional(this.options.takeIf { it.isNotEmpty() }?.mapNotNull {
        it.alertRuleSetCriteriaOption()
    })
)

/**
 * zip pairs options by position and stops at the shorter list. A lead time is kept only when both
 * the old one and the update's value exist; otherwise it becomes null. A null input returns the
 * receiver unchanged.
 */
fun AlertSettingDetail.update(updatedAlertSetting: UpdatedAlertSetting?) = updatedAlertSetting?.let { uas ->

    val updatedOptions = uas.options.value.orEmpty()

    copy(
        enabled = uas.enabled,
        options = this.options.zip(updatedOptions).map { (oldOption, newOption) ->
            oldOption.copy(value = newOption.value)
        },
        leadTime = this.leadTime?.let { oldLeadTime ->
            uas.leadTime.value?.let {
                oldLeadTime.copy(value = it.toString(), defaultValue = it.toString())
            }
        },
    )
} ?: this

/**
 * Lead time is compared as a string, so a null update value is rendered as "null". Options are
 * compared by position, and a detail option with a null value never matches. "5" and "5.0" match
 * through the float branch. A null input counts as matching.
 */
fun AlertSettingDetail.matches(updatedAlertSetting: UpdatedAlertSetting?) = updatedAlertSetting?.let { uas ->
    this.enabled == uas.enabled &&
            (this.leadTime == null || (this.leadTime.value ?: this.leadTime.defaultValue) == "${uas.leadTime.value}") &&
            options.zip(options(uas)).all { (original, new) ->
                when (val value = original.value) {
                    null -> false
                    else -> {
                        val newValue = new.value

                        if (value.toIntOrNull() != null && newValue?.toIntOrNull() != null) {
                            // if both are ints check that as ints
                            value.toInt() == newValue.toInt()
                        } else if (value.toFloatOrNull() != null && newValue?.toFloatOrNull() != null) {
                            // if both are floats check that as floats
                            value.toFloat() == newValue.toFloat()
                        } else { // if at most one is an int or float, use string compare
                            value == newValue
                        }
                    }
                }
            }
} ?: true

/**
 * Returns the updated options, or an empty list when none are set,
 *  so they can be zipped in [AlertSettingDetail.matches]
 */
fun AlertSettingDetail.options(updatedAlertSetting: UpdatedAlertSetting) =
    updatedAlertSetting.options.value.orEmpty()

fun AlertSettingDetail.viewModels(): List<AlertSettingDetailViewModel> {
    val rows = mutableListOf<AlertSettingDetailRowViewModel>(
        AlertSettingDetailRowViewModel.Header(),
        AlertSettingDetailRowViewModel.Setting(this@viewModels)
    )
    leadTime?.let {
        rows.add(AlertSettingDetailRowViewModel.LeadTime(it))
    }
    options.forEachIndexed { index, option ->
        option.alertDisplayOption(index = index)?.let {
            rows.add(it)
        }
    }
    return rows.map {
        AlertSettingDetailViewModel(setting = this@viewModels, row = it)
    }
}
