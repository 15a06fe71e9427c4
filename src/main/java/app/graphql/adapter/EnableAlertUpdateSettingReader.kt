/*
 * Reads one UpdateAlertSetting object from an Apollo response by passing the reader to its
 * companion invoke, for use wherever an object reader is needed.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.EnableAlertMutation

object EnableAlertUpdateSettingReader :
    ResponseReader.ObjectReader<EnableAlertMutation.UpdateAlertSetting> {
    override fun read(reader: ResponseReader): EnableAlertMutation.UpdateAlertSetting {
        return EnableAlertMutation.UpdateAlertSetting.invoke(reader)
    }
}
