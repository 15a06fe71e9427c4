/*
 * Lets Apollo build a ConditionsResult.WindSpeed from a nested object by passing the reader to its
 * constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object WindSpeedReader : ResponseReader.ObjectReader<ConditionsResult.WindSpeed> {
    override fun read(reader: ResponseReader): ConditionsResult.WindSpeed  {
        return ConditionsResult.WindSpeed(reader)
    }
}
