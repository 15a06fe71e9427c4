/*
 * Reads update preferences time format fragments by parsing the reader as a Preference fragment
 * and wrapping it, ignoring conditionalType so that any typename is accepted.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrefsMutation
import com.soltanex.android.convergence.fragment.Preference

object PreferenceFragmentReader3 : ResponseReader.ConditionalTypeReader<UpdatePrefsMutation.TimeFormat.Fragments> {
  override fun read(conditionalType: String,
      reader: ResponseReader): UpdatePrefsMutation.TimeFormat.Fragments =
      UpdatePrefsMutation.TimeFormat.Fragments(Preference.invoke(reader))
}
