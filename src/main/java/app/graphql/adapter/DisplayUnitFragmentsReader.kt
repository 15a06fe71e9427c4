/*
 * Builds the fragment holder of UserSettingsQuery.DisplayUnit by parsing the Preference fragment
 * from the parent's reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.Preference

internal object DisplayUnitFragmentsReader : ResponseReader.ConditionalTypeReader<UserSettingsQuery.DisplayUnit.Fragments> {
    /**
     * conditionalType is ignored, so each call parses Preference, whatever type the server
     * reports.
     */
    public override fun read(conditionalType: String, reader: ResponseReader): UserSettingsQuery.DisplayUnit.Fragments {
                val preference = Preference.invoke(reader)
                return UserSettingsQuery.DisplayUnit.Fragments(
                    preference = preference
                )
            }
}
