/*
 * Writes the lightning ruleset mutation's root data, putting the updated ruleset object under
 * RESPONSE_FIELDS[0], or null when the data holds none.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdateLightningRulesetMutation

class UpdateLightningRulesetDataMarshaller(private val data: UpdateLightningRulesetMutation.Data) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeObject(
        UpdateLightningRulesetMutation.Data.RESPONSE_FIELDS[0],
        data.updateLightningRuleset?.marshaller())
  }
}
