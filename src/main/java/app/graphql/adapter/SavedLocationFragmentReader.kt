/*
 * Conditional-type reader that builds MapLocationListQuery.Location.Fragments from a
 * SavedLocationIdentifier read off the Apollo ResponseReader, whatever conditionalType it
 * receives.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.MapLocationListQuery
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

object SavedLocationFragmentReader :
    ResponseReader.ConditionalTypeReader<MapLocationListQuery.Location.Fragments> {
    override fun read(conditionalType: String?, reader: ResponseReader): MapLocationListQuery.Location.Fragments {
        return MapLocationListQuery.Location.Fragments(SavedLocationIdentifier(reader))
    }
}
