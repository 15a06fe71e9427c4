/*
 * Builds location-list Temp fragments from a WxParam read out of the same reader. conditionalType
 * is not consulted, so every matched type produces a WxParam.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.fragment.WxParam

object WxParamFragmentReader : ResponseReader.ConditionalTypeReader<LocationListDisplayQuery.Temp.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): LocationListDisplayQuery.Temp.Fragments {
        return LocationListDisplayQuery.Temp.Fragments(
            wxParam = with(WxParam) { invoke(reader) }
        )
    }
}
