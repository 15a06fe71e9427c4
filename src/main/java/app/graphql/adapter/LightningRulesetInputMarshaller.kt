/*
 * Writes the variables of UpdateLightningRulesetMutation into the request input: advisoryRange,
 * cautionRange, timePeriod and warningRange as strings, and userID through writeCustom as the
 * CustomType.ID scalar. All five are written on every call, whatever their values.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.UpdateLightningRulesetMutation
import com.soltanex.android.convergence.type.CustomType

class LightningRulesetInputMarshaller(val mutation: UpdateLightningRulesetMutation)
    : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("advisoryRange", mutation.advisoryRange)
        writer.writeString("cautionRange", mutation.cautionRange)
        writer.writeString("timePeriod", mutation.timePeriod)
        writer.writeCustom("userID", CustomType.ID, mutation.userID)
        writer.writeString("warningRange", mutation.warningRange)
    }
}
