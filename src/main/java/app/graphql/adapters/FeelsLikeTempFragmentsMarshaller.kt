/*
 * Writes a feels-like temperature's fragments by handing the writer straight to the WxParam's
 * marshaller; nothing of its own, including __typename, is written here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class FeelsLikeTempFragmentsMarshaller(
    private val feelsLikeTempFragments: ConditionsResult.FeelsLikeTemp.Fragments
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        feelsLikeTempFragments.wxParam.marshaller().marshal(writer)
    }
}
