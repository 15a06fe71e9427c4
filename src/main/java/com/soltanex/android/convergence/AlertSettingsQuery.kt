/*
 * Defines a GraphQL query that fetches a location's identifying details and its alert settings for
 * one device, and maps the JSON response onto nested Kotlin data classes. The two constructor
 * inputs become the operation's variables, and the query text is minified once when the companion
 * object is initialised. Parsing hands the response to the library parser, which calls
 * responseFieldMapper and builds Data, then Location, then AlertSetting, then each AlertCriterium,
 * with each class reading its own RESPONSE_FIELDS in array order. Each marshaller() writes the
 * same fields back in the same order, and fragment fields are written straight into the parent
 * object's writer.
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
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import java.io.IOException
import okio.BufferedSource

/**
 * Both arguments are Input wrappers, so an Input left undefined is dropped from the variables
 * entirely rather than being sent as a value.
 */
data class AlertSettingsQuery(
  val id: Input<String>,
  val deviceId: Input<String>
) :
  Query<AlertSettingsQuery.Data, AlertSettingsQuery.Data, Operation.Variables> {
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Uses the library's default scalar adapters and delegates to the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The library parser reads the response envelope and builds Data through
    // responseFieldMapper(); any IOException from the source reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes only the defined inputs; a defined Input whose value is null is still written under
    // its name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (this@AlertSettingsQuery.id.defined) {
        writer.writeString("id", this@AlertSettingsQuery.id.value)
      }
      if (this@AlertSettingsQuery.deviceId.defined) {
        writer.writeString("deviceId", this@AlertSettingsQuery.deviceId.value)
      }
    }

    // Builds a fresh map on each call with the same rule as marshaller(); for example, id defined
    // as "42" with deviceId undefined gives a map holding only "id" to "42".
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
      if (this@AlertSettingsQuery.id.defined) {
        result["id"] = this@AlertSettingsQuery.id.value
      }
      if (this@AlertSettingsQuery.deviceId.defined) {
        result["deviceId"] = this@AlertSettingsQuery.deviceId.value
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "a3e923be274951be299ac208a50653c01cd13ecf093478c9812369dfc441811d"

    val OPERATION_NAME: OperationName = OperationName { "AlertSettings" }

    /**
     * The ${'$'} escapes put a literal dollar sign into the raw string, which Kotlin would
     * otherwise read as a template; trimMargin strips everything up to each '|'. The fragment
     * definitions at the end must match the fragment classes that the readers below construct.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query AlertSettings(${'$'}id: ID, ${'$'}deviceId: String) {
        |  location(id: ${'$'}id) {
        |    __typename
        |    ...SavedLocationIdentifier
        |    alertSettings(deviceId: ${'$'}deviceId) {
        |      __typename
        |      isRecipient
        |      alertRuleSetId
        |      alertCriteria {
        |        __typename
        |        ...AlertSettingDetail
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
        |fragment AlertSettingDetail on AlertSetting {
        |  __typename
        |  id
        |  category
        |  parentGroupId
        |  isGrouping
        |  enabled
        |  priority
        |  name
        |  description
        |  leadTime {
        |    __typename
        |    value
        |    defaultValue
        |    units
        |    allowedValues
        |  }
        |  options {
        |    __typename
        |    value
        |    defaultValue
        |    type
        |    label
        |    units
        |    allowedValues
        |    constraint
        |  }
        |}
      """.trimMargin()
    )
  }

  /**
   * Root of the response; location is null whenever the server returns a null location.
   */
  data class Data(
    val location: Location?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.location?.marshaller())
    }

    companion object {
      /**
       * The argument map marks location's id argument as a reference to the operation variable
       * named "id", not a literal value.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("location", "location", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The factory lambda runs only when the field holds an object, so a null location is left
        // null.
        val location = reader.readObject<Location>(RESPONSE_FIELDS[0]) { Location(it) }
        return Data(location)
      }
    }
  }

  data class Location(
    val __typename: String,
    val alertSettings: AlertSetting,
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into this same writer after __typename and alertSettings,
     * which gives one flat object and no nested fragment key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Location.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Location.alertSettings.marshaller())
      this@Location.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val savedLocationIdentifier: SavedLocationIdentifier
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        this@Fragments.savedLocationIdentifier.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * The repeated __typename entry at index 2 is the field that readConditional keys on to read
       * the fragment; the argument map binds alertSettings' deviceId to the "deviceId" variable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("alertSettings", "alertSettings", mapOf<String, Any>(
          "deviceId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceId")), false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val alertSettings = reader.readObject<AlertSetting>(RESPONSE_FIELDS[1]) { AlertSetting(it) }
        // The lambda ignores the type name it is given and always builds SavedLocationIdentifier
        // from a reader over the same location object.
        val fragments = reader.readConditional<Fragments>(RESPONSE_FIELDS[2]) { _, fragmentReader ->
          Fragments(SavedLocationIdentifier(fragmentReader))
        }
        return Location(__typename, alertSettings, fragments)
      }
    }
  }

  data class AlertSetting(
    val __typename: String,
    val isRecipient: Boolean?,
    val alertRuleSetId: Int,
    val alertCriteria: List<AlertCriterium>
  ) {
    /**
     * Writes in RESPONSE_FIELDS order; a null isRecipient is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AlertSetting.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AlertSetting.isRecipient)
      writer.writeInt(RESPONSE_FIELDS[2], this@AlertSetting.alertRuleSetId)
      // The list items arrive untyped, so each one is cast back to AlertCriterium before being
      // written as a nested object.
      writer.writeList(RESPONSE_FIELDS[3], this@AlertSetting.alertCriteria) { items, listItemWriter ->
        items?.forEach { item ->
          listItemWriter.writeObject((item as AlertCriterium?)?.marshaller())
        }
      }
    }

    /**
     * Prints the four properties in declaration order; alertCriteria goes through List.toString,
     * so each criterion shows in its own data-class form.
     */
    override fun toString(): String = buildString {
      append("AlertSetting(__typename=")
      append(__typename)
      append(", isRecipient=")
      append(isRecipient)
      append(", alertRuleSetId=")
      append(alertRuleSetId)
      append(", alertCriteria=")
      append(alertCriteria)
      append(')')
    }

    companion object {
      /**
       * Only isRecipient is flagged optional; __typename, alertRuleSetId and alertCriteria are
       * flagged as required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isRecipient", "isRecipient", null, true, null),
        ResponseField.forInt("alertRuleSetId", "alertRuleSetId", null, false, null),
        ResponseField.forList("alertCriteria", "alertCriteria", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AlertSetting {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val isRecipient = reader.readBoolean(RESPONSE_FIELDS[1])
        val alertRuleSetId = reader.readInt(RESPONSE_FIELDS[2])
        // Each list element is read as an object through the AlertCriterium factory.
        val alertCriteria = reader.readList<AlertCriterium>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<AlertCriterium> { AlertCriterium(it) }
        }
        return AlertSetting(__typename, isRecipient, alertRuleSetId, alertCriteria)
      }
    }
  }

  data class AlertCriterium(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the AlertSettingDetail fragment write its own fields into
     * the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AlertCriterium.__typename)
      this@AlertCriterium.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val alertSettingDetail: AlertSettingDetail
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        this@Fragments.alertSettingDetail.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Both entries name __typename: the first is read as the plain string and the second is the
       * key that readConditional uses for the fragment.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AlertCriterium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // As in Location, the type name is ignored and AlertSettingDetail is always built from the
        // same criterion object.
        val fragments = reader.readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, fragmentReader ->
          Fragments(AlertSettingDetail(fragmentReader))
        }
        return AlertCriterium(__typename, fragments)
      }
    }
  }
}
