/*
 * Maps the root of an UpdatePrefsMutation response to its Data type by passing the ResponseReader
 * to the Data constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrefsMutation

object UpdatePrefsDataMapper : ResponseFieldMapper<UpdatePrefsMutation.Data> {

    override fun map(reader: ResponseReader): UpdatePrefsMutation.Data = UpdatePrefsMutation.Data(reader)
}
