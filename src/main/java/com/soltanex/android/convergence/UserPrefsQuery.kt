/*
 * Defines a fixed GraphQL query for the current user's time-format and display-unit preferences,
 * and maps its JSON response to nested Kotlin data classes and back. Parsing starts in parse(),
 * which hands the source and this operation to SimpleOperationResponseParser; that parser uses
 * responseFieldMapper() to build Data, and each class's companion invoke reads its own fields and
 * then builds its children (Data, then CurrentUser, then UserPreference, then each TimeFormat and
 * DisplayUnit). Each class's marshaller walks the same tree in the same field order to write it
 * out again. Every class keeps a RESPONSE_FIELDS array, and both its reader and its marshaller
 * index into that array by position.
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
import com.soltanex.android.convergence.fragment.Preference
import okio.BufferedSource

/**
 * The query takes no variables, so one instance serves every request, and the response data type
 * is also the wrapped type.
 */
class UserPrefsQuery : Query<UserPrefsQuery.Data, UserPrefsQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query text declares no variables, so the library's empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Since Data is already the wrapped type, the value passes through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, which is enough here because the query selects no custom
     * scalars.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The parser calls this mapper for the top-level object, and Data(reader) resolves to the
     * companion invoke rather than the constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> { reader -> Data(reader) }
    }

    /**
     * Top level of the response; currentUser is null when the server returns no user.
     */
    data class Data(
        val currentUser: CurrentUser?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], currentUser?.marshaller())
            }
        }

        companion object {
            /**
             * Position 0 is the only field; the reader and the marshaller both use it, so adding a
             * field means appending and updating both.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("currentUser", "currentUser", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                val currentUser = reader.readObject<CurrentUser>(RESPONSE_FIELDS[0]) { objectReader ->
                    CurrentUser(objectReader)
                }
                return Data(currentUser)
            }
        }
    }

    /**
     * Holds the user's __typename, which the server must supply, and a userPreferences object that
     * may be null.
     */
    data class CurrentUser(
        val __typename: String,
        val userPreferences: UserPreference?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], userPreferences?.marshaller())
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("userPreferences", "userPreferences", null, true, null)
            )

            /**
             * Fields are read in the order of RESPONSE_FIELDS; a null userPreferences object skips
             * the nested reader and yields null.
             */
            operator fun invoke(reader: ResponseReader): CurrentUser {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val userPreferences = reader.readObject<UserPreference>(RESPONSE_FIELDS[1]) { objectReader ->
                    UserPreference(objectReader)
                }
                return CurrentUser(__typename, userPreferences)
            }
        }
    }

    /**
     * Either list may be null as a whole, and each element wraps one Preference fragment.
     */
    data class UserPreference(
        val __typename: String,
        val timeFormat: List<TimeFormat>?,
        val displayUnits: List<DisplayUnit>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The list lambda sees untyped items, hence the cast; when timeFormat is null,
                // items is null and no element is written.
                writer.writeList(RESPONSE_FIELDS[1], timeFormat) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeObject((item as TimeFormat).marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[2], displayUnits) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeObject((item as DisplayUnit).marshaller()) }
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("timeFormat", "timeFormat", null, true, null),
                ResponseField.forList("displayUnits", "displayUnits", null, true, null)
            )

            /**
             * readList calls the item lambda once per element, so a response with three timeFormat
             * entries gives a list of three TimeFormat objects.
             */
            operator fun invoke(reader: ResponseReader): UserPreference {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val timeFormat = reader.readList<TimeFormat>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<TimeFormat> { objectReader -> TimeFormat(objectReader) }
                }
                val displayUnits = reader.readList<DisplayUnit>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<DisplayUnit> { objectReader -> DisplayUnit(objectReader) }
                }
                return UserPreference(__typename, timeFormat, displayUnits)
            }
        }
    }

    /**
     * Wraps one timeFormat list element. Its Preference fields arrive in the same JSON object as
     * __typename, not nested under a key.
     */
    data class TimeFormat(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into this same writer, so its fields end up flat beside
                // __typename, matching how they were read.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Index 0 is read as a plain string. Index 1 is the entry handed to readConditional
             * when the fragment is read.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): TimeFormat {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // The lambda ignores the type-condition argument and always builds a Preference
                // from the same conditional reader, so fragments is never null here.
                val fragments = reader.readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, conditionalReader ->
                    Fragments(Preference(conditionalReader))
                }
                return TimeFormat(__typename, fragments)
            }
        }

        /**
         * Groups the fragments spread into this selection; the query spreads only Preference.
         */
        data class Fragments constructor(
            val preference: Preference
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    preference.marshaller().marshal(writer)
                }
            }
        }
    }

    /**
     * Wraps one displayUnits element in the same way as TimeFormat, with the same field layout and
     * the same fragment handling.
     */
    data class DisplayUnit(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DisplayUnit {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // As with TimeFormat, a Preference fragment is built for every element, whatever
                // typename it reports.
                val fragments = reader.readConditional<Fragments>(RESPONSE_FIELDS[1]) { _, conditionalReader ->
                    Fragments(Preference(conditionalReader))
                }
                return DisplayUnit(__typename, fragments)
            }
        }

        /**
         * Kept separate from TimeFormat.Fragments so each element type has its own nested wrapper,
         * even though both hold one Preference.
         */
        data class Fragments constructor(
            val preference: Preference
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    preference.marshaller().marshal(writer)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It stays valid only while the query text
         * below is unchanged.
         */
        const val OPERATION_ID: String = "625369fbe5d26fd7df992fec8511e559f12e4d61d9165f73c1a5335d28671500"

        /**
         * trimMargin strips the leading bars, and the minifier then compacts the whitespace. The
         * Preference fragment is sent in the same document, so both spreads resolve on the server.
         * The selection order matches the RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query userPrefs {
          |  currentUser {
          |    __typename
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
          |  }
          |}
          |fragment Preference on UserPreference {
          |  __typename
          |  value
          |  displayValue
          |  selected
          |}
          """.trimMargin()
        )

        /**
         * Must match the name in the query text, "userPrefs".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "userPrefs"
            }
        }
    }
}
