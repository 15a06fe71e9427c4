package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

internal class LightningRulesetMarshaller(
  public val lightningRuleset: UserSettingsQuery.LightningRuleset
) : ResponseFieldMarshaller {
  /**
   * fields[0] is paired with __typename, written first; the lightning fragment fields
   * then go into the same writer.
   */
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(UserSettingsQuery.LightningRuleset.fields[0], lightningRuleset.__typename)
    lightningRuleset.fragments.marshaller().marshal(writer)
  }
}
