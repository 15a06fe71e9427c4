/*
 * Writes a daily high wet-bulb value's fragments by delegating the entire write to its WxParam
 * marshaller, adding no __typename or field of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class HighWetBulbFragmentsMarshaller(
    private val highWetBulbFragments: DailyForecastRow.HighWetBulb.Fragments
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        highWetBulbFragments.wxParam.marshaller().marshal(writer)
    }
}
