/*
 * Writes a user-settings lightning ruleset's fragment fields by handing the same writer to the
 * lightningSettings fragment marshaller, which does all the writing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

internal class LightningRulesetFragmentsMarshaller(
  public val fragments: UserSettingsQuery.LightningRuleset.Fragments
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.lightningSettings.marshaller().marshal(writer)
  }
}
