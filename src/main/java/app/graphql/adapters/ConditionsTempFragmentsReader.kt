/*
 * Builds the current-conditions temperature fragments by parsing a WxParam from the reader,
 * whatever conditionalType is passed in, and returns the result typed as Any?.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object ConditionsTempFragmentsReader : ResponseReader.ConditionalTypeReader<Any?> {
    override fun read(conditionalType: String, reader: ResponseReader) =
        ConditionsResult.Temp.Fragments(WxParam.invoke(reader))
}
