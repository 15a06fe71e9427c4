/*
 * Writes the update lightning ruleset result as three positional response fields, in this order:
 * __typename, the success flag and the message.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdateLightningRulesetMutation

class UpdateLightningRulesetMarshaller(val lightningRuleset: UpdateLightningRulesetMutation.UpdateLightningRuleset) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Indices follow the declared order of RESPONSE_FIELDS, so reordering that array would
        // write values under the wrong fields.
        val fields = UpdateLightningRulesetMutation.UpdateLightningRuleset.RESPONSE_FIELDS
        writer.writeString(fields[0], lightningRuleset.__typename)
        writer.writeBoolean(fields[1], lightningRuleset.success)
        writer.writeString(fields[2], lightningRuleset.message)
    }

}
