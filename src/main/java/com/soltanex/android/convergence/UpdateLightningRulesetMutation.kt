/*
 * Defines a GraphQL mutation that sends five string arguments to updateLightningRuleset and reads
 * back a typed result object. The outer class holds the arguments and exposes them to the Apollo
 * client through operationVariables, together with QUERY_DOCUMENT, OPERATION_ID and
 * OPERATION_NAME. On reply, parse hands the response stream to SimpleOperationResponseParser,
 * which uses this operation and the mapper from responseFieldMapper. Data and the nested
 * UpdateLightningRuleset are built by their invoke operators, which read fields in the order of
 * their RESPONSE_FIELDS arrays. Marshalling of variables and results goes through the adapter
 * classes imported from app.graphql.adapter.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.LightningRulesetInputMarshaller
import app.graphql.adapter.UpdateLightningRulesetDataMarshaller
import app.graphql.adapter.UpdateLightningRulesetMapper
import app.graphql.adapter.UpdateLightningRulesetMarshaller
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
import java.io.IOException

data class UpdateLightningRulesetMutation(
    val advisoryRange: String, 
    val cautionRange: String, 
    val timePeriod: String, 
    val userID: String, 
    val warningRange: String
) : Mutation<UpdateLightningRulesetMutation.Data, UpdateLightningRulesetMutation.Data, Operation.Variables> {

    /**
     * Marked transient so JVM serialization skips this field; the anonymous object captures the
     * enclosing mutation instance.
     */
    @Transient
    private val operationVariables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return LightningRulesetInputMarshaller(
                this@UpdateLightningRulesetMutation)
        }

        // Keys must match the variable names declared in QUERY_DOCUMENT, including userID with
        // capital ID, which the document passes to the userId argument.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["advisoryRange"] = advisoryRange
            result["cautionRange"] = cautionRange
            result["timePeriod"] = timePeriod
            result["userID"] = userID
            result["warningRange"] = warningRange
            return result
        }
    }

    /**
     * The identifier is a fixed constant rather than computed from QUERY_DOCUMENT, so editing the
     * document does not change it.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = operationVariables

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(
            source, ScalarTypeAdapters.DEFAULT)

    /**
     * The one-argument overload above delegates here with ScalarTypeAdapters.DEFAULT, so both
     * paths share this parser call.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Data and the wrapped type are the same class, so wrapping returns its input unchanged, and
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateLightningRulesetMapper

    data class UpdateLightningRuleset(
        val __typename: String,
        val success: Boolean?,
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = UpdateLightningRulesetMarshaller(this)

        companion object {
            // Order matters: invoke reads index 0 as __typename, 1 as success and 2 as message, so
            // reordering this array changes which field each property receives. The fourth
            // argument marks __typename as non-optional and the other two as optional, matching
            // the nullable properties.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forBoolean("success",
                    "success", null, true, null), ResponseField.forString("message",
                    "message", null, true, null))

            // Each field is read in the order of RESPONSE_FIELDS, so a missing success or message
            // yields null in the result.
            operator fun invoke(reader: ResponseReader): UpdateLightningRuleset {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val success = reader.readBoolean(RESPONSE_FIELDS[1])
                val message = reader.readString(RESPONSE_FIELDS[2])
                return UpdateLightningRuleset(
                    __typename = __typename,
                    success = success,
                    message = message
                )
            }
        }
    }

    data class Data(
        val updateLightningRuleset: UpdateLightningRuleset?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = UpdateLightningRulesetDataMarshaller(this)

        companion object {
            // The map gives each GraphQL argument the variable that supplies it. The argument
            // named userId takes the variable userID, which mirrors the document. The trailing
            // true marks the whole object as optional, in line with the nullable property in Data.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("updateLightningRuleset",
                    "updateLightningRuleset", mapOf<String, Any>(
                            "advisoryRange" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "advisoryRange"
                            ),
                            "cautionRange" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "cautionRange"
                            ),
                            "timePeriod" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "timePeriod"
                            ),
                            "userId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "userID"
                            ),
                            "warningRange" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "warningRange"
                            )
                    ), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda gets a reader scoped to the nested object; a null
                // updateLightningRuleset in the response yields Data holding null.
                val updateLightningRuleset = reader.readObject<UpdateLightningRuleset>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateLightningRuleset(reader)
                }
                return Data(
                    updateLightningRuleset = updateLightningRuleset
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
		        "e632255771b50744fb7c3949dd1cdd9fca948887dd1d26f1acddf61d3e491693"
        /**
         * Minified once when the companion is initialized. The escaped \$ keeps Kotlin from
         * treating the GraphQL variable names as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation UpdateLightningRuleset(\$advisoryRange:String!, \$cautionRange: String!, \$timePeriod:String!, \$userID: ID!, \$warningRange:String!) {\n" +
          "  updateLightningRuleset(advisoryRange:\$advisoryRange, cautionRange:\$cautionRange, timePeriod:\$timePeriod, userId:\$userID, warningRange:\$warningRange) {\n" +
          "    __typename\n" +
          "    success\n" +
          "    message\n" +
          "  }\n" +
          "}")
        /**
         * Returns the same name that the mutation declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateLightningRuleset"
        }
    }
}
