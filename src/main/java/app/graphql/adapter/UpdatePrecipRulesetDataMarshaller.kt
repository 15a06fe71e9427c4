/*
 * Writes the update-precip-ruleset mutation's root data: the updatePrecipRuleset object under
 * RESPONSE_FIELDS[0], or null there when that field is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation

internal class UpdatePrecipRulesetDataMarshaller(
  public val `data`: UpdatePrecipRulesetMutation.Data
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeObject(UpdatePrecipRulesetMutation.Data.RESPONSE_FIELDS[0], `data`.updatePrecipRuleset?.marshaller())
  }
}
