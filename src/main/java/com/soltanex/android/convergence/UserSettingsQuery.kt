/*
 * Fetches the current user's profile and settings through one GraphQL query that takes no
 * arguments, and turns the JSON response into a tree of immutable Kotlin data classes. Parsing
 * starts in parse, which hands the stream to the Apollo parser; that parser calls
 * responseFieldMapper to build Data, whose reader builds CurrentUser, which in turn builds each
 * nested settings type through its companion invoke. Each type keeps a static fields array that
 * both its reader and its marshaller index by position, so array order, read order and write order
 * must stay in step. Several nested types carry only __typename plus a Fragments wrapper holding a
 * shared fragment class, and their marshallers write that fragment's fields into the same writer
 * as their own.
 */
package com.soltanex.android.convergence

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
import com.soltanex.android.convergence.fragment.LightningSettings
import com.soltanex.android.convergence.fragment.MapLayerConfiguration
import com.soltanex.android.convergence.fragment.ParamConfig
import com.soltanex.android.convergence.fragment.PrecipSettings
import com.soltanex.android.convergence.fragment.Preference
import com.soltanex.android.convergence.type.CustomType
import okio.BufferedSource
import java.io.IOException

/**
 * The third type argument is the empty Variables type because the query text declares no
 * arguments.
 */
class UserSettingsQuery : Query<UserSettingsQuery.Data, UserSettingsQuery.Data, Operation.Variables> {
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns the fixed string held in OPERATION_ID; nothing in this class computes or checks it
   * against QUERY_DOCUMENT.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the one minified document built when the companion object initialises, so repeated
   * calls do not minify again.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The query declares no variables, so the shared empty Variables instance is enough.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Identity mapping: the parsed Data is already what callers receive, which is why Data fills
   * both of the first two type arguments.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Delegates the whole stream to SimpleOperationResponseParser, which reads the top-level
   * response and uses this operation's responseFieldMapper for the data object; scalarTypeAdapters
   * supplies the conversion for custom scalars such as the ID read in CurrentUser, and a failed
   * read surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Overload for callers with no custom adapters; it falls back to ScalarTypeAdapters.DEFAULT and
   * otherwise behaves like the two-argument parse.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Each call returns a mapper whose lambda builds Data through its companion invoke, which starts
   * the descent through every nested reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { reader -> Data(reader) }
  }

  /**
   * Root of the response; currentUser is nullable, matching the optional flag on its field, so a
   * null currentUser yields Data with a null property instead of an error.
   */
  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data {
    /**
     * Writes currentUser under fields[0]; when currentUser is null the safe call passes null to
     * writeObject in place of a marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(fields[0], currentUser?.marshaller())
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forObject("currentUser", "currentUser", null, true, null)
      )

      /**
       * The operator invoke lets Data(reader) read like a constructor call; reader.run makes
       * readObject resolve against the supplied reader, and the inner lambda receives a reader
       * scoped to the currentUser object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val currentUser = readObject<CurrentUser>(fields[0]) { reader -> CurrentUser(reader) }

        Data(
          currentUser = currentUser
        )
      }
    }
  }

  /**
   * Flat profile values plus nested configuration objects. A property is nullable exactly where
   * its ResponseField is marked optional with true, so __typename, id, username and
   * editionSymbolicName, marked false, are the only non-null ones.
   */
  data class CurrentUser(
    val __typename: String,
    val id: String,
    val username: String,
    val firstName: String?,
    val middleInitial: String?,
    val lastName: String?,
    val suffixName: String?,
    val email: String?,
    val locationLimit: Int?,
    val sessionLimit: Int?,
    val editionSymbolicName: String,
    val userPreferences: UserPreference?,
    val currentConditionsConfig: List<CurrentConditionsConfig>?,
    val hourlyForecastConfig: List<HourlyForecastConfig>?,
    val dailyForecastConfig: List<DailyForecastConfig>?,
    val sparklineConfig: List<SparklineConfig>?,
    val mapConfig: MapConfig?,
    val precipRuleset: PrecipRuleset?,
    val lightningRuleset: LightningRuleset?
  ) {
    /**
     * Writes every property in the same order as the fields array, indices 0 through 18; moving an
     * entry in fields without changing these indices would pair a value with the wrong key or
     * kind, for example writeInt against a string field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      // fields[1] is built with forCustomType, so this cast holds; writeCustom sends id through
      // the adapter for CustomType.ID instead of writing it as a plain string.
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(fields[2], username)
      writer.writeString(fields[3], firstName)
      writer.writeString(fields[4], middleInitial)
      writer.writeString(fields[5], lastName)
      writer.writeString(fields[6], suffixName)
      writer.writeString(fields[7], email)
      writer.writeInt(fields[8], locationLimit)
      writer.writeInt(fields[9], sessionLimit)
      writer.writeString(fields[10], editionSymbolicName)
      writer.writeObject(fields[11], userPreferences?.marshaller())
      // Each list is written element by element through the element's own marshaller; with a null
      // list the safe call adds no items inside the callback.
      writer.writeList(fields[12], currentConditionsConfig) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(fields[13], hourlyForecastConfig) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(fields[14], dailyForecastConfig) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(fields[15], sparklineConfig) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // The three nested objects from here on pass a null marshaller when absent, matching their
      // optional entries at indices 16 to 18.
      writer.writeObject(fields[16], mapConfig?.marshaller())
      writer.writeObject(fields[17], precipRuleset?.marshaller())
      writer.writeObject(fields[18], lightningRuleset?.marshaller())
    }

    companion object {
      /**
       * Position in this array is the contract shared by invoke and marshaller: index 1 is the
       * only custom scalar, 8 and 9 are the integer limits, 11 and 16 to 18 are objects, and 12 to
       * 15 are lists.
       */
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("username", "username", null, false, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("middleInitial", "middleInitial", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("suffixName", "suffixName", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forInt("locationLimit", "locationLimit", null, true, null),
        ResponseField.forInt("sessionLimit", "sessionLimit", null, true, null),
        ResponseField.forString("editionSymbolicName", "editionSymbolicName", null, false, null),
        ResponseField.forObject("userPreferences", "userPreferences", null, true, null),
        ResponseField.forList("currentConditionsConfig", "currentConditionsConfig", null, true,
            null),
        ResponseField.forList("hourlyForecastConfig", "hourlyForecastConfig", null, true, null),
        ResponseField.forList("dailyForecastConfig", "dailyForecastConfig", null, true, null),
        ResponseField.forList("sparklineConfig", "sparklineConfig", null, true, null),
        ResponseField.forObject("mapConfig", "mapConfig", null, true, null),
        ResponseField.forObject("precipRuleset", "precipRuleset", null, true, null),
        ResponseField.forObject("lightningRuleset", "lightningRuleset", null, true, null)
      )

      /**
       * Reads the fields in array order and then calls the constructor with named arguments; each
       * nested readObject or readList lambda gets a reader scoped to that sub-object or list item,
       * so nested types never see the parent's keys.
       */
      operator fun invoke(reader: ResponseReader): CurrentUser = reader.run {
        val __typename = readString(fields[0])
        // Expects the adapter registered for CustomType.ID to yield a String, since id is typed
        // String here.
        val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
        val username = readString(fields[2])
        val firstName = readString(fields[3])
        val middleInitial = readString(fields[4])
        val lastName = readString(fields[5])
        val suffixName = readString(fields[6])
        val email = readString(fields[7])
        val locationLimit = readInt(fields[8])
        val sessionLimit = readInt(fields[9])
        val editionSymbolicName = readString(fields[10])
        // userPreferences, mapConfig and the two rulesets use readObject, which gives null for a
        // null JSON value instead of calling the lambda.
        val userPreferences = readObject<UserPreference>(fields[11]) { reader -> UserPreference(reader) }
        // readList calls the outer lambda once per element and readObject builds the element from
        // a reader scoped to it; a JSON array of three entries becomes a List of three
        // CurrentConditionsConfig values in the same order.
        val currentConditionsConfig = readList<CurrentConditionsConfig>(fields[12]) { listItemReader ->
          listItemReader.readObject<CurrentConditionsConfig> { reader -> CurrentConditionsConfig(reader) }
        }
        val hourlyForecastConfig = readList<HourlyForecastConfig>(fields[13]) { listItemReader ->
          listItemReader.readObject<HourlyForecastConfig> { reader -> HourlyForecastConfig(reader) }
        }
        val dailyForecastConfig = readList<DailyForecastConfig>(fields[14]) { listItemReader ->
          listItemReader.readObject<DailyForecastConfig> { reader -> DailyForecastConfig(reader) }
        }
        val sparklineConfig = readList<SparklineConfig>(fields[15]) { listItemReader ->
          listItemReader.readObject<SparklineConfig> { reader -> SparklineConfig(reader) }
        }
        val mapConfig = readObject<MapConfig>(fields[16]) { reader -> MapConfig(reader) }
        val precipRuleset = readObject<PrecipRuleset>(fields[17]) { reader -> PrecipRuleset(reader) }
        val lightningRuleset = readObject<LightningRuleset>(fields[18]) { reader -> LightningRuleset(reader) }

        CurrentUser(
          __typename = __typename,
          id = id,
          username = username,
          firstName = firstName,
          middleInitial = middleInitial,
          lastName = lastName,
          suffixName = suffixName,
          email = email,
          locationLimit = locationLimit,
          sessionLimit = sessionLimit,
          editionSymbolicName = editionSymbolicName,
          userPreferences = userPreferences,
          currentConditionsConfig = currentConditionsConfig,
          hourlyForecastConfig = hourlyForecastConfig,
          dailyForecastConfig = dailyForecastConfig,
          sparklineConfig = sparklineConfig,
          mapConfig = mapConfig,
          precipRuleset = precipRuleset,
          lightningRuleset = lightningRuleset
        )
      }
    }
  }

  /**
   * Holds the two preference lists; elements of both wrap the same Preference fragment but remain
   * separate types, TimeFormat and DisplayUnit.
   */
  data class UserPreference(
    val __typename: String,
    val timeFormat: List<TimeFormat>?,
    val displayUnits: List<DisplayUnit>?
  ) {
    /**
     * __typename first, then each list through its element marshaller, in the same order as
     * fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeList(fields[1], timeFormat) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(fields[2], displayUnits) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("timeFormat", "timeFormat", null, true, null),
        ResponseField.forList("displayUnits", "displayUnits", null, true, null)
      )

      /**
       * Same pattern as CurrentUser: fields read by index, and each list mapped element by element
       * through the TimeFormat and DisplayUnit readers.
       */
      operator fun invoke(reader: ResponseReader): UserPreference = reader.run {
        val __typename = readString(fields[0])
        val timeFormat = readList<TimeFormat>(fields[1]) { listItemReader ->
          listItemReader.readObject<TimeFormat> { reader -> TimeFormat(reader) }
        }
        val displayUnits = readList<DisplayUnit>(fields[2]) { listItemReader ->
          listItemReader.readObject<DisplayUnit> { reader -> DisplayUnit(reader) }
        }

        UserPreference(
          __typename = __typename,
          timeFormat = timeFormat,
          displayUnits = displayUnits
        )
      }
    }
  }

  /**
   * List element that keeps its own __typename and takes all other content from the Preference
   * fragment held in Fragments.
   */
  data class TimeFormat(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer, so the fragment's fields land beside
     * __typename in one object and not under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Both entries describe __typename: index 0 is read as the plain string, and index 1 is the
       * key handed to readConditional to reach the fragment content.
       */
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TimeFormat = reader.run {
        val __typename = readString(fields[0])
        // readConditional passes the type name it found plus a reader on the same object; the
        // lambda ignores conditionalType, so every element is parsed as a Preference whatever its
        // __typename says.
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(Preference(reader))
        }

        TimeFormat(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Holds the single Preference parsed from the element; its marshaller only forwards to that
     * fragment.
     */
    data class Fragments(
      val preference: Preference
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        preference.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Same shape as TimeFormat, used for displayUnits elements, with the duplicated __typename entry
   * and readConditional playing the same roles.
   */
  data class DisplayUnit(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DisplayUnit = reader.run {
        val __typename = readString(fields[0])
        // conditionalType is ignored here too, so each element becomes a Preference.
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(Preference(reader))
        }

        DisplayUnit(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val preference: Preference
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        preference.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Element of currentConditionsConfig. The hourly and daily types that follow have the same
   * structure and also wrap ParamConfig, yet each list keeps its own element class.
   */
  data class CurrentConditionsConfig(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentConditionsConfig = reader.run {
        val __typename = readString(fields[0])
        // The lambda ignores conditionalType, so any element is read as ParamConfig.
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(ParamConfig(reader))
        }

        CurrentConditionsConfig(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val paramConfig: ParamConfig
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        paramConfig.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Element of hourlyForecastConfig wrapping ParamConfig; parsed and written just as
   * CurrentConditionsConfig is.
   */
  data class HourlyForecastConfig(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): HourlyForecastConfig = reader.run {
        val __typename = readString(fields[0])
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(ParamConfig(reader))
        }

        HourlyForecastConfig(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val paramConfig: ParamConfig
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        paramConfig.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Element of dailyForecastConfig, the third ParamConfig wrapper with the same read and write
   * path.
   */
  data class DailyForecastConfig(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DailyForecastConfig = reader.run {
        val __typename = readString(fields[0])
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(ParamConfig(reader))
        }

        DailyForecastConfig(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val paramConfig: ParamConfig
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        paramConfig.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Plain scalar element with no fragment: title and forecast are required strings, while current
   * alone may be null, matching the optional flags in fields.
   */
  data class SparklineConfig(
    val __typename: String,
    val title: String,
    val current: String?,
    val forecast: String
  ) {
    /**
     * Writes in fields order; current is passed through as is, including null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], title)
      writer.writeString(fields[2], current)
      writer.writeString(fields[3], forecast)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("current", "current", null, true, null),
        ResponseField.forString("forecast", "forecast", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SparklineConfig = reader.run {
        val __typename = readString(fields[0])
        val title = readString(fields[1])
        val current = readString(fields[2])
        val forecast = readString(fields[3])

        SparklineConfig(
          __typename = __typename,
          title = title,
          current = current,
          forecast = forecast
        )
      }
    }
  }

  /**
   * apiKey is a required string taken from the response, and layers is an optional list whose
   * elements wrap MapLayerConfiguration.
   */
  data class MapConfig(
    val __typename: String,
    val apiKey: String,
    val layers: List<Layer>?
  ) {
    /**
     * apiKey is written as a plain string and layers element by element through the Layer
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], apiKey)
      writer.writeList(fields[2], layers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("apiKey", "apiKey", null, false, null),
        ResponseField.forList("layers", "layers", null, true, null)
      )

      /**
       * Reads apiKey and then the layers list; a null layers value stays null and is not turned
       * into an empty list.
       */
      operator fun invoke(reader: ResponseReader): MapConfig = reader.run {
        val __typename = readString(fields[0])
        val apiKey = readString(fields[1])
        val layers = readList<Layer>(fields[2]) { listItemReader ->
          listItemReader.readObject<Layer> { reader -> Layer(reader) }
        }

        MapConfig(
          __typename = __typename,
          apiKey = apiKey,
          layers = layers
        )
      }
    }
  }

  /**
   * Map layer element whose content, apart from __typename, comes entirely from the
   * MapLayerConfiguration fragment.
   */
  data class Layer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Layer = reader.run {
        val __typename = readString(fields[0])
        // As with the other wrappers, the lambda builds MapLayerConfiguration regardless of
        // conditionalType.
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(MapLayerConfiguration(reader))
        }

        Layer(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val mapLayerConfiguration: MapLayerConfiguration
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        mapLayerConfiguration.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Single optional object on CurrentUser that wraps PrecipSettings. In the query text that
   * fragment spreads PrecipSettingsParameter three times, once each for leadTime, precipLevel and
   * precipType.
   */
  data class PrecipRuleset(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrecipRuleset = reader.run {
        val __typename = readString(fields[0])
        // Builds PrecipSettings from the same reader, ignoring conditionalType.
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(PrecipSettings(reader))
        }

        PrecipRuleset(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Forwards marshalling to PrecipSettings, the only content besides __typename.
     */
    data class Fragments(
      val precipSettings: PrecipSettings
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        precipSettings.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Wraps LightningSettings the same way; in the query text that fragment spreads
   * LightingSettingsParameter for its four range and period parameters.
   */
  data class LightningRuleset(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      @JvmField
      val fields = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LightningRuleset = reader.run {
        val __typename = readString(fields[0])
        // Builds LightningSettings from the same reader, ignoring conditionalType.
        val fragments = readConditional(fields[1]) { conditionalType, reader ->
          Fragments(LightningSettings(reader))
        }

        LightningRuleset(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Forwards marshalling to LightningSettings, the only content besides __typename.
     */
    data class Fragments(
      val lightningSettings: LightningSettings
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        lightningSettings.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Holds the values shared by every instance; QUERY_DOCUMENT is built when the companion
   * initialises, so minifying happens once per process.
   */
  companion object {
    /**
     * Opaque identifier returned by operationId; treat it as a fixed value, not something derived
     * here.
     */
    const val OPERATION_ID: String =
        "ffb47d91ee95d771ad3134d3857af63b3a6e3246953ce0797c74141e73cac9ba"

    /**
     * trimMargin strips each line up to its leading bar, and minify then compacts the whitespace.
     * The document must define every fragment reached through a spread, including nested ones such
     * as PrecipSettingsParameter and LightingSettingsParameter, because GraphQL rejects a spread
     * whose fragment is not in the same document. The selections must also agree with the fields
     * arrays, since each reader only looks for the keys listed there.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query UserSettings {
      |  currentUser {
      |    __typename
      |    id
      |    username
      |    firstName
      |    middleInitial
      |    lastName
      |    suffixName
      |    email
      |    locationLimit
      |    sessionLimit
      |    editionSymbolicName
      |    userPreferences {
      |      __typename
      |      timeFormat {
      |        __typename
      |        ...Preference
      |      }
      |      displayUnits {
      |        __typename
      |        ...Preference
      |      }
      |    }
      |    currentConditionsConfig {
      |      __typename
      |      ...ParamConfig
      |    }
      |    hourlyForecastConfig {
      |      __typename
      |      ...ParamConfig
      |    }
      |    dailyForecastConfig {
      |      __typename
      |      ...ParamConfig
      |    }
      |    sparklineConfig {
      |      __typename
      |      title
      |      current
      |      forecast
      |    }
      |    mapConfig {
      |      __typename
      |      apiKey
      |      layers {
      |        __typename
      |        ...MapLayerConfiguration
      |      }
      |    }
      |    precipRuleset {
      |      __typename
      |      ...PrecipSettings
      |    }
      |    lightningRuleset {
      |      __typename
      |      ...LightningSettings
      |    }
      |  }
      |}
      |fragment ParamConfig on EditionWeatherParameter {
      |  __typename
      |  title
      |  params
      |}
      |fragment PrecipSettings on PrecipRuleset {
      |  __typename
      |  id
      |  locationIds
      |  leadTime {
      |    __typename
      |    ...PrecipSettingsParameter
      |  }
      |  precipLevel {
      |    __typename
      |    ...PrecipSettingsParameter
      |  }
      |  precipType {
      |    __typename
      |    ...PrecipSettingsParameter
      |  }
      |}
      |fragment PrecipSettingsParameter on PrecipRulesetParameter {
      |  __typename
      |  label
      |  selectedValue
      |  allowedValues {
      |    __typename
      |    value
      |    decodedString
      |  }
      |}
      |fragment LightningSettings on LightningRuleset {
      |  __typename
      |  id
      |  warningRange {
      |    __typename
      |    ...LightingSettingsParameter
      |  }
      |  cautionRange {
      |    __typename
      |    ...LightingSettingsParameter
      |  }
      |  advisoryRange {
      |    __typename
      |    ...LightingSettingsParameter
      |  }
      |  timePeriod {
      |    __typename
      |    ...LightingSettingsParameter
      |  }
      |}
      |fragment LightingSettingsParameter on LightningRulesetParameter {
      |  __typename
      |  value
      |  unitsLabel
      |}
      |fragment Preference on UserPreference {
      |  __typename
      |  value
      |  displayValue
      |  selected
      |}
      |fragment MapLayerConfiguration on MapLayer {
      |  __typename
      |  id
      |  displayLabel
      |  animation {
      |    __typename
      |    interval
      |    past
      |    future
      |  }
      |  category
      |  subCategory
      |  mutexId
      |  zIndex
      |  opacity
      |  layerType
      |  layerData {
      |    __typename
      |    layers
      |    legends
      |    layersImperial
      |    legendsImperial
      |    layersMetric
      |    legendsMetric
      |    queryParams
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name in the query text, and name() on every instance
     * returns this one shared object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserSettings"
    }
  }
}
