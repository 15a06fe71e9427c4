/*
 * Carries one alert setting change as a GraphQL input object, written out by
 * UpdatedAlertSettingInputMarshaller.
 */
package com.soltanex.android.convergence.type

import app.alerts.input.UpdatedAlertSettingInputMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

/**
 * Input.absent() marks leadTime and options as not provided, which Apollo keeps distinct from a
 * present null value.
 */
data class UpdatedAlertSetting(
        val criteriaDefinitionId: Int,
        val enabled: Boolean,
        val leadTime: Input<Int> = Input.absent(),
        val options: Input<List<UpdatedAlertSettingOption>> = Input.absent()

) : InputType {
    /**
     * Each call builds a new marshaller bound to this instance.
     */
    override fun marshaller(): InputFieldMarshaller = UpdatedAlertSettingInputMarshaller(this)
}
