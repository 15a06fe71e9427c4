/*
 * Defines a GraphQL query, built on the Apollo Android runtime, that fetches the current user's
 * saved locations by id, with each location's lightning, precipitation-timer, current-condition,
 * first daily-forecast and bulletin data. A caller builds LocationListDisplayQuery with the ids
 * and an optional deviceId, and the query text from queryDocument() goes out with the map from
 * variables(). The response comes back through parse, which hands the JSON to
 * SimpleOperationResponseParser together with the responseFieldMapper. The parsed tree descends
 * from Data through CurrentUser and Location into the nested types, and each type's companion
 * invoke reads its fields by index from its own FIELDS array. Going the other way, each type's
 * marshaller() passes the object to an adapter class that writes it back out as response fields.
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
import com.soltanex.android.convergence.fragment.FullBulletin
import com.soltanex.android.convergence.fragment.LightningManagerStatus
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.PrecipTimerStatus
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.fragment.WxParam

import app.graphql.adapter.LocationListDisplayDataMapper
import app.graphql.adapter.BulletinFragmentReader
import app.graphql.adapter.LocationListLocationMarshaller
import app.graphql.adapter.BulletinFragmentsMarshaller
import app.graphql.adapter.LocationListTempReader
import app.graphql.adapter.LocationListBulletinMarshaller
import app.graphql.adapter.LocationListParameterMarshaller
import app.graphql.adapter.CurrentConditionMarshaller
import app.graphql.adapter.PrecipTimerFragmentsReader
import app.graphql.adapter.ParameterReader
import app.graphql.adapter.PrecipTimerFragmentsMarshaller
import app.graphql.adapter.PrecipTimerMarshaller
import app.graphql.adapter.WxParamFragmentReader
import app.graphql.adapter.TempFragmentsMarshaller
import app.graphql.adapter.LocationListUserMarshaller
import app.graphql.adapter.TempMarshaller
import app.graphql.adapter.DailyForecastFragmentsReader
import app.graphql.adapter.DailyForecastFragmentsMarshaller
import app.graphql.adapter.LocationListInputMarshaller
import app.graphql.adapter.LocationListDailyForecastMarshaller
import app.graphql.adapter.LocationListCurrentUserReader
import app.graphql.adapter.LocationListDisplayDataMarshaller
import app.graphql.adapter.LightningManagerStatusFragmentsReader
import app.graphql.adapter.LightningManagerFragmentsMarshaller2
import app.graphql.adapter.LightningManagerMarshaller
import app.graphql.adapter.CurrentConditionReader
import app.graphql.adapter.LocationDailyForecastListReader
import app.graphql.adapter.SavedLocationFragmentReader2
import app.graphql.adapter.LightningManagerReader
import app.graphql.adapter.ActiveBulletinReader2
import app.graphql.adapter.LocationBulletinListReader
import app.graphql.adapter.PrecipTimerReader
import app.graphql.adapter.LocationFragmentsMarshaller3
import app.graphql.adapter.ActiveBulletinMarshaller2
import app.graphql.adapter.LocationListLocationReader
import app.graphql.adapter.LocationListOperationName

import okio.BufferedSource

/**
 * Immutable query holding the two operation variables. Data classes build equals, hashCode and
 * copy from constructor parameters only, so two queries with equal ids and deviceId compare equal
 * even though each holds its own variablesValue. The type arguments make Data both the parsed and
 * the wrapped result, with plain Operation.Variables.
 */
data class LocationListDisplayQuery(
  val ids: List<String?>,
  val deviceId: Input<String>
) : Query<LocationListDisplayQuery.Data, LocationListDisplayQuery.Data, Operation.Variables> {
  @Transient
  private val variablesValue: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call, so changing a returned map never alters the query.
    // ids is always put, even when the list is empty. The keys must match the variable names
    // declared in QUERY_DOCUMENT and the variableName entries in CurrentUser.FIELDS.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      this.put("ids", ids)
      // Only a defined Input is written. An undefined Input leaves the key out entirely, so the
      // variable is simply not provided. A defined Input whose value is null is put as an explicit
      // null.
      if (deviceId.defined) {
        this.put("deviceId", deviceId.value)
      }
    }

    // The qualified this hands the enclosing query, not this anonymous Variables object, to the
    // input marshaller.
    override fun marshaller(): InputFieldMarshaller = LocationListInputMarshaller(this@LocationListDisplayQuery)
  }

  /**
   * Returns the shared companion constant. queryDocument() and name() also return companion
   * values, so every instance reports the same operation whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variablesValue

  /**
   * Identity mapping: the parsed Data is already the result type, and a null Data stays null.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Supplies the mapper the parser uses to turn the response root into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LocationListDisplayDataMapper

  override fun name() = OPERATION_NAME

  /**
   * Parses a complete response from source in one call; custom scalar values in the response are
   * converted through the given adapters.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Overload for callers without custom scalar adapters; it falls back to
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)



  /**
   * Wraps a precipTimer object. Besides __typename it carries only the PrecipTimerStatus fragment,
   * so all of its status fields are read from fragments.precipTimerStatus. Temp, DailyForecast,
   * LightningManager and Bulletin follow the same two-field shape, each with a different fragment.
   */
  data class PrecipTimer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = PrecipTimerMarshaller(this)


    data class Fragments(
      val precipTimerStatus: PrecipTimerStatus
    ) {
      fun marshaller(): ResponseFieldMarshaller = PrecipTimerFragmentsMarshaller(this)
    }

    companion object {
      /**
       * Both entries are named __typename. The first is read as a plain string. The second is the
       * key handed to readConditional for the fragment spread, so the response's type name governs
       * the fragment read. Index order here must match the reads in invoke.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads the fields strictly in FIELDS order. The named fragment reader passed to
       * readConditional produces the non-null fragments property.
       */
      operator fun invoke(reader: ResponseReader): PrecipTimer {
        val __typename = reader.readString(FIELDS[0])
        val fragments = reader.readConditional<Fragments>(FIELDS[1], PrecipTimerFragmentsReader)
        return PrecipTimer(__typename, fragments)
      }
    }

  }



  /**
   * Root of the response. The query selects only currentUser, which is nullable in both its field
   * definition and its Kotlin type, so a null user gives Data(null) rather than a parse failure.
   */
  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = LocationListDisplayDataMarshaller(this)

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forObject("currentUser", "currentUser", null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        val currentUser = reader.readObject<CurrentUser>(FIELDS[0], LocationListCurrentUserReader)
        return Data(currentUser)
      }
    }

  }

  /**
   * Holds the temperature under currentConditions.parameters. Its value fields come from the
   * WxParam fragment, which the forecast row also uses for lowTemp, highTemp, pop and the liquid,
   * snow and ice quantities.
   */
  data class Temp(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = TempMarshaller(this)


    data class Fragments(
      val wxParam: WxParam
    ) {
      fun marshaller(): ResponseFieldMarshaller = TempFragmentsMarshaller(this)
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Temp {
        val __typename = reader.readString(FIELDS[0])
        val fragments = reader.readConditional<Fragments>(FIELDS[1], WxParamFragmentReader)
        return Temp(__typename, fragments)
      }
    }

  }

  /**
   * One row from dailyForecast(first: 1). validDateTime, sunrise and sunset times, the time zone
   * and the high and low temperatures are all reached through fragments.partialDailyForecastRow.
   */
  data class DailyForecast(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationListDailyForecastMarshaller(this)


    data class Fragments(
      val partialDailyForecastRow: PartialDailyForecastRow
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyForecastFragmentsMarshaller(this)
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): DailyForecast {
        val __typename = reader.readString(FIELDS[0])
        val fragments = reader.readConditional<Fragments>(FIELDS[1], DailyForecastFragmentsReader)
        return DailyForecast(__typename, fragments)
      }
    }

  }

  /**
   * A plain selection with no fragment. Symbol and description are nullable strings. The
   * temperature sits at parameters.temp.fragments.wxParam, and parameters and temp may each be
   * null along that path.
   */
  data class CurrentCondition(
    val __typename: String,
    val wxConditionSymbol: String?,
    val wxConditionDescription: String?,
    val parameters: Parameter?
  ) {
    fun marshaller(): ResponseFieldMarshaller = CurrentConditionMarshaller(this)


    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("wxConditionSymbol", "wxConditionSymbol", null, true, null),
          ResponseField.forString("wxConditionDescription", "wxConditionDescription", null, true, null),
          ResponseField.forObject("parameters", "parameters", null, true, null))

      // Reads the two nullable strings, then the parameters object through ParameterReader at
      // FIELDS[3]. If parameters is null, the whole temperature path under it is absent.
      operator fun invoke(reader: ResponseReader): CurrentCondition {
        val __typename = reader.readString(FIELDS[0])
        val wxConditionSymbol = reader.readString(FIELDS[1])
        val wxConditionDescription = reader.readString(FIELDS[2])
        val parameters = reader.readObject<Parameter>(FIELDS[3], ParameterReader)
        return CurrentCondition(__typename, wxConditionSymbol, wxConditionDescription, parameters)
      }
    }

  }

  /**
   * One saved location. Its id, name, latitude, longitude, type and deviceId are not properties
   * here; they arrive through fragments.savedLocationIdentifier, which the non-null Fragments type
   * requires. Every feature block is nullable and independent of the others, so a location can
   * carry current conditions but no lightning manager, for example.
   */
  data class Location(
    val __typename: String,
    val isRecipient: Boolean?,
    val lightningManager: LightningManager?,
    val precipTimer: PrecipTimer?,
    val currentConditions: CurrentCondition?,
    val dailyForecast: List<DailyForecast?>?,
    val activeBulletins: ActiveBulletin?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationListLocationMarshaller(this)


    data class Fragments(
      val savedLocationIdentifier: SavedLocationIdentifier
    ) {
      fun marshaller(): ResponseFieldMarshaller = LocationFragmentsMarshaller3(this)
    }

    companion object {
      /**
       * The dailyForecast entry carries the argument first = 1, matching dailyForecast(first: 1)
       * in the document, so only the first forecast row is requested. The last entry is the
       * __typename key for the SavedLocationIdentifier fragment spread.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isRecipient", "isRecipient", null, true, null),
          ResponseField.forObject("lightningManager", "lightningManager", null, true, null),
          ResponseField.forObject("precipTimer", "precipTimer", null, true, null),
          ResponseField.forObject("currentConditions", "currentConditions", null, true, null),
          ResponseField.forList("dailyForecast", "dailyForecast", mapOf<String, Any>(
        "first" to "1"), true, null),
          ResponseField.forObject("activeBulletins", "activeBulletins", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads FIELDS[0] through FIELDS[6] in order, then the fragment from FIELDS[7]. The list
       * field goes through a shared list-reader INSTANCE, and both the list and its elements are
       * typed as nullable.
       */
      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(FIELDS[0])
        val isRecipient = reader.readBoolean(FIELDS[1])
        val lightningManager = reader.readObject<LightningManager>(FIELDS[2], LightningManagerReader)
        val precipTimer = reader.readObject<PrecipTimer>(FIELDS[3], PrecipTimerReader)
        val currentConditions = reader.readObject<CurrentCondition>(FIELDS[4], CurrentConditionReader)
        val dailyForecast = reader.readList<DailyForecast>(FIELDS[5], LocationDailyForecastListReader.INSTANCE)
        val activeBulletins = reader.readObject<ActiveBulletin>(FIELDS[6], ActiveBulletinReader2)
        val fragments = reader.readConditional<Fragments>(FIELDS[7], SavedLocationFragmentReader2)
        return Location(__typename, isRecipient, lightningManager, precipTimer, currentConditions,
            dailyForecast, activeBulletins, fragments)
      }
    }

  }

  /**
   * Wraps lightningManager. Coverage, status, strike counts, the advisory, caution and warning
   * messages and the status color all come from fragments.lightningManagerStatus.
   */
  data class LightningManager(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LightningManagerMarshaller(this)


    data class Fragments(
      val lightningManagerStatus: LightningManagerStatus
    ) {
      fun marshaller(): ResponseFieldMarshaller = LightningManagerFragmentsMarshaller2(this)
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): LightningManager {
        val __typename = reader.readString(FIELDS[0])
        val fragments = reader.readConditional<Fragments>(FIELDS[1], LightningManagerStatusFragmentsReader)
        return LightningManager(__typename, fragments)
      }
    }

  }

  /**
   * One entry of activeBulletins.bulletins. Its id, type, labels, bounding box, issue and expiry
   * times and texts come from fragments.fullBulletin.
   */
  data class Bulletin(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationListBulletinMarshaller(this)


    data class Fragments(
      val fullBulletin: FullBulletin
    ) {
      fun marshaller(): ResponseFieldMarshaller = BulletinFragmentsMarshaller(this)
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Bulletin {
        val __typename = reader.readString(FIELDS[0])
        val fragments = reader.readConditional<Fragments>(FIELDS[1], BulletinFragmentReader)
        return Bulletin(__typename, fragments)
      }
    }

  }

  /**
   * Summary block for a location's bulletins. Every scalar is nullable, and bulletins is a
   * nullable list of nullable entries, so a consumer must handle a null list, an empty list and
   * null elements as three separate cases.
   */
  data class ActiveBulletin(
    val __typename: String,
    val name: String?,
    val headerColor: String?,
    val isSupportedForEdition: Boolean?,
    val isInCoverageArea: Boolean?,
    val providerId: String?,
    val bulletins: List<Bulletin?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ActiveBulletinMarshaller2(this)


    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("headerColor", "headerColor", null, true, null),
          ResponseField.forBoolean("isSupportedForEdition", "isSupportedForEdition", null, true, null),
          ResponseField.forBoolean("isInCoverageArea", "isInCoverageArea", null, true, null),
          ResponseField.forString("providerId", "providerId", null, true, null),
          ResponseField.forList("bulletins", "bulletins", null, true, null))

      // Reads the six scalar fields in FIELDS order, then the bulletin list through
      // LocationBulletinListReader.INSTANCE, with each element built as a Bulletin.
      operator fun invoke(reader: ResponseReader): ActiveBulletin {
        val __typename = reader.readString(FIELDS[0])
        val name = reader.readString(FIELDS[1])
        val headerColor = reader.readString(FIELDS[2])
        val isSupportedForEdition = reader.readBoolean(FIELDS[3])
        val isInCoverageArea = reader.readBoolean(FIELDS[4])
        val providerId = reader.readString(FIELDS[5])
        val bulletins = reader.readList<Bulletin>(FIELDS[6], LocationBulletinListReader.INSTANCE)
        return ActiveBulletin(__typename, name, headerColor, isSupportedForEdition, isInCoverageArea,
            providerId, bulletins)
      }
    }

  }

  /**
   * The user object under Data. Its only data field is the locations list, which is requested with
   * the query's ids and deviceId arguments.
   */
  data class CurrentUser(
    val __typename: String,
    val locations: List<Location?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationListUserMarshaller(this)


    companion object {
      // The locations arguments are variable references rather than literals: each map names an
      // operation variable, which Apollo resolves against the query's variables, for example when
      // it builds cache keys. The variableName strings must match the keys put in valueMap().
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("locations", "locations", mapOf<String, Any>(
        "ids" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "ids"
      ),
        "deviceId" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "deviceId"
      )), true, null))

      operator fun invoke(reader: ResponseReader): CurrentUser {
        val __typename = reader.readString(FIELDS[0])
        // Each element is built as a Location through the shared list reader. The result type
        // allows both a null list and null entries within it.
        val locations = reader.readList<Location>(FIELDS[1], LocationListLocationReader.INSTANCE)
        return CurrentUser(__typename, locations)
      }
    }

  }

  /**
   * The link between currentConditions and temp; it selects nothing but temp. Parameter with temp
   * = null means no temperature, while a null Parameter means the parameters block itself is
   * missing.
   */
  data class Parameter(
    val __typename: String,
    val temp: Temp?
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationListParameterMarshaller(this)


    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("temp", "temp", null, true, null))

      operator fun invoke(reader: ResponseReader): Parameter {
        val __typename = reader.readString(FIELDS[0])
        val temp = reader.readObject<Temp>(FIELDS[1], LocationListTempReader)
        return Parameter(__typename, temp)
      }
    }

  }
  companion object {
    /**
     * Fixed identifier returned by operationId(). Nothing here computes it from QUERY_DOCUMENT, so
     * editing the document text leaves this value unchanged; the two are kept in step by hand.
     */
    const val OPERATION_ID: String =
        "35015a19e400b823af4d33f5498c3b8e10e3849e9e084841fb7cbd27444c2fc8"

    /**
     * Built once when the companion initializes. In the raw string, ${'$'} inserts a literal
     * dollar sign for the GraphQL variables, trimMargin strips each line up to its leading bar,
     * and the minifier then compacts the whitespace. ids is declared as a non-null list of
     * nullable IDs and deviceId as a nullable String, matching List<String?> and Input<String>.
     * Responses are read by the FIELDS arrays and fragment readers, not by this text, so every
     * selection here must line up with them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query LocationListDisplay(${'$'}ids: [ID]!, ${'$'}deviceId: String) {
        |  currentUser {
        |    __typename
        |    locations(ids: ${'$'}ids, deviceId: ${'$'}deviceId) {
        |      __typename
        |      isRecipient
        |      ...SavedLocationIdentifier
        |      lightningManager {
        |        __typename
        |        ...LightningManagerStatus
        |      }
        |      precipTimer {
        |        __typename
        |        ...PrecipTimerStatus
        |      }
        |      currentConditions {
        |        __typename
        |        wxConditionSymbol
        |        wxConditionDescription
        |        parameters {
        |          __typename
        |          temp {
        |            __typename
        |            ...WxParam
        |          }
        |        }
        |      }
        |      dailyForecast(first: 1) {
        |        __typename
        |        ...PartialDailyForecastRow
        |      }
        |      activeBulletins {
        |        __typename
        |        name
        |        headerColor
        |        isSupportedForEdition
        |        isInCoverageArea
        |        providerId
        |        bulletins {
        |          __typename
        |          ...FullBulletin
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment SavedLocationIdentifier on Location {
        |  __typename
        |  id
        |  name
        |  latitude
        |  longitude
        |  type
        |  deviceId
        |}
        |fragment LightningManagerStatus on LightningManager {
        |  __typename
        |  isInCoverageArea
        |  status
        |  advisoryStrikes
        |  cautionStrikes
        |  warningStrikes
        |  advisoryStrikesMessage
        |  advisoryAllClearMessage
        |  cautionStrikesMessage
        |  cautionAllClearMessage
        |  warningStrikesMessage
        |  warningAllClearMessage
        |  statusColor
        |  statusMessage
        |}
        |fragment PrecipTimerStatus on PrecipTimer {
        |  __typename
        |  allClear
        |  status
        |  isSupportedForEdition
        |  isInCoverageArea
        |  startMessage
        |  stopMessage
        |  statusMessage
        |  statusColor
        |}
        |fragment PartialDailyForecastRow on DailyForecast {
        |  __typename
        |  validDateTime
        |  wxConditionSymbol
        |  sunriseDateTime
        |  sunsetDateTime
        |  timeZoneId
        |  parameters {
        |    __typename
        |    lowTemp {
        |      __typename
        |      ...WxParam
        |    }
        |    highTemp {
        |      __typename
        |      ...WxParam
        |    }
        |    pop {
        |      __typename
        |      ...WxParam
        |    }
        |    quantityOfLiquid {
        |      __typename
        |      ...WxParam
        |    }
        |    quantityOfSnow {
        |      __typename
        |      ...WxParam
        |    }
        |    quantityOfIce {
        |      __typename
        |      ...WxParam
        |    }
        |  }
        |}
        |fragment WxParam on WeatherParameter {
        |  __typename
        |  rawValue
        |  roundedValue
        |  decodedString
        |  unitsLabel
        |  unitsAnnotation
        |}
        |fragment FullBulletin on Bulletin {
        |  __typename
        |  id
        |  color
        |  type
        |  bulletinTypeLabel
        |  eventType
        |  eventTypeLabel
        |  bbox
        |  expireDateTime
        |  issueDateTime
        |  reportText
        |  summaryText
        |  color
        |  type
        |  regionCode
        |}
        """.trimMargin()
    )

    /**
     * Shared instance returned by name(); it comes from the adapter package rather than being
     * built here.
     */
    val OPERATION_NAME: OperationName = LocationListOperationName.INSTANCE

  }
}
