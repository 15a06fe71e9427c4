/*
 * Builds the fragment holder of CurrentDevicesQuery.Location by parsing the
 * SavedLocationIdentifier fragment from the same reader the parent uses.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CurrentDevicesQuery
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

internal object SavedLocationIdentifierFragmentsReader : ResponseReader.ConditionalTypeReader<CurrentDevicesQuery.Location.Fragments> {
    /**
     * conditionalType is unused. Each call parses SavedLocationIdentifier, whatever concrete type
     * the response names.
     */
    public override fun read(conditionalType: String, reader: ResponseReader): CurrentDevicesQuery.Location.Fragments {
                val savedLocationIdentifier = SavedLocationIdentifier.invoke(reader)
                return CurrentDevicesQuery.Location.Fragments(
                    savedLocationIdentifier = savedLocationIdentifier
                )
            }
}
