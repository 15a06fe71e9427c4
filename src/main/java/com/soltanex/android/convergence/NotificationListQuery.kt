/*
 * Defines a GraphQL query with no variables that fetches the current user's alerts, and the nested
 * data classes its response is read into. The query text, including the WSOAlert fragment it
 * spreads, is minified once in the companion and returned by queryDocument(). parse() passes the
 * response stream and this operation to SimpleOperationResponseParser, which builds the result
 * through the mapper that responseFieldMapper() returns. Each data class reads itself with an
 * invoke(reader) factory that indexes its own fields array, and hands nested objects to separate
 * reader objects. Writing back is delegated the same way to a matching marshaller.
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
import com.soltanex.android.convergence.fragment.WSOAlert
import app.graphql.adapter.AlertFragmentsMarshaller
import app.graphql.adapter.AlertListReader
import app.graphql.adapter.NotificationAlertMarshaller
import app.graphql.adapter.NotificationCurrentUserReader
import app.graphql.adapter.NotificationListDataMapper
import app.graphql.adapter.NotificationListDataMarshaller
import app.graphql.adapter.NotificationListOperation
import app.graphql.adapter.NotificationUserMarshaller
import app.graphql.adapter.WSOAlertFragmentsReader
import okio.BufferedSource

/**
 * The same Data type serves as both the raw and the wrapped result type, so wrapData has nothing
 * to convert.
 */
class NotificationListQuery : Query<NotificationListQuery.Data, NotificationListQuery.Data, Operation.Variables> {

        companion object {
            /**
             * operationId() returns this value. Being const, it can also be read from the
             * companion without an instance.
             */
            const val OPERATION_ID: String =
                    "5fff840340246e8a233cf7a55dac90536b7eec876a338fc38bf44cc055b3be1c"

            /**
             * Minified once, when the companion is initialised. The WSOAlert fragment definition
             * must stay in this same string, because the query's alerts selection spreads
             * ...WSOAlert.
             */
            private val queryDocument: String = QueryDocumentMinifier.minify(
                "query NotificationList {\n" +
                        "  currentUser {\n" +
                        "    __typename\n" +
                        "    alerts {\n" +
                        "      __typename\n" +
                        "      ...WSOAlert\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment WSOAlert on Alert {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  expireDateTime\n" +
                        "  event {\n" +
                        "    __typename\n" +
                        "    value\n" +
                        "    type\n" +
                        "    formattedType\n" +
                        "  }\n" +
                        "  message {\n" +
                        "    __typename\n" +
                        "    type\n" +
                        "    value\n" +
                        "  }\n" +
                        "}")

            /**
             * Shared by name() and the OPERATION_NAME accessor, so both always report the same
             * object.
             */
            private val operationName: OperationName = NotificationListOperation.INSTANCE

            val OPERATION_NAME: OperationName
                get() = operationName

            val QUERY_DOCUMENT: String
                get() = queryDocument
        }

        override fun name(): OperationName {
            return operationName
        }

        /**
         * Parsing itself happens in SimpleOperationResponseParser. It receives this operation so
         * it can obtain the mapper from responseFieldMapper().
         */
        override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
            return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
        }

        override fun queryDocument(): String {
            return queryDocument
        }

        override fun variables(): Operation.Variables {
            return Operation.EMPTY_VARIABLES
        }

        /**
         * Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT. Callers that
         * need other scalar adapters must call the overload directly.
         */
        override fun parse(source: BufferedSource): Response<Data> {
            return parse(source, ScalarTypeAdapters.DEFAULT)
        }

        override fun operationId(): String {
            return OPERATION_ID
        }

        override fun responseFieldMapper(): ResponseFieldMapper<Data> {
            return NotificationListDataMapper
        }

        /**
         * Returns its argument unchanged, including null.
         */
        override fun wrapData(data: Data?): Data? {
            return data
        }

        /**
         * currentUser is nullable because its response field is declared optional below.
         */
        data class Data(val currentUser: CurrentUser?) : Operation.Data {

            override fun marshaller(): ResponseFieldMarshaller {
                return NotificationListDataMarshaller(this)
            }

            companion object {
                /**
                 * Reads fields[0] and lets NotificationCurrentUserReader build the nested object.
                 * The cast keeps null when the response has no currentUser value.
                 */
                operator fun invoke(reader: ResponseReader): NotificationListQuery.Data {
                    return Data(reader.readObject(
                /* field = */ fields[0],
                /* block = */ NotificationCurrentUserReader) as CurrentUser?)
                }

                /**
                 * Response name and field name are the same, since the query uses no alias. The
                 * list is built in the order that invoke indexes it.
                 */
                val fields = arrayOf(
                        ResponseField.forObject(
                        /* responseName = */"currentUser",
                        /* fieldName = */"currentUser",
                        /* arguments = */null,
                        /* optional = */true,
                        /* conditions = */null
                ))
            }

        }

        /**
         * __typename is non-null because its field is declared non-optional. alerts is nullable
         * because its field is declared optional.
         */
        data class CurrentUser(val __typename: String, val alerts: List<Alert>?) {

            fun marshaller(): ResponseFieldMarshaller {
                return NotificationUserMarshaller(this)
            }

            companion object {
                /**
                 * Index 0 supplies __typename. Index 1 supplies the alerts list, with
                 * AlertListReader.INSTANCE reading each element.
                 */
                operator fun invoke(reader: ResponseReader): NotificationListQuery.CurrentUser {
                    return CurrentUser(
                            reader.readString(fields[0]),
                            reader.readList(fields[1], AlertListReader.INSTANCE) as List<Alert>?)
                }

                val fields = arrayOf(
                        ResponseField.forString(
                        /* responseName = */"__typename",
                        /* fieldName = */"__typename",
                        /* arguments = */null,
                        /* optional = */false,
                        /* conditions = */null
                ),
                        ResponseField.forList(
                        /* responseName = */"alerts",
                        /* fieldName = */"alerts",
                        /* arguments = */null,
                        /* optional = */true,
                        /* conditions = */null
                ))
            }

        }

        data class Alert(val __typename: String, val fragments: Fragments) {

            fun marshaller(): ResponseFieldMarshaller {
                return NotificationAlertMarshaller(this)
            }

            companion object {
                /**
                 * The __typename property comes from index 0. The fragment data comes from
                 * readConditional on index 1 with WSOAlertFragmentsReader, and the result is cast
                 * to a non-null Fragments.
                 */
                operator fun invoke(reader: ResponseReader): NotificationListQuery.Alert {
                    return Alert(
                            reader.readString(fields[0]),
                            reader.readConditional(fields[1], WSOAlertFragmentsReader) as Alert.Fragments)
                }

                /**
                 * Both entries describe __typename. Entry 0 fills the __typename property, and
                 * entry 1 is the field handed to readConditional.
                 */
                val fields = arrayOf(
                        ResponseField.forString(
                        /* responseName = */"__typename",
                        /* fieldName = */"__typename",
                        /* arguments = */null,
                        /* optional = */false,
                        /* conditions = */null
                ),
                        ResponseField.forString(
                        /* responseName = */"__typename",
                        /* fieldName = */"__typename",
                        /* arguments = */null,
                        /* optional = */false,
                        /* conditions = */null
                ))
            }

            /**
             * Holds the WSOAlert fragment object. The alert's id, expireDateTime, event and
             * message are reached through that fragment type rather than through Alert itself.
             */
            data class Fragments(val wSOAlert: WSOAlert) {

                /**
                 * Writing is delegated to AlertFragmentsMarshaller, which receives this Fragments
                 * instance.
                 */
                fun marshaller(): ResponseFieldMarshaller {
                    return AlertFragmentsMarshaller(this)
                }

            }

        }

}
