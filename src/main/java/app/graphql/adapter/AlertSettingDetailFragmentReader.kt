/*
 * Reads a conditional-type response into EnableAlertMutation.UpdateAlertSetting.Fragments by
 * building an AlertSettingDetail directly from the Apollo ResponseReader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.EnableAlertMutation
import com.soltanex.android.convergence.fragment.AlertSettingDetail

object AlertSettingDetailFragmentReader :
    ResponseReader.ConditionalTypeReader<EnableAlertMutation.UpdateAlertSetting.Fragments> {
    /**
     * The conditionalType argument is never consulted, so each call yields an AlertSettingDetail
     * fragment.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): EnableAlertMutation.UpdateAlertSetting.Fragments {
        return EnableAlertMutation.UpdateAlertSetting.Fragments(AlertSettingDetail(reader))
    }
}
