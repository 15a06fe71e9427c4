/*
 * Defines an Apollo GraphQL mutation that deletes a location by id and reads back a nullable
 * success flag. The client takes the variables, document text, id and name from this object.
 * SimpleOperationResponseParser then calls responseFieldMapper to build Data, which reads the
 * nested DeleteLocation through its FIELDS array. The marshallers write the same fields back by
 * the same FIELDS indices, so reading and writing must stay aligned.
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
import okio.BufferedSource

data class DeleteLocationMutation(
  val locationId: String
) : Mutation<DeleteLocationMutation.Data, DeleteLocationMutation.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $locationId variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>("locationId" to locationId)
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("locationId", this@DeleteLocationMutation.locationId)
    }
  }

  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = operationVariables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
    Data(reader)
  }

  /**
   * Data is both the parsed and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The default scalar adapters suffice because the document uses only the built-in ID, String and
   * Boolean types.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  data class Data(
    val deleteLocation: DeleteLocation?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], this@Data.deleteLocation?.marshaller())
    }
    companion object {
      /**
       * The argument map points at the locationId variable rather than a literal, and the true
       * flag marks deleteLocation as nullable.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deleteLocation", "deleteLocation", mapOf<String, Any>(
          "locationId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "locationId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null deleteLocation in the response leaves Data holding null rather than failing.
        val deleteLocation = reader.readObject<DeleteLocation>(FIELDS[0]) { reader ->
          DeleteLocation(reader)
        }
        return Data(
          deleteLocation = deleteLocation
        )
      }
    }
  }

  data class DeleteLocation(
    val __typename: String,
    val success: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@DeleteLocation.__typename)
      writer.writeBoolean(FIELDS[1], this@DeleteLocation.success)
    }
    companion object {
      /**
       * __typename is non-optional (false) while success is optional (true), matching the nullable
       * success property.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeleteLocation {
        // Index 0 is __typename and index 1 is success, the same order the marshaller writes them
        // in.
        val __typename = reader.readString(FIELDS[0])
        val success = reader.readBoolean(FIELDS[1])
        return DeleteLocation(
          __typename = __typename,
          success = success
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "79393769a9b3a1a6503ad43eed5768e2872885fb5cc5b3c7fc6522ec13f9a9ec"

    /**
     * ${'$'} emits a literal dollar because a bare $ would start a Kotlin string template; minify
     * then collapses the whitespace left after trimMargin.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation DeleteLocation(${'$'}locationId: ID!) {
      |  deleteLocation(locationId: ${'$'}locationId) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin())

    /**
     * Matches the operation name in the document text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteLocation"
    }
  }
}
