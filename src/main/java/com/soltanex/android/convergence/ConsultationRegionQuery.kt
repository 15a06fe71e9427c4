/*
 * Defines a GraphQL query with no arguments that fetches regions and the blogs in each region, and
 * maps the JSON response into nested immutable data classes. The query returns its operation name,
 * minified document and ID to the Apollo runtime. When a response arrives, parse hands the source
 * to SimpleOperationResponseParser, which reads the fields through the mapper returned by
 * responseFieldMapper. Each data class's companion invoke reads its fields by index from a static
 * ResponseField array. Each array's order must therefore match both the constructor's argument
 * order and the selection set in QUERY_DOCUMENT.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.BlogListReader
import app.graphql.adapter.BlogMarshaller2
import app.graphql.adapter.BlogRegionListReader
import app.graphql.adapter.BlogRegionMarshaller
import app.graphql.adapter.ConsultationDataMapper
import app.graphql.adapter.ConsultationDataMarshaller
import app.graphql.adapter.ConsultationRegionOperationName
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
import okio.BufferedSource

/**
 * ConsultationRegion 查询，用于查询区域和文章列表
 */
class ConsultationRegionQuery : Query<ConsultationRegionQuery.Data, ConsultationRegionQuery.Data, Operation.Variables> {

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so callers without custom scalar adapters can parse the
     * response directly.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Supplies the entry mapper that the response parser uses to build the root Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ConsultationDataMapper
    }

    /**
     * The raw data type and the wrapped type are both Data, so the value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no variables, so the empty variables object matches QUERY_DOCUMENT.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Root result; blogRegions stays nullable because its field is declared optional in
     * DATA_FIELDS.
     */
    data class Data(
        val blogRegions: List<BlogRegion>?
    ) : Operation.Data {

        /**
         * 写入数据的序列化方法
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ConsultationDataMarshaller(this)
        }

        companion object {
            /**
             * A single entry, read at index 0 by invoke, declared as an optional list under the
             * same response and field name.
             */
            val DATA_FIELDS = arrayOf<ResponseField>(
                ResponseField.forList(
                    "blogRegions",
                    "blogRegions",
                    null,
                    true,
                    null
                )
            )

            /**
             * 从响应中读取区域列表
             */
            operator fun invoke(reader: ResponseReader): Data {
                // Delegates per-element reading to BlogRegionListReader, which produces BlogRegion
                // items.
                return Data(
                    reader.readList<BlogRegion>(DATA_FIELDS[0], BlogRegionListReader.INSTANCE)
                )
            }
        }
    }

    /**
     * One region entry; __typename and regionHandle are non-null, matching the false optional flag
     * on their ResponseField entries.
     */
    data class BlogRegion(
        val __typename: String,
        val label: String?,
        val regionHandle: String,
        val blogs: List<Blog>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return BlogRegionMarshaller(this)
        }

        companion object {
            /**
             * Index order 0 to 3 is relied on by invoke and must follow the constructor
             * parameters; reordering would put values in the wrong properties.
             */
            val BLOG_REGION_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("label", "label", null, true, null),
                ResponseField.forString("regionHandle", "regionHandle", null, false, null),
                ResponseField.forList("blogs", "blogs", null, true, null)
            )

            /**
             * Reads the fields in declaration order; blogs is built element by element through
             * BlogListReader.
             */
            operator fun invoke(reader: ResponseReader): BlogRegion {
                return BlogRegion(
                    reader.readString(BLOG_REGION_FIELDS[0]),
                    reader.readString(BLOG_REGION_FIELDS[1]),
                    reader.readString(BLOG_REGION_FIELDS[2]),
                    reader.readList<Blog>(BLOG_REGION_FIELDS[3], BlogListReader.INSTANCE)
                )
            }
        }
    }

    /**
     * A single blog inside a region; id, blogHandle and __typename are declared required, while
     * the other fields may be absent.
     */
    data class Blog(
        val __typename: String,
        val id: String,
        val title: String?,
        val summary: String?,
        val blogHandle: String,
        val publishTime: String?
        ) {

        fun marshaller(): ResponseFieldMarshaller {
            return BlogMarshaller2(this)
        }

        companion object {
            /**
             * Six fields at indices 0 to 5, matching the Blog constructor order and the blogs
             * selection in QUERY_DOCUMENT.
             */
            val BLOG_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("summary", "summary", null, true, null),
                ResponseField.forString("blogHandle", "blogHandle", null, false, null),
                ResponseField.forString("publishTime", "publishTime", null, true, null)
            )

            /**
             * Each index maps to the property at the same position, so BLOG_FIELDS[5] fills
             * publishTime.
             */
            operator fun invoke(reader: ResponseReader): Blog {
                return Blog(
                    reader.readString(BLOG_FIELDS[0]),
                    reader.readString(BLOG_FIELDS[1]),
                    reader.readString(BLOG_FIELDS[2]),
                    reader.readString(BLOG_FIELDS[3]),
                    reader.readString(BLOG_FIELDS[4]),
                    reader.readString(BLOG_FIELDS[5])
                )
            }
        }
    }

    /**
     * Returns a fixed identifier constant that the runtime can send in place of the full document
     * text.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    companion object {
        const val OPERATION_ID = "a0a35dea25f2e784424a9aae6928729af4f5d6f647979e08058dff2a2b94c765"

        /**
         * Minified once when the companion is initialised; the selected fields must stay in sync
         * with the three ResponseField arrays above.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query ConsultationRegion {\n" +
                                "  blogRegions {\n" +
                                "    __typename\n" +
                                "    label\n" +
                                "    regionHandle\n" +
                                "    blogs {\n" +
                                "      __typename\n" +
                                "      id\n" +
                                "      title\n" +
                                "      summary\n" +
                                "      blogHandle\n" +
                                "      publishTime\n" +
                                "    }\n" +
                                "  }\n" +
                                "}"
        )

        val OPERATION_NAME = ConsultationRegionOperationName.INSTANCE
    }
}
