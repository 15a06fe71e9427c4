/*
 * Builds the fragment holder of LocationListDisplayQuery.LightningManager by parsing the
 * LightningManagerStatus fragment from the same reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.fragment.LightningManagerStatus

internal object LightningManagerStatusFragmentsReader : ResponseReader.ConditionalTypeReader<LocationListDisplayQuery.LightningManager.Fragments> {
    /**
     * conditionalType plays no part in the result. The one fragment is parsed on each call,
     * whichever type name the response carries.
     */
    public override fun read(conditionalType: String, reader: ResponseReader): LocationListDisplayQuery.LightningManager.Fragments {
                val lightningManagerStatus = LightningManagerStatus.invoke(reader)
                return LocationListDisplayQuery.LightningManager.Fragments(
                    lightningManagerStatus = lightningManagerStatus
                )
            }
}
