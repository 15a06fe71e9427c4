/*
 * Groups a ruleset's id, optional location ids and three precipitation parameters.
 */
package com.soltanex.android.convergence

data class PrecipRuleset(
    val id:String,
    val locationIds:String?,
    val leadTime:PrecipRulesetParameter,
    val precipLevel:PrecipRulesetParameter,
    val precipType:PrecipRulesetParameter
)
