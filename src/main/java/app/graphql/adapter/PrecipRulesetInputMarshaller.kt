/*
 * Writes the four variables of the precipitation-ruleset update mutation to Apollo's input writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation
import com.soltanex.android.convergence.type.CustomType

class PrecipRulesetInputMarshaller(val mutation: UpdatePrecipRulesetMutation) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        // Every variable is written unconditionally, with no defined check. Only userId goes
        // through the ID custom-scalar type; the other three are plain strings.
        writer.writeString("leadTime", mutation.leadTime)
        writer.writeString("precipLevel", mutation.precipLevel)
        writer.writeString("precipType", mutation.precipType)
        writer.writeCustom("userId", CustomType.ID, mutation.userId)
    }

}
