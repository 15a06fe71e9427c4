/*
 * Builds QuantityOfPrecip.Fragments from a ResponseReader by parsing the wxParam fragment with
 * WxParam.invoke. It is the reading side of QuantityOfPrecipFragmentsMarshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
import com.soltanex.android.convergence.fragment.ConditionsResult.QuantityOfPrecip
import com.soltanex.android.convergence.fragment.WxParam

object QuantityOfPrecipFragmentsReader : ConditionalTypeReader<QuantityOfPrecip.Fragments> {
    /**
     * The result does not depend on conditionalType: every call wraps whatever WxParam.invoke
     * reads from the same reader.
     */
    override fun read(conditionalType: String, reader: ResponseReader): QuantityOfPrecip.Fragments {
        return QuantityOfPrecip.Fragments(
          wxParam = WxParam.invoke(reader)
        )
    }
}
