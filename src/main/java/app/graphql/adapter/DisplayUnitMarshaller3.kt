/*
 * Writes a user-preference display unit: __typename under RESPONSE_FIELDS[0], then its fragment
 * fields, which the fragments marshaller writes into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

internal class DisplayUnitMarshaller3(
  public val displayUnit: UserPrefsQuery.DisplayUnit
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(UserPrefsQuery.DisplayUnit.RESPONSE_FIELDS[0], displayUnit.__typename)
    displayUnit.fragments.marshaller().marshal(writer)
  }
}
