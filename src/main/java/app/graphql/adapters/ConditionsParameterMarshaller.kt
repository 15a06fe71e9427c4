package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsParameterMarshaller(
  private val parameter: ConditionsResult.Parameter
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each RESPONSE_FIELDS index must match the member written with it: 0 is the typename and 1 to
    // 14 are the readings in the order below. If the field list is reordered without updating
    // these indices, values are written under the wrong keys. A null reading hands writeObject a
    // null marshaller instead of skipping the field.
    writer.writeString(ConditionsResult.Parameter.RESPONSE_FIELDS[0], parameter.__typename)
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[1], parameter.temp?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[2], parameter.roadTemp?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[3], parameter.bridgeTemp?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[4], parameter.feelsLikeTemp?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[5], parameter.wetBulbTemp?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[6], parameter.dewPoint?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[7], parameter.windSpeed?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[8], parameter.windGusts?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[9], parameter.windDirection?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[10], parameter.quantityOfPrecip?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[11], parameter.altimeter?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[12], parameter.visibilityValue?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[13], parameter.ceilingHeight?.marshaller())
    writer.writeObject(ConditionsResult.Parameter.RESPONSE_FIELDS[14], parameter.relativeHumidity?.marshaller())
  }
}
