/*
 * Builds one UpdatePrefsMutation display unit from an Apollo response reader through the
 * DisplayUnit companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrefsMutation

object UpdatePrefsDisplayUnitReader : ResponseReader.ObjectReader<UpdatePrefsMutation.DisplayUnit> {
    override fun read(reader: ResponseReader): UpdatePrefsMutation.DisplayUnit {
        return UpdatePrefsMutation.DisplayUnit.invoke(reader)
    }
}
