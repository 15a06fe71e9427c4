/*
 * Builds alert-settings location fragments from a response reader; the conditional type string is
 * ignored, so the saved-location-identifier fragment is always read from the same reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertSettingsQuery
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

internal object AlertLocationFragmentsReader :
    ResponseReader.ConditionalTypeReader<AlertSettingsQuery.Location.Fragments> {
  override fun read(conditionalType: String?, reader: ResponseReader): AlertSettingsQuery.Location.Fragments =
      AlertSettingsQuery.Location.Fragments(
          savedLocationIdentifier = SavedLocationIdentifier.invoke(reader)
      )
}
