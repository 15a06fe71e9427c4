/*
 * Defines a GraphQL query for the Apollo client that fetches one location's hourly forecast
 * entries, capped by a requested count. The query object carries two optional inputs, exposes them
 * as operation variables, and gives Apollo the minified query text, operation id and name. When a
 * response arrives, SimpleOperationResponseParser calls responseFieldMapper, which builds Data,
 * which reads Location, which reads each HourlyForecast, which passes the same reader on to the
 * HourlyForecastRow fragment. Each nested class also has a marshaller that writes its fields back
 * through the same FIELDS descriptors it reads with, so both directions stay keyed to one field
 * list.
 */
package com.soltanex.android.convergence

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.internal.QueryDocumentMinifier
import com.apollographql.apollo.response.ScalarTypeAdapters
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import okio.BufferedSource

/**
 * Two queries with equal id and hours inputs are equal, because the data class compares only these
 * constructor properties and not the variables object.
 */
data class HourlyForecastByHoursQuery(
  val id: Input<String>,
  val hours: Input<Int>
) : Query<HourlyForecastByHoursQuery.Data, HourlyForecastByHoursQuery.Data, Operation.Variables> {
  
  /**
   * The variables object is built from the constructor properties, and Transient keeps it out of
   * Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A variable is written only when its Input is defined. For example, an absent id and hours =
    // 12 send only "hours": 12, so the server sees $id as not supplied rather than as null.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (this@HourlyForecastByHoursQuery.id.defined) writer.writeString("id", this@HourlyForecastByHoursQuery.id.value)
      if (this@HourlyForecastByHoursQuery.hours.defined) writer.writeInt("hours", this@HourlyForecastByHoursQuery.hours.value)
    }
    
    // This map follows the same defined checks as marshaller(), so both views of the variables
    // hold the same keys.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (this@HourlyForecastByHoursQuery.id.defined) result["id"] = this@HourlyForecastByHoursQuery.id.value
      if (this@HourlyForecastByHoursQuery.hours.defined) result["hours"] = this@HourlyForecastByHoursQuery.hours.value
      return result
      
    }
    
  }
  
  /**
   * The id is the fixed constant from the companion object.
   */
  public override fun operationId(): String = OPERATION_ID
  
  public override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Apollo uses the full query text, fragment definitions included.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT
  
  public override fun variables(): Operation.Variables = variables
  
  /**
   * Data(reader) resolves to the companion's invoke operator, because the primary constructor
   * takes a Location? rather than a reader.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }
  
  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data
  
  /**
   * Custom scalar adapters apply only through this overload, and the one-argument form passes the
   * defaults.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
      
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
      
  /**
   * location is nullable, so a response with no matching location still parses, with location set
   * to null.
   */
  public data class Data(
    public val location: Location?
  ) : Operation.Data {
    // A null location writes a null object rather than skipping the field.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], this@Data.location?.marshaller())
    }
        
    public companion object {
      /**
       * The id argument on location is bound to the operation variable "id", so the argument's
       * value is taken from the query's variables at run time rather than fixed here.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("location", "location", mapOf("id" to
            mapOf(
          "kind" to "Variable", 
          "variableName" to "id"
        )), true, null)
      )
      
      /**
       * The nested reader given to the lambda reads only inside the location object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val location = reader.readObject<Location>(FIELDS[0]) { reader ->
          Location(reader)
        }
        return Data(location)
      }
    }
  }
  
  /**
   * The list and each of its elements may be null, matching a nullable GraphQL list of nullable
   * objects.
   */
  public data class Location(
    val __typename: String,
    val hourlyForecast: List<HourlyForecast?>?
  ) {
    /**
     * Null list elements are written as null objects, so positions in the list are kept.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@Location.__typename)
      writer.writeList(FIELDS[1], this@Location.hourlyForecast) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }
    
    public companion object {
      /**
       * Index order here must match the FIELDS[0] and FIELDS[1] lookups in invoke and marshaller.
       * hourlyForecast's "first" argument takes the "hours" variable, which caps how many entries
       * the server returns.
       */
      val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("hourlyForecast", "hourlyForecast", mapOf("first" to
            mapOf(
          "kind" to "Variable", 
          "variableName" to "hours"
        )), true, null)
      )
      
      /**
       * Each list item is read as an object with its own reader scoped to that element.
       */
      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(FIELDS[0]) 
        val hourlyForecast = reader.readList<HourlyForecast>(FIELDS[1]) { listItemReader ->
          listItemReader.readObject<HourlyForecast> { reader ->
            HourlyForecast(reader)
          }
        }
        return Location(__typename, hourlyForecast)
      }
    }
  }
  
  /**
   * The entry's data lives in HourlyForecastRow, because the query selects only __typename plus
   * that fragment spread.
   */
  public data class HourlyForecast(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields go into the same writer after __typename, flattened into one object,
     * as the read side expects.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@HourlyForecast.__typename)
      this@HourlyForecast.fragments.marshaller().marshal(writer)
    }
    
    /**
     * Holds the fragment view of an entry; reading and writing both pass through to
     * HourlyForecastRow.
     */
    public data class Fragments(
      val hourlyForecastRow: HourlyForecastRow
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        this@Fragments.hourlyForecastRow.marshaller().marshal(writer)
      }
    }
    
    public companion object {
      /**
       * Entry 1 repeats __typename so readConditional has a descriptor to key the fragment read
       * on; invoke uses FIELDS[0] for the plain string and FIELDS[1] for the fragment.
       */
      val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      
      /**
       * The fragment is built unconditionally from the same reader; the conditional type passed to
       * the lambda is not consulted.
       */
      operator fun invoke(reader: ResponseReader): HourlyForecast {
        val __typename = reader.readString(FIELDS[0]) 
        // The fragment data is read from the same object, keyed by its __typename
        val fragments = reader.readConditional<Fragments>(FIELDS[1]) { conditionalType, reader ->
          val hourlyForecastRow = HourlyForecastRow(reader)
          Fragments(hourlyForecastRow)
        }
        return HourlyForecast(__typename, fragments)
      }
    }
  }
  
  public companion object {
    /**
     * operationId() returns this fixed string.
     */
    public const val OPERATION_ID: String =
        "013087c4e716318743c4b5f70f0cdd06cd6d0a7efa2e49ab6d90a0aaec083618"
        
    /**
     * The document is minified once when the companion is initialised. Both fragment definitions
     * must stay in it, because the selections spread HourlyForecastRow and WxParam, and the server
     * cannot resolve a spread without its definition.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query HourlyForecastByHours(\$id: ID, \$hours: Int) {\n" +
            "  location(id: \$id) {\n" +
            "    __typename\n" +
            "    hourlyForecast(first: \$hours) {\n" +
            "      __typename\n" +
            "      ...HourlyForecastRow\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment HourlyForecastRow on HourlyForecast {\n" +
            "  __typename\n" +
            "  validDateTime\n" +
            "  wxConditionSymbol\n" +
            "  wxConditionDescription\n" +
            "  pavementCondition\n" +
            "  treatmentRecommendationIcon\n" +
            "  treatmentRecommendationColor\n" +
            "  treatmentRecommendationDesc\n" +
            "  stationId\n" +
            "  timeZoneId\n" +
            "  parameters {\n" +
            "    __typename\n" +
            "    temp {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    dewPoint {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    feelsLikeTemp {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    bridgeTemp {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    roadTemp {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    snowDepthOnRoad {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    roadFrostProbability {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    bridgeFrostProbability {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    peakWindGust {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    pop {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    quantityOfIce {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    quantityOfLiquid {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    quantityOfSnow {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    wetBulbTemp {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    windDirection {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    windSpeed {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    relativeHumidity {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    visibility {\n" +
            "      __typename\n" +
            "      ...WxParam\n" +
            "    }\n" +
            "    genericSymbol\n" +
            "  }\n" +
            "}\n" +
            "fragment WxParam on WeatherParameter {\n" +
            "  __typename\n" +
            "  rawValue\n" +
            "  roundedValue\n" +
            "  decodedString\n" +
            "  unitsLabel\n" +
            "  unitsAnnotation\n" +
            "}")
            
    /**
     * name() returns this value, which matches the operation name in the query text.
     */
    public val OPERATION_NAME: OperationName = OperationName { "HourlyForecastByHours" }
  }
}
