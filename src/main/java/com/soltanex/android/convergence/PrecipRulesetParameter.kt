package com.soltanex.android.convergence

/**
 * selectedValue is expected to equal the value of one entry in allowedValues.
 */
data class PrecipRulesetParameter(val label:String, val selectedValue:Int, val allowedValues:List<PrecipRulesetValue>) {
    // Throws NoSuchElementException when no allowed value matches selectedValue.
    fun getSelected():PrecipRulesetValue? = this.allowedValues.first {it.value == this.selectedValue}
}
