/*
 * Builds an AlertSettingsQuery AlertSetting from a response reader by passing the reader directly
 * to its constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertSettingsQuery

object AlertSettingReader : ResponseReader.ObjectReader<AlertSettingsQuery.AlertSetting> {
    override fun read(reader: ResponseReader): AlertSettingsQuery.AlertSetting {
        return AlertSettingsQuery.AlertSetting(reader)
    }
}
