/*
 * Builds the fragments of a created location from a response reader, always reading the
 * saved-location-identifier fragment; the conditional type argument goes unused.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CreateLocationMutation
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

internal object CreateLocationFragmentsReader :
    ResponseReader.ConditionalTypeReader<CreateLocationMutation.CreateLocation.Fragments> {
  override fun read(conditionalType: String?, reader: ResponseReader): CreateLocationMutation.CreateLocation.Fragments =
      CreateLocationMutation.CreateLocation.Fragments(savedLocationIdentifier = SavedLocationIdentifier.invoke(reader))
}
