/*
 * Marshaller that writes a pop row's fragments by delegating entirely to the contained wxParam
 * fragment's marshaller, adding no fields of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

internal class PopFragmentsMarshaller3(
    private val fragments: PartialDailyForecastRow.Pop.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
