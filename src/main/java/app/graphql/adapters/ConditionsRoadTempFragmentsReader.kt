/*
 * Builds the Fragments of a conditions result's road temperature by reading a WxParam from the
 * reader and wrapping it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object ConditionsRoadTempFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.RoadTemp.Fragments> {
    /**
     * typeName is never checked; every call reads a WxParam.
     */
    override fun read(typeName: String?, reader: ResponseReader): ConditionsResult.RoadTemp.Fragments {
        val wxParam = WxParam.invoke(reader)
        return ConditionsResult.RoadTemp.Fragments(wxParam)
    }
}
