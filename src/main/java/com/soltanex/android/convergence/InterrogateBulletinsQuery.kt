/*
 * Defines a GraphQL query that asks for severe bulletins at a latitude, longitude and time zone,
 * and maps the response into nested Kotlin data classes. The query object gives Apollo the
 * minified document, the operation id and name, and a variable map built only from inputs that are
 * defined. parse hands the response source to SimpleOperationResponseParser together with this
 * query. Data then reads severeBulletins, SevereBulletin reads its scalars and its list through
 * BulletinListReader, and each Bulletin reads its FullBulletin fragment through
 * BulletinFragmentsReader. Each level's FIELDS array is read by index, and the marshallers write
 * the objects back out.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.InterrogateBulletinFragmentsMarshaller
import app.graphql.adapter.BulletinFragmentsReader
import app.graphql.generated.adapter.BulletinListReader
import app.graphql.adapter.BulletinMarshaller
import app.graphql.adapter.InterrogateBulletinsDataMapper
import app.graphql.adapter.InterrogateBulletinsDataMarshaller
import app.graphql.adapter.InterrogateBulletinsInputMarshaller
import app.graphql.adapter.InterrogateBulletinsOperation
import app.graphql.adapter.SevereBulletinMarshaller3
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
import java.io.IOException
import okio.BufferedSource

data class InterrogateBulletinsQuery constructor(
    val lat: Input<Double>,
    val lon: Input<Double>,
    val timeZone: Input<String>
) : Query<InterrogateBulletinsQuery.Data, InterrogateBulletinsQuery.Data, Operation.Variables> {
  // Only inputs that were explicitly defined end up in the variable map.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $lat, $lon and $timeZone variables in QUERY_DOCUMENT. An undefined
        // Input is left out, while a defined Input holding null becomes a key mapped to null. For
        // example, lat = 1.0 and lon = 2.0 with timeZone undefined gives {lat=1.0, lon=2.0}.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          if (lat.defined) {
            result["lat"] = lat.value
          }
          if (lon.defined) {
            result["lon"] = lon.value
          }
          if (timeZone.defined) {
            result["timeZone"] = timeZone.value
          }
          return result
        }

        override fun marshaller(): InputFieldMarshaller {
          // Passes the whole query, not this variables object, so the input marshaller writes from
          // the query's own lat, lon and timeZone.
          return InterrogateBulletinsInputMarshaller(this@InterrogateBulletinsQuery)
        }
      }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the data unchanged, because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      InterrogateBulletinsDataMapper

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply through this overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val severeBulletins: SevereBulletin?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return InterrogateBulletinsDataMarshaller(this)
    }
    companion object {
      /**
       * The argument map ties each server argument (latitude, longitude, localTZ) to a query
       * variable name. The field is declared nullable, so severeBulletins can be null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("severeBulletins", "severeBulletins",
            mapOf("latitude" to mapOf("kind" to "Variable", "variableName" to "lat"), "longitude" to mapOf("kind" to "Variable", "variableName" to "lon"), "localTZ" to mapOf("kind" to "Variable", "variableName" to "timeZone")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          severeBulletins = reader.readObject<SevereBulletin>(FIELDS[0]) { reader ->
              SevereBulletin(reader)
            }
        )
      }
    }
  }

  /**
   * Holds the severeBulletins object; only __typename is required, and every other field may be
   * null when the server omits it.
   */
  data class SevereBulletin(
    val __typename: String,
    val name: String?,
    val bulletins: List<Bulletin>?,
    val headerColor: String?,
    val isInCoverageArea: Boolean?,
    val providerId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return SevereBulletinMarshaller3 (this)
    }
    companion object {
      /**
       * The invoke below reads these entries by index. Adding or reordering an entry without
       * updating the reads would pair values with the wrong fields.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("bulletins", "bulletins", null, true, null),
        ResponseField.forString("headerColor", "headerColor", null, true, null),
        ResponseField.forBoolean("isInCoverageArea", "isInCoverageArea", null, true, null),
        ResponseField.forString("providerId", "providerId", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SevereBulletin {
        return SevereBulletin(
          __typename = reader.readString(FIELDS[0])!!,
          name = reader.readString(FIELDS[1]),
          bulletins = reader.readList(FIELDS[2], BulletinListReader.INSTANCE),
          headerColor = reader.readString(FIELDS[3]),
          isInCoverageArea = reader.readBoolean(FIELDS[4]),
          providerId = reader.readString(FIELDS[5])
        )
      }
    }
  }

  data class Bulletin(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return BulletinMarshaller(this)
    }
    companion object {
      /**
       * Both entries describe __typename. FIELDS[0] is read as a plain string, and FIELDS[1] is
       * handed to readConditional so that BulletinFragmentsReader can build the fragments.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Both reads use !!, so a null typename or a null fragment result throws
       * NullPointerException rather than yielding a Bulletin.
       */
      operator fun invoke(reader: ResponseReader): Bulletin {
        return Bulletin(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = reader.readConditional(FIELDS[1], BulletinFragmentsReader)!!
        )
      }
    }

    /**
     * Wraps the FullBulletin fragment that the document spreads into each bulletin; it is never
     * null once built.
     */
    data class Fragments(
      val fullBulletin: FullBulletin
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return InterrogateBulletinFragmentsMarshaller (this)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "22a5d0e4ba646045cf2c811830f44035e26cf1e7e22a136160bf6402825fccb8"

    /**
     * Minified once, when the companion is initialised. ${'$'} emits a literal dollar sign for the
     * GraphQL variables, and trimMargin removes the | prefixes. The FullBulletin fragment
     * definition is included because the bulletins selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query InterrogateBulletins(${'$'}lat: Float, ${'$'}lon: Float, ${'$'}timeZone: String) {
          |  severeBulletins(latitude:${'$'}lat, longitude:${'$'}lon, localTZ:${'$'}timeZone) {
          |    __typename
          |    name
          |    bulletins {
          |      __typename
          |      ...FullBulletin
          |    }
          |    headerColor
          |    isInCoverageArea
          |    providerId
          |  }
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
     * Shared instance returned by name().
     */
    val OPERATION_NAME: OperationName = InterrogateBulletinsOperation.INSTANCE
  }
}
