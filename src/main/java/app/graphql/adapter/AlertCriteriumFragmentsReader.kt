/*
 * Rebuilds the fragment holder of AlertSettingsQuery.AlertCriterium by parsing the
 * AlertSettingDetail fragment from the reader the parent object is using.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertSettingsQuery
import com.soltanex.android.convergence.fragment.AlertSettingDetail

internal object AlertCriteriumFragmentsReader : ResponseReader.ConditionalTypeReader<AlertSettingsQuery.AlertCriterium.Fragments> {
    /**
     * conditionalType is never checked, so each call parses AlertSettingDetail, whatever concrete
     * type the response names.
     */
    public override fun read(conditionalType: String, reader: ResponseReader): AlertSettingsQuery.AlertCriterium.Fragments {
                val alertSettingDetail = AlertSettingDetail.invoke(reader)
                return AlertSettingsQuery.AlertCriterium.Fragments(
                    alertSettingDetail = alertSettingDetail
                )
            }
}
