/*
 * Describes one GraphQL mutation that sends a device's app, model, OS and user details plus an
 * optional token, and reads back the updated device's typename and id. The Apollo client calls
 * variables() to get the input values, either as a map or written field by field through the
 * marshaller, and sends them with QUERY_DOCUMENT or OPERATION_ID. SimpleOperationResponseParser
 * parses the reply through responseFieldMapper, which builds Data, and Data builds UpdateDevice
 * from the nested object. Each FIELDS array lists response fields in the order that the readers
 * and marshallers index them.
 */
package com.soltanex.android.convergence

import com.apollographql.apollo.api.Input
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
import okio.BufferedSource

/**
 * Each constructor value feeds the variable of the same name. Only deviceToken is an Input, so it
 * alone can be left undefined and dropped from the request; the rest are required.
 */
data class UpdateDeviceMutation(
  val appId: String,
  val appVersion: String,
  val deviceId: String,
  val deviceModel: String,
  val deviceName: String,
  val deviceToken: Input<String>,
  val deviceType: String,
  val osVersion: String,
  val userId: String
) : Mutation<UpdateDeviceMutation.Data, UpdateDeviceMutation.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on every call. Its keys must match the $-variable names in
      // QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any?>()
      result["appId"] = appId
      result["appVersion"] = appVersion
      result["deviceId"] = deviceId
      result["deviceModel"] = deviceModel
      result["deviceName"] = deviceName
      // The optional token is only sent when it was explicitly set
      if (deviceToken.defined) {
        // When the token is defined, the key is added even if its value is null, so the server
        // gets an explicit null rather than a missing variable.
        result["deviceToken"] = deviceToken.value
      }
      result["deviceType"] = deviceType
      result["osVersion"] = osVersion
      result["userId"] = userId
      return result
    }

    // Writes the same variables in the same order as valueMap. deviceId and userId go through
    // writeCustom with CustomType.ID because the document declares them as ID!. A change here must
    // also be made in valueMap and QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("appId", this@UpdateDeviceMutation.appId)
      writer.writeString("appVersion", this@UpdateDeviceMutation.appVersion)
      writer.writeCustom("deviceId", CustomType.ID, this@UpdateDeviceMutation.deviceId)
      writer.writeString("deviceModel", this@UpdateDeviceMutation.deviceModel)
      writer.writeString("deviceName", this@UpdateDeviceMutation.deviceName)
      if (this@UpdateDeviceMutation.deviceToken.defined) {
        writer.writeString("deviceToken", this@UpdateDeviceMutation.deviceToken.value)
      }
      writer.writeString("deviceType", this@UpdateDeviceMutation.deviceType)
      writer.writeString("osVersion", this@UpdateDeviceMutation.osVersion)
      writer.writeCustom("userId", CustomType.ID, this@UpdateDeviceMutation.userId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = operationVariables

  /**
   * Reads the JSON body, converts custom scalars such as ID with the given adapters, and calls
   * back into responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Delegates to the overload above with ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * The wrapped type is Data itself, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class UpdateDevice(
    val __typename: String,
    val id: String
  ) {
    /**
     * The indices must match FIELDS, where 0 is __typename and 1 is id. The cast is needed because
     * writeCustom takes a CustomTypeField.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@UpdateDevice.__typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@UpdateDevice.id)
    }

    companion object {
      /**
       * The false flag marks both fields as non-optional, which matches the non-null properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Reads the fields by the same indices as the marshaller. For example,
       * {"__typename":"Device","id":"42"} gives UpdateDevice("Device", "42").
       */
      operator fun invoke(reader: ResponseReader): UpdateDevice = reader.run {
        val typename = readString(FIELDS[0])
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        UpdateDevice(
          typename,
          id
        )
      }

    }
  }

  /**
   * updateDevice is nullable because FIELDS declares the field optional through its true flag.
   */
  data class Data(
    val updateDevice: UpdateDevice?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], this@Data.updateDevice?.marshaller())
    }

    companion object {
      /**
       * The argument map binds each argument of updateDevice to the operation variable of the same
       * name. This keeps it in step with the call in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateDevice", "updateDevice", mapOf<String, Any>(
          "appId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "appId"
          ),
          "appVersion" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "appVersion"
          ),
          "deviceId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceId"
          ),
          "deviceModel" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceModel"
          ),
          "deviceName" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceName"
          ),
          "deviceToken" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceToken"
          ),
          "deviceType" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "deviceType"
          ),
          "osVersion" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "osVersion"
          ),
          "userId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "userId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject gives null for a null field, so the lambda runs only when an object is
        // present.
        val updateDevice = readObject<UpdateDevice>(FIELDS[0]) { reader ->
          UpdateDevice(reader)
        }
        Data(
          updateDevice
        )
      }

    }
  }

  companion object {
    /**
     * Identifies this exact document for clients that send only the identifier. It has to be
     * replaced whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "7f25a8585620d71615d0dd4f0837a240ac3543951a65bc7a35400dbe90580753"

    /**
     * ${'$'} writes a literal $ without starting a Kotlin template. trimMargin strips the |
     * margins, and the minifier then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation UpdateDevice(${'$'}appId: String!, ${'$'}appVersion: String!, ${'$'}deviceId: ID!, ${'$'}deviceModel: String!, ${'$'}deviceName: String!, ${'$'}deviceToken: String, ${'$'}deviceType: String!, ${'$'}osVersion: String!, ${'$'}userId: ID!) {
        |  updateDevice(appId: ${'$'}appId, appVersion: ${'$'}appVersion, deviceId: ${'$'}deviceId, deviceModel: ${'$'}deviceModel, deviceName: ${'$'}deviceName, deviceToken: ${'$'}deviceToken, deviceType: ${'$'}deviceType, osVersion: ${'$'}osVersion, userId: ${'$'}userId) {
        |    __typename
        |    id
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Must match the operation name in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateDevice"
    }
  }
}
