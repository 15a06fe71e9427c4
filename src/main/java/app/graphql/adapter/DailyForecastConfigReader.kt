/*
 * Reads the fragments of a UserSettingsQuery.DailyForecastConfig by building a ParamConfig
 * fragment from the reader. conditionalType is not consulted, so every config is read as
 * ParamConfig.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.ParamConfig

object DailyForecastConfigReader : ResponseReader.ConditionalTypeReader<UserSettingsQuery.DailyForecastConfig.Fragments> {

    override fun read(conditionalType: String?, reader: ResponseReader): UserSettingsQuery.DailyForecastConfig.Fragments = UserSettingsQuery.DailyForecastConfig.Fragments(ParamConfig(reader))
}
