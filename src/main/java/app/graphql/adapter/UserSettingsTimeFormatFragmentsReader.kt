/*
 * Builds UserSettings time-format fragments from a Preference read out of the same reader.
 * conditionalType is ignored, and the result is typed Any.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.Preference

object UserSettingsTimeFormatFragmentsReader : ResponseReader.ConditionalTypeReader<Any> {
    override fun read(conditionalType: String, reader: ResponseReader): Any {
        return UserSettingsQuery.TimeFormat.Fragments(
            preference = with(Preference) { invoke(reader) }
        )
    }
}
