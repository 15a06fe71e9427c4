/*
 * Wraps one option string as a GraphQL input object used inside alert setting updates.
 */
package com.soltanex.android.convergence.type

import app.alerts.input.OptionInputMarshaller
import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class UpdatedAlertSettingOption(
        val value: String

) : InputType {
    /**
     * Writing out the fields is left to OptionInputMarshaller, bound to this instance.
     */
    override fun marshaller(): InputFieldMarshaller = OptionInputMarshaller(this)
}
