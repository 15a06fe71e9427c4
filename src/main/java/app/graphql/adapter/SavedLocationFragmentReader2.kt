/*
 * Builds location fragments for the location list display query from a saved location identifier
 * read off the same reader. The conditional type is ignored, so every type name yields one.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

object SavedLocationFragmentReader2 : ResponseReader.ConditionalTypeReader<LocationListDisplayQuery.Location.Fragments> {

    override fun read(conditionalType: String?, reader: ResponseReader): LocationListDisplayQuery.Location.Fragments {
        return LocationListDisplayQuery.Location.Fragments(
            SavedLocationIdentifier(reader)
        )
    }
}
