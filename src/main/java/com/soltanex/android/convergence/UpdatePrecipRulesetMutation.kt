/*
 * Defines a GraphQL mutation that sends four string variables to updatePrecipRuleset and reads
 * back a type name, an optional success flag and an optional message. An instance gives the client
 * its variables, minified query document, name and operation id. parse hands the response source
 * to SimpleOperationResponseParser, which uses PrecipRulesetDataMapper to build Data. Data and
 * UpdatePrecipRuleset each keep a RESPONSE_FIELDS array that their invoke readers index by
 * position, and the adapter marshallers write these types back out.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.PrecipRulesetDataMapper
import app.graphql.adapter.PrecipRulesetInputMarshaller
import app.graphql.adapter.UpdatePrecipRulesetDataMarshaller
import app.graphql.adapter.UpdatePrecipRulesetMarshaller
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

data class UpdatePrecipRulesetMutation(
  val leadTime: String,
  val precipLevel: String,
  val precipType: String,
  val userId: String
) : Mutation<UpdatePrecipRulesetMutation.Data, UpdatePrecipRulesetMutation.Data, Operation.Variables> {
  /**
   * Kept out of JVM serialization of the mutation; valueMap reads the constructor properties each
   * time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Keys must match the $-variable names in QUERY_DOCUMENT. userId is declared ID! there but
      // is held as a String here.
      val result = mutableMapOf<String, Any>()
      result["leadTime"] = leadTime
      result["precipLevel"] = precipLevel
      result["precipType"] = precipType
      result["userId"] = userId
      return result
    }

    // Receives the enclosing mutation rather than this Variables object, so it sees the same four
    // properties.
    override fun marshaller(): InputFieldMarshaller =
        PrecipRulesetInputMarshaller(this@UpdatePrecipRulesetMutation)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Uses ScalarTypeAdapters.DEFAULT; custom scalar handling is only possible through the
   * two-argument overload.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = PrecipRulesetDataMapper

  /**
   * Returns the data unchanged because the data type and the wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val updatePrecipRuleset: UpdatePrecipRuleset?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = UpdatePrecipRulesetDataMarshaller(this)

    companion object {
      // The one field is nullable (the true flag). Its arguments refer to variables by name, which
      // are filled from valueMap at request time rather than sent as literal values.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updatePrecipRuleset", "updatePrecipRuleset", mapOf<String, Any>(
          "leadTime" to mapOf(Pair("kind", "Variable"), Pair("variableName", "leadTime")),
          "precipLevel" to mapOf(Pair("kind", "Variable"), Pair("variableName", "precipLevel")),
          "precipType" to mapOf(Pair("kind", "Variable"), Pair("variableName", "precipType")),
          "userId" to mapOf(Pair("kind", "Variable"), Pair("variableName", "userId"))
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Index 0 is the only entry. The lambda builds the nested object through
        // UpdatePrecipRuleset.invoke.
        val updatePrecipRuleset = readObject<UpdatePrecipRuleset>(RESPONSE_FIELDS[0]) { reader ->
            UpdatePrecipRuleset(reader)
        }
        Data(
          updatePrecipRuleset = updatePrecipRuleset
        )
      }
    }
  }

  data class UpdatePrecipRuleset(
    val __typename: String,
    val success: Boolean?,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = UpdatePrecipRulesetMarshaller(this)

    companion object {
      // Order is __typename, success, message. invoke reads by index, so reordering this array
      // changes which value lands in which property. Only __typename is declared non-null.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, true, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdatePrecipRuleset = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val success = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])
        UpdatePrecipRuleset(
          __typename = __typename,
          success = success,
          message = message
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "70d0b2c5445c78b31a9523714356c42d671752cc0d6e4124787e0d9b166e8aa9"

    /**
     * Minified once, when the class is initialized. The dollar signs are escaped so Kotlin does
     * not treat them as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation UpdatePrecipRuleset(\$leadTime:String!, \$precipLevel:String!, \$precipType:String!, \$userId:ID!) {\n" +
          "  updatePrecipRuleset(leadTime:\$leadTime, precipLevel:\$precipLevel, precipType:\$precipType, userId:\$userId) {\n" +
          "    __typename\n" +
          "    success\n" +
          "    message\n" +
          "  }\n" +
          "}"
    )

    /**
     * This name must equal the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdatePrecipRuleset"
    }
  }
}
