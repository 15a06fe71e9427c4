/*
 * Builds the fragment holder of UserSettingsQuery.CurrentConditionsConfig by parsing the
 * ParamConfig fragment from the parent's reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.ParamConfig

internal object ParamConfigFragmentsReader : ResponseReader.ConditionalTypeReader<UserSettingsQuery.CurrentConditionsConfig.Fragments> {
    /**
     * conditionalType is not inspected, so ParamConfig is parsed on each call, regardless of the
     * reported type.
     */
    public override fun read(conditionalType: String, reader: ResponseReader): UserSettingsQuery.CurrentConditionsConfig.Fragments {
                val paramConfig = ParamConfig.invoke(reader)
                return UserSettingsQuery.CurrentConditionsConfig.Fragments(
                    paramConfig = paramConfig
                )
            }
}
