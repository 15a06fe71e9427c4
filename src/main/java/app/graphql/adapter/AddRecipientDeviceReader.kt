/*
 * Reads the added device object from a response by handing the same reader to AddRecipientDevice's
 * companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AddRecipientMutation

object AddRecipientDeviceReader : ResponseReader.ObjectReader<AddRecipientMutation.AddRecipientDevice> {
    override fun read(reader: ResponseReader): AddRecipientMutation.AddRecipientDevice {
        return AddRecipientMutation.AddRecipientDevice.invoke(reader)
    }
}
