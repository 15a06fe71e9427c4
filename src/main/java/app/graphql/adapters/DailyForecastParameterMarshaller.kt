/*
 * Serializes a DailyForecastRow.Parameter into a ResponseWriter. It writes __typename, then
 * nineteen nested weather values, then genericSymbol, each against its entry in RESPONSE_FIELDS.
 * Each nested value supplies its own marshaller, and writeObject uses it to emit the child object.
 * Pairing is by position only: the value written at each index must be the one declared at that
 * index in RESPONSE_FIELDS.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyForecastParameterMarshaller(private val parameter: DailyForecastRow.Parameter) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 holds __typename, indexes 1 to 19 hold nested objects and index 20 holds
        // genericSymbol. RESPONSE_FIELDS therefore needs at least 21 entries, or the last write
        // indexes past its end and fails.
        writer.writeString(DailyForecastRow.Parameter.RESPONSE_FIELDS[0], parameter.__typename)
        // When a value is absent, ?.marshaller() yields null. The field is then still handed to
        // writeObject, with a null marshaller, rather than being left out.
        writer.writeObject(DailyForecastRow.Parameter.RESPONSE_FIELDS[1], parameter.lowTemp?.marshaller())
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[2],
            parameter.highTemp?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[3],
            parameter.feelsLikeLowTemp?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[4],
            parameter.feelsLikeHighTemp?.marshaller()
        )
        // bridgeTemp has the same nested shape that BridgeTempFragmentsMarshaller writes through
        // its wxParam fragment.
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[5],
            parameter.bridgeTemp?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[6],
            parameter.feelsLikeTemp?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[7],
            parameter.lowWetBulb?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[8],
            parameter.highWetBulb?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[9],
            parameter.avgDewPoint?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[10],
            parameter.dailyWindGust?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[11],
            parameter.dailyWindMaximum?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[12],
            parameter.dailyWindMinimum?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[13],
            parameter.avgWindSpeed?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[14],
            parameter.windDirection?.marshaller()
        )

        // pop sits at index 15, between windDirection and avgRelativeHumidity. Adding or moving a
        // value here shifts every later index, so RESPONSE_FIELDS must change in the same way.
        writer.writeObject(DailyForecastRow.Parameter.RESPONSE_FIELDS[15], parameter.pop?.marshaller())
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[16],
            parameter.avgRelativeHumidity?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[17],
            parameter.quantityOfLiquid?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[18],
            parameter.quantityOfIce?.marshaller()
        )
        writer.writeObject(
            DailyForecastRow.Parameter.RESPONSE_FIELDS[19],
            parameter.quantityOfSnow?.marshaller()
        )
        // genericSymbol is the only trailing plain string. It is written last, at index 20, after
        // all the nested objects.
        writer.writeString(DailyForecastRow.Parameter.RESPONSE_FIELDS[20], parameter.genericSymbol)
    }
}
