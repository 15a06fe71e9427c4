/*
 * Reads the updated user preference from the update-prefs mutation response through
 * UpdateUserPreference's companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrefsMutation

object UpdatePrefsReader : ResponseReader.ObjectReader<UpdatePrefsMutation.UpdateUserPreference> {
    override fun read(reader: ResponseReader): UpdatePrefsMutation.UpdateUserPreference {
        return UpdatePrefsMutation.UpdateUserPreference.invoke(reader)
    }
}
