/*
 * Reads the fragments of a display unit in UpdatePrefsMutation by parsing the reader as a
 * Preference fragment.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrefsMutation
import com.soltanex.android.convergence.fragment.Preference

object DisplayUnitReader : ResponseReader.ConditionalTypeReader<UpdatePrefsMutation.DisplayUnit.Fragments> {
    /**
     * The conditionalType argument is ignored, so every call yields a Preference.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): UpdatePrefsMutation.DisplayUnit.Fragments {
        return UpdatePrefsMutation.DisplayUnit.Fragments(
            preference = Preference(reader)
        )
    }
}
