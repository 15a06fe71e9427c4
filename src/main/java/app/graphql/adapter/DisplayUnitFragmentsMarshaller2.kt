/*
 * Serializes the DisplayUnit fragments by having the Preference fragment's marshaller write into
 * the caller's writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

internal class DisplayUnitFragmentsMarshaller2(private val fragments: UserSettingsQuery.DisplayUnit.Fragments) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.preference.marshaller().marshal(writer)
  }
}
