/*
 * Writes a partial daily row's snow quantity as its __typename, taken from FIELDS[0], followed by
 * whatever its fragments marshaller writes into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class QuantityOfSnowMarshaller(val quantityOfSnow: PartialDailyForecastRow.QuantityOfSnow) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { writer.writeString(PartialDailyForecastRow.QuantityOfSnow.FIELDS[0], this@QuantityOfSnowMarshaller.quantityOfSnow.__typename); this@QuantityOfSnowMarshaller.quantityOfSnow.fragments.marshaller().marshal(writer) }
}
