/*
 * Writes a precipitation ruleset. __typename goes into the first entry of fields, and then the
 * ruleset's fragments marshaller writes its fields onto the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class PrecipRulesetMarshaller(val precipRuleset: UserSettingsQuery.PrecipRuleset) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSettingsQuery.PrecipRuleset.fields[0], precipRuleset.__typename)
        precipRuleset.fragments.marshaller().marshal(writer)
    }
}
