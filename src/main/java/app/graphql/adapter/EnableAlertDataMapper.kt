/*
 * Response mapper that turns the enable alert mutation's response reader into its data object by
 * passing the reader to the constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.EnableAlertMutation

object EnableAlertDataMapper : ResponseFieldMapper<EnableAlertMutation.Data> {

    override fun map(reader: ResponseReader): EnableAlertMutation.Data {
        return EnableAlertMutation.Data(reader)
    }
}
