/*
 * Object reader that builds a sparkline config of the user settings query from the response reader
 * through its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object SparklineConfigReader : ResponseReader.ObjectReader<UserSettingsQuery.SparklineConfig> {

    override fun read(reader: ResponseReader): UserSettingsQuery.SparklineConfig {
        return UserSettingsQuery.SparklineConfig(reader)
    }
}
