/*
 * Describes one GraphQL mutation for the Apollo client. It holds nine string inputs and exposes
 * them both as a variables map and through AddRecipientVariablesMarshaller, and it supplies the
 * minified query text, operation id and name. parse hands the response source to
 * SimpleOperationResponseParser with this operation. Data.invoke and AddRecipientDevice.invoke
 * then read fields from a ResponseReader by index into their own RESPONSE_FIELDS arrays, so each
 * array's order must match its reads.
 */
package com.soltanex.android.convergence

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.internal.QueryDocumentMinifier
import com.apollographql.apollo.response.ScalarTypeAdapters
import com.soltanex.android.convergence.type.CustomType
import app.graphql.adapter.AddRecipientDataMapper
import app.graphql.adapter.AddRecipientDataMarshaller
import app.graphql.adapter.AddRecipientDeviceMarshaller
import app.graphql.adapter.mutation.AddRecipientOperationName
import app.graphql.adapter.AddRecipientVariablesMarshaller
import okio.BufferedSource

data class AddRecipientMutation(
  val appId: String,
  val appVersion: String,
  val deviceId: String,
  val deviceModel: String,
  val deviceName: String,
  val deviceToken: String,
  val deviceType: String,
  val deviceVersion: String,
  val locationId: String
) : Mutation<AddRecipientMutation.Data, AddRecipientMutation.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Each key must match a dollar-prefixed variable name in
    // QUERY_DOCUMENT, or that variable is sent unbound.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["appId"] = appId
      result["appVersion"] = appVersion
      result["deviceId"] = deviceId
      result["deviceModel"] = deviceModel
      result["deviceName"] = deviceName
      result["deviceToken"] = deviceToken
      result["deviceType"] = deviceType
      result["deviceVersion"] = deviceVersion
      result["locationId"] = locationId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Passes the enclosing mutation, not this Variables object, so the marshaller reads the
      // properties straight from it.
      return AddRecipientVariablesMarshaller(this@AddRecipientMutation)
    }

  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped and unwrapped data types are both Data, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = operationVariables

  /**
   * Delegates to the two-argument overload with the default scalar adapters, which also handle the
   * custom ID scalar.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = AddRecipientDataMapper

  data class Data(
    val addRecipientDevice: AddRecipientDevice?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = AddRecipientDataMarshaller(this)

    companion object {
      // Holds a single object field. Each argument maps to a Variable reference with the same name
      // as in the document, and the true flag marks the field optional, so the server may return
      // null for it.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("addRecipientDevice", "addRecipientDevice", mapOf<String, Any>("appId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appId"), "appVersion" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appVersion"), "deviceId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceId"), "deviceModel" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceModel"), "deviceName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceName"), "deviceToken" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceToken"), "deviceType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceType"), "deviceVersion" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceVersion"), "locationId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locationId")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // readObject yields null when the response field is null, giving a Data whose
        // addRecipientDevice is null.
        val addRecipientDevice = reader.readObject<AddRecipientDevice>(RESPONSE_FIELDS[0]) { reader
            ->
          AddRecipientDevice.invoke(reader)
        }

        return Data(addRecipientDevice = addRecipientDevice)
      }
    }
  }

  data class AddRecipientDevice(
    val __typename: String,
    val id: String,
    val token: String,
    val locationId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = AddRecipientDeviceMarshaller(this)

    companion object {
      // Holds four non-optional fields. invoke reads them by index 0 through 3, so reordering this
      // array changes which value lands in which property.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null), ResponseField.forString("token", "token", null, false, null),
          ResponseField.forString("locationId", "locationId", null, false, null))

      operator fun invoke(reader: ResponseReader): AddRecipientDevice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // The cast is required because readCustomType takes a CustomTypeField. The value is read
        // as a String through the adapter for CustomType.ID.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val token = reader.readString(RESPONSE_FIELDS[2])
        val locationId = reader.readString(RESPONSE_FIELDS[3])
        return AddRecipientDevice(
          __typename = __typename,
          id = id,
          token = token,
          locationId = locationId
        )
      }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId(); it is not derived from the document at runtime.
     */
    const val OPERATION_ID: String =
        "9b26c7304dcca4fb997e7482789308dd22da4ba1c63cad854d10c19fdf4ecf0f"

    /**
     * The raw string uses the dollar escape to emit literal dollar signs, and trimMargin strips
     * the leading bar margins. Minification then runs once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation AddRecipient(${'$'}appId: ID!, ${'$'}appVersion: String!, ${'$'}deviceId: ID!, ${'$'}deviceModel: String!, ${'$'}deviceName: String!, ${'$'}deviceToken: String!, ${'$'}deviceType: String!, ${'$'}deviceVersion: String!, ${'$'}locationId: String!) {
        |  addRecipientDevice(appId: ${'$'}appId, appVersion: ${'$'}appVersion, deviceId: ${'$'}deviceId, deviceModel: ${'$'}deviceModel, deviceName: ${'$'}deviceName, deviceToken: ${'$'}deviceToken, deviceType: ${'$'}deviceType, deviceVersion: ${'$'}deviceVersion, locationId: ${'$'}locationId) {
        |    __typename
        |    id
        |    token
        |    locationId
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Comes from a separate object, so name() does not depend on the mutation text above.
     */
    val OPERATION_NAME: OperationName = AddRecipientOperationName.NAME
  }
}
