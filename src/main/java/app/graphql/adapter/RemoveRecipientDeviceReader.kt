/*
 * Parses the RemoveRecipientDevice object field of RemoveRecipientMutation for Apollo, passing the
 * reader unchanged to RemoveRecipientDevice.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.RemoveRecipientMutation

internal object RemoveRecipientDeviceReader : ResponseReader.ObjectReader<RemoveRecipientMutation.RemoveRecipientDevice?> {
    public override fun read(reader: ResponseReader): RemoveRecipientMutation.RemoveRecipientDevice {
                return com.soltanex.android.convergence.RemoveRecipientMutation.RemoveRecipientDevice.invoke(
                    reader)}
    }
