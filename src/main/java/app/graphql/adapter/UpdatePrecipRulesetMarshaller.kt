/*
 * Writes the result of the update-precip-ruleset mutation: the type name, the success flag and the
 * message.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation

class UpdatePrecipRulesetMarshaller(val ruleset: UpdatePrecipRulesetMutation.UpdatePrecipRuleset) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indices 0 to 2 must follow the order of RESPONSE_FIELDS, or each value would be written
        // under another field's descriptor.
        writer.writeString(UpdatePrecipRulesetMutation.UpdatePrecipRuleset.RESPONSE_FIELDS[0], ruleset.__typename)
        writer.writeBoolean(UpdatePrecipRulesetMutation.UpdatePrecipRuleset.RESPONSE_FIELDS[1], ruleset.success)
        writer.writeString(UpdatePrecipRulesetMutation.UpdatePrecipRuleset.RESPONSE_FIELDS[2], ruleset.message)
    }
}
