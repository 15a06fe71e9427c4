package com.soltanex.android.convergence

import app.graphql.adapter.ActiveBulletinListReader
import app.graphql.adapter.ActiveBulletinMarshaller
import app.graphql.adapter.ActiveBulletinReader
import app.graphql.adapter.AlertBulletinFragmentsMarshaller
import app.graphql.adapter.AlertBulletinMarshaller
import app.graphql.adapter.BulletinReader
import app.graphql.adapter.LightningManagerFragmentsMarshaller
import app.graphql.adapter.LightningManagerFragmentsReader
import app.graphql.adapter.LocationAlertsDataMapper
import app.graphql.adapter.LocationAlertsDataMarshaller
import app.graphql.adapter.LocationAlertsInputMarshaller
import app.graphql.adapter.LocationAlertsLightningManagerMarshaller
import app.graphql.adapter.LocationAlertsLightningManagerReader
import app.graphql.adapter.LocationAlertsMarshaller
import app.graphql.adapter.LocationAlertsOperation
import app.graphql.adapter.LocationAlertsPrecipTimerReader
import app.graphql.adapter.LocationReader2
import app.graphql.adapter.PrecipTimerFragmentReader
import app.graphql.adapter.PrecipTimerFragmentsMarshaller2
import app.graphql.adapter.PrecipTimerMarshaller2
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
import com.soltanex.android.convergence.fragment.PrecipTimerStatus
import okio.BufferedSource
import java.io.IOException
import java.util.LinkedHashMap

/**
 * LocationAlerts query
 */
data class LocationAlertsQuery(val id: Input<String>) : Query<LocationAlertsQuery.Data, LocationAlertsQuery.Data, Operation.Variables> {

    /**
     * Declared in the body rather than the constructor, so it takes no part in equals, hashCode or
     * copy; a copy gets its own instance reading the new id.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return LocationAlertsInputMarshaller(this@LocationAlertsQuery)
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps the keys in insertion order.
            val result: LinkedHashMap<String, Any?> = LinkedHashMap()
            // Only a defined Input adds the key. An absent id leaves "id" out of the map entirely,
            // while a defined null sends an explicit null, and the server can treat these two
            // cases differently.
            if (id.defined) {
                result.put("id", id.value)
            }
            return result
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return LocationAlertsDataMapper
    }

    /**
     * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses only the default scalar adapters; custom scalar types need the two-argument
        // overload.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the body through responseFieldMapper(), so the Data mapper and the
        // FIELDS definitions drive how fields are read.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * LightningManager field
     */
    data class LightningManager(val __typename: String, val fragments: Fragments) {
        data class Fragments(val lightningManagerStatus: LightningManagerStatus) {
            fun marshaller(): ResponseFieldMarshaller {
                return LightningManagerFragmentsMarshaller(this)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return LocationAlertsLightningManagerMarshaller(this)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): LightningManager {
                // FIELDS holds "__typename" twice; the first entry reads the type name and the
                // second is passed to readConditional to pick the fragment.
                val typename = reader.readString(FIELDS.get(0))
                return reader.readConditional(FIELDS.get(1), LightningManagerFragmentsReader).let {
                    // The reader must yield this class's Fragments; the cast throws otherwise.
                    LightningManager(typename, it as Fragments)
                }
            }
        }
    }

    /**
     * Bulletin field
     */
    data class Bulletin(val __typename: String, val fragments: Fragments) {
        data class Fragments(val fullBulletin: FullBulletin) {
            fun marshaller(): ResponseFieldMarshaller {
                return AlertBulletinFragmentsMarshaller(this)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return AlertBulletinMarshaller(this)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Bulletin {
                val typename = reader.readString(FIELDS.get(0))
                return reader.readConditional(FIELDS.get(1), BulletinReader).let {
                    // The reader must yield this class's Fragments; the cast throws otherwise.
                    Bulletin(typename, it as Fragments)
                }
            }
        }
    }

    /**
     * ActiveBulletin field
     */
    data class ActiveBulletin(val __typename: String, val bulletins: List<Bulletin>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ActiveBulletinMarshaller(this)
        }

        companion object {
            /**
             * The bulletins list is optional; readList gives null rather than an empty list when
             * it is missing.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("bulletins", "bulletins", null, true, null))

            operator fun invoke(reader: ResponseReader): ActiveBulletin {
                val typename = reader.readString(FIELDS.get(0))
                return reader.readList(FIELDS.get(1), ActiveBulletinListReader.INSTANCE).let {
                    ActiveBulletin(typename, it)
                }
            }
        }
    }

    /**
     * PrecipTimer field
     */
    data class PrecipTimer(val __typename: String, val fragments: Fragments) {
        data class Fragments(val precipTimerStatus: PrecipTimerStatus) {
            fun marshaller(): ResponseFieldMarshaller {
                return PrecipTimerFragmentsMarshaller2(this)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return PrecipTimerMarshaller2(this)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): PrecipTimer {
                val typename = reader.readString(FIELDS.get(0))
                return reader.readConditional(FIELDS.get(1), PrecipTimerFragmentReader).let {
                    // The reader must yield this class's Fragments; the cast throws otherwise.
                    PrecipTimer(typename, it as Fragments)
                }
            }
        }
    }

    /**
     * Location field
     */
    data class Location(val __typename: String, val lightningManager: LightningManager?, val activeBulletins: ActiveBulletin?, val precipTimer: PrecipTimer?) {
        fun marshaller(): ResponseFieldMarshaller {
            return LocationAlertsMarshaller(this)
        }

        companion object {
            /**
             * __typename is required, but the three nested objects are optional, so each may come
             * back null when the server omits it or returns null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("lightningManager", "lightningManager", null, true, null), ResponseField.forObject("activeBulletins", "activeBulletins", null, true, null), ResponseField.forObject("precipTimer", "precipTimer", null, true, null))

            operator fun invoke(reader: ResponseReader): Location {
                // Each read uses the FIELDS entry at the same index, so reordering FIELDS without
                // updating these indices pairs a name with the wrong reader.
                val typename = reader.readString(FIELDS.get(0))
                val lightningManager = reader.readObject(FIELDS.get(1), LocationAlertsLightningManagerReader)
                val activeBulletins = reader.readObject(FIELDS.get(2), ActiveBulletinReader)
                val precipTimer = reader.readObject(FIELDS.get(3), LocationAlertsPrecipTimerReader)
                return Location(typename, lightningManager, activeBulletins, precipTimer)
            }
        }
    }

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(val location: Location?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return LocationAlertsDataMarshaller(this)
        }

        companion object {
            /**
             * The location argument is bound to the operation variable "id" rather than a literal,
             * so it is resolved from variables().valueMap() when read; an omitted id leaves it
             * unresolved.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("location", "location", mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The location is optional, so Data may hold null when no location matches the id.
                return reader.readObject(FIELDS.get(0), LocationReader2).let {
                    Data(it)
                }
            }
        }
    }

    /**
     * OPERATION_NAME and OPERATION_ID identify this operation; the instance getters return them
     * unchanged.
     */
    companion object {
        /**
         * Identifier of this operation.
         */
        const val OPERATION_ID: String = "4d391662af8eb4c92e4fe32aa6e32302411f58ba05516253bbef80ad9bc7e1ff"

        /**
         * trimMargin strips the leading "|" margins, then the minifier compacts the text. The
         * selection sets here must keep matching the FIELDS arrays and the fragment classes read
         * above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
            |query LocationAlerts(${'$'}id: ID) {
            |  location(id: ${'$'}id) {
            |    __typename
            |    lightningManager {
            |      __typename
            |      ...LightningManagerStatus
            |    }
            |    activeBulletins {
            |      __typename
            |      bulletins {
            |        __typename
            |        ...FullBulletin
            |      }
            |    }
            |    precipTimer {
            |      __typename
            |      ...PrecipTimerStatus
            |    }
            |  }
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
         * The GraphQL operation name.
         */
        val OPERATION_NAME: OperationName = LocationAlertsOperation.INSTANCE
    }
}
