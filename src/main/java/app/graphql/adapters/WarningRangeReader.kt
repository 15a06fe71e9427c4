/*
 * Builds a LightningSettings.WarningRange from the reader, which must be positioned on that
 * object; the result is typed as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightningSettings

object WarningRangeReader : ResponseReader.ObjectReader<Any> {
    override fun read(reader: ResponseReader): Any {
        return LightningSettings.WarningRange(reader)
    }
}
