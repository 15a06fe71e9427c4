/*
 * Conditional-type reader that builds HourlyForecastConfig fragments by reading a ParamConfig
 * straight from the Apollo ResponseReader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.ParamConfig

object ParamConfigFragmentReader :
    ResponseReader.ConditionalTypeReader<UserSettingsQuery.HourlyForecastConfig.Fragments> {
    /**
     * conditionalType is not consulted, so each call yields a ParamConfig fragment.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): UserSettingsQuery.HourlyForecastConfig.Fragments {
        return UserSettingsQuery.HourlyForecastConfig.Fragments(ParamConfig(reader))
    }
}
