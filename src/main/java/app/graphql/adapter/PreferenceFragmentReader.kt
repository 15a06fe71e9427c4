/*
 * Reads the time-format fragments of the user-preferences query. It parses the current object as a
 * Preference fragment regardless of the reported type name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery
import com.soltanex.android.convergence.fragment.Preference

object PreferenceFragmentReader : ResponseReader.ConditionalTypeReader<UserPrefsQuery.TimeFormat.Fragments> {

    override fun read(
        type: String?,
        reader: ResponseReader
    ) = UserPrefsQuery.TimeFormat.Fragments(Preference(reader))
}
