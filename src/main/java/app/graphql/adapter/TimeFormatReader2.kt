/*
 * Object reader that builds an UpdatePrefsMutation.TimeFormat by handing the Apollo ResponseReader
 * to its constructor; it never returns null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrefsMutation

object TimeFormatReader2 : ResponseReader.ObjectReader<UpdatePrefsMutation.TimeFormat?> {
    override fun read(reader: ResponseReader): UpdatePrefsMutation.TimeFormat {
        return UpdatePrefsMutation.TimeFormat(reader)
    }
}
