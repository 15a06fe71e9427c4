/*
 * Serializes an HourlyForecastRow.Parameter: __typename, eighteen nested road and weather values,
 * and genericSymbol. Each nested value is written through its own marshaller, and absent values go
 * to writeObject with a null marshaller. This is the hourly counterpart of the daily parameter
 * marshaller, with a different field set and different indexes: for example, pop is at index 10
 * here but at index 15 in the daily row.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyForecastParameterMarshaller(private val parameter: HourlyForecastRow.Parameter) :
    ResponseFieldMarshaller {
    /**
     * Each value is written at the index of its entry in responseFields, so these indexes must
     * stay in step with that array. A shifted index pairs a value with the wrong field name.
     */
    override fun marshal(writer: ResponseWriter) {
        // responseFields needs at least 20 entries here: index 0 for __typename, indexes 1 to 18
        // for objects and index 19 for genericSymbol.
        writer.writeString(HourlyForecastRow.Parameter.responseFields[0], parameter.__typename)
        // When temp is null, ?.marshaller() gives null, so this field is written with a null
        // marshaller and is not skipped.
        writer.writeObject(HourlyForecastRow.Parameter.responseFields[1], parameter.temp?.marshaller())
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[2],
            parameter.dewPoint?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[3],
            parameter.feelsLikeTemp?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[4],
            parameter.bridgeTemp?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[5],
            parameter.roadTemp?.marshaller()
        )
        // snowDepthOnRoad is the value whose fragments SnowDepthFragmentsMarshaller writes by
        // delegating to wxParam.
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[6],
            parameter.snowDepthOnRoad?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[7],
            parameter.roadFrostProbability?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[8],
            parameter.bridgeFrostProbability?.marshaller()
        )
        // peakWindGust is the value whose fragments PeakWindGustFragmentsReader reads back from a
        // WxParam.
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[9],
            parameter.peakWindGust?.marshaller()
        )
        // pop sits at index 10, between peakWindGust and quantityOfIce. The ice, liquid and snow
        // quantities follow in that order, which differs from the daily marshaller's order.
        writer.writeObject(HourlyForecastRow.Parameter.responseFields[10], parameter.pop?.marshaller())
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[11],
            parameter.quantityOfIce?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[12],
            parameter.quantityOfLiquid?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[13],
            parameter.quantityOfSnow?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[14],
            parameter.wetBulbTemp?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[15],
            parameter.windDirection?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[16],
            parameter.windSpeed?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[17],
            parameter.relativeHumidity?.marshaller()
        )
        writer.writeObject(
            HourlyForecastRow.Parameter.responseFields[18],
            parameter.visibility?.marshaller()
        )
        // genericSymbol is a plain string written last, at index 19, after all nested objects.
        writer.writeString(HourlyForecastRow.Parameter.responseFields[19], parameter.genericSymbol)
    }
}
