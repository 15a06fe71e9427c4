/*
 * Reads the Location object of AlertSettingsQuery by passing the response reader to the Location
 * constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertSettingsQuery

object AlertLocationReader : ResponseReader.ObjectReader<AlertSettingsQuery.Location> {
    override fun read(reader: ResponseReader): AlertSettingsQuery.Location {
        return AlertSettingsQuery.Location(reader)
    }
}
