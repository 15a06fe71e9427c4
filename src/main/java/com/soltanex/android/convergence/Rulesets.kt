/*
 * Turns user settings query results into precipitation and lightning ruleset models, and returns
 * null when a required piece is missing. Each getRuleSet builds its parts through the matching
 * getters below and stops at the first null one. A precipitation parameter needs a label, a
 * selected value and at least one convertible allowed value. A lightning ring or time period needs
 * both a value and a units label.
 */
package com.soltanex.android.convergence

import com.soltanex.android.convergence.fragment.LightingSettingsParameter

fun UserSettingsQuery.PrecipRuleset.getRuleSet(): PrecipRuleset? {
    val id = this.fragments.precipSettings.id ?: return null
    // Any null parameter ends the build with null, so one incomplete setting hides the whole
    // precipitation ruleset.
    val leadTimeParameter = getLeadTimeParameter() ?: return null
    val precipLevelParameter = getPrecipLevelParameter() ?: return null
    val precipTypeParameter = getPrecipTypeParameter() ?: return null

    // Location ids are passed as they are, with no null check here, unlike the id and the three
    // parameters.
    return PrecipRuleset(
        id,
        this.fragments.precipSettings.locationIds,
        leadTimeParameter,
        precipLevelParameter,
        precipTypeParameter
    )
}

fun UserSettingsQuery.PrecipRuleset.getLeadTimeParameter(): PrecipRulesetParameter? {
    // mapNotNull drops allowed values that createPrecipRulesetValue cannot convert. For example,
    // three allowed values with one unconvertible leave two. A missing list becomes empty, which
    // makes this parameter null.
    val values = this.fragments.precipSettings.leadTime?.fragments?.precipSettingsParameter?.allowedValues?.mapNotNull {
        PrecipRulesetValue.createPrecipRulesetValue(it)
    } ?: emptyList()
    val label = this.fragments.precipSettings.leadTime?.fragments?.precipSettingsParameter?.label
    val value = this.fragments.precipSettings.leadTime?.fragments?.precipSettingsParameter?.selectedValue

    // An empty value list, a missing label or a missing selected value each yields null.
    return if (values.isEmpty() || label == null || value == null) {
        null
    } else {
        PrecipRulesetParameter(label, value, values)
    }
}

fun UserSettingsQuery.PrecipRuleset.getPrecipLevelParameter(): PrecipRulesetParameter? {
    // Same rules as the lead time parameter, read from precipLevel.
    val values = this.fragments.precipSettings.precipLevel?.fragments?.precipSettingsParameter?.allowedValues?.mapNotNull {
        PrecipRulesetValue.createPrecipRulesetValue(it)
    } ?: emptyList()
    val label = this.fragments.precipSettings.precipLevel?.fragments?.precipSettingsParameter?.label
    val value = this.fragments.precipSettings.precipLevel?.fragments?.precipSettingsParameter?.selectedValue

    return if (values.isEmpty() || label == null || value == null) {
        null
    } else {
        PrecipRulesetParameter(label, value, values)
    }
}

fun UserSettingsQuery.PrecipRuleset.getPrecipTypeParameter(): PrecipRulesetParameter? {
    // Same rules as the lead time parameter, read from precipType.
    val values = this.fragments.precipSettings.precipType?.fragments?.precipSettingsParameter?.allowedValues?.mapNotNull {
        PrecipRulesetValue.createPrecipRulesetValue(it)
    } ?: emptyList()
    val label = this.fragments.precipSettings.precipType?.fragments?.precipSettingsParameter?.label
    val value = this.fragments.precipSettings.precipType?.fragments?.precipSettingsParameter?.selectedValue

    return if (values.isEmpty() || label == null || value == null) {
        null
    } else {
        PrecipRulesetParameter(label, value, values)
    }
}

fun UserSettingsQuery.LightningRuleset.getRuleSet(): LightningRuleset? {
    // Ranges are checked as warning, caution, advisory, then time period. The first null one
    // returns null.
    val warningRange = this.getWarningRing() ?: return null
    val cautionRange = this.getCautionRing() ?: return null
    val advisoryRange = this.getAdvisoryRing() ?: return null
    val timePeriod = this.getTimePeriod() ?: return null

    return LightningRuleset(warningRange, cautionRange, advisoryRange, timePeriod)
}

fun UserSettingsQuery.LightningRuleset.getWarningRing(): LightningRangeRing? {
    return this.fragments.lightningSettings.warningRange?.fragments?.lightingSettingsParameter?.getRangeRing()
}

fun UserSettingsQuery.LightningRuleset.getAdvisoryRing(): LightningRangeRing? {
    return fragments.lightningSettings.advisoryRange?.fragments?.lightingSettingsParameter?.getRangeRing()
}


/**
 * Shared by the warning, caution and advisory getters, so all three rings follow the same rule
 * that both value and units label must be present.
 */
fun LightingSettingsParameter.getRangeRing(): LightningRangeRing? {
    val range = value
    val units = unitsLabel
    if (range != null && units != null) {
        return LightningRangeRing(range, units)
    }
    return null
}

fun UserSettingsQuery.LightningRuleset.getCautionRing(): LightningRangeRing? {
    return fragments.lightningSettings.cautionRange?.fragments?.lightingSettingsParameter?.getRangeRing()
}

fun UserSettingsQuery.LightningRuleset.getTimePeriod(): LightningTimePeriod? {
    return fragments.lightningSettings.timePeriod?.fragments?.lightingSettingsParameter?.getTimePeriod()
}

fun LightingSettingsParameter.getTimePeriod(): LightningTimePeriod? {
    // Copying the properties into locals lets the null check narrow their types for the
    // constructor call.
    val value = value
    val unitsLabel = unitsLabel

    if (value != null && unitsLabel != null) {
        return LightningTimePeriod(value, unitsLabel)
    }
    return null
}
