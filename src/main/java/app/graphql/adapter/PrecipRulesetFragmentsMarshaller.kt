/*
 * Serializes precip ruleset fragments by delegating to the PrecipSettings fragment's own
 * marshaller, which writes into the same writer with no wrapping field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class PrecipRulesetFragmentsMarshaller(val fragments: UserSettingsQuery.PrecipRuleset.Fragments): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.precipSettings.marshaller().marshal(writer)
    }
}
