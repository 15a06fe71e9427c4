/*
 * Declares a GraphQL query that fetches one blog with its comments by id and region, and turns the
 * JSON reply into Kotlin objects. A BlogQuery holds two optional inputs. Its variables object
 * exposes only the inputs that are defined, and the static QUERY_DOCUMENT carries the text that
 * refers to them. On a reply, parse passes the source to Apollo's SimpleOperationResponseParser,
 * which reads it through the RESPONSE_FIELDS tables and the invoke readers into Data, then Blog,
 * then a list of Comment. Each RESPONSE_FIELDS array is read by position, so its order must match
 * the constructor parameters of its class.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.BlogDataMapper
import app.graphql.adapter.BlogDataMarshaller
import app.graphql.adapter.BlogMarshaller
import app.graphql.adapter.BlogQueryInputMarshaller
import app.graphql.adapter.CommentMarshaller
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
import java.io.IOException
import okio.BufferedSource

/**
 * Both arguments are Apollo Input wrappers, so a caller can leave a variable out entirely or send
 * it with a value, including an explicit null.
 */
data class BlogQuery(val id: Input<String>, val region: Input<String>) :
    Query<BlogQuery.Data, BlogQuery.Data, Operation.Variables> {

    /**
     * Root of the reply; blog is null when the server returns null for the blog field, which
     * RESPONSE_FIELDS marks as optional.
     */
    data class Data(val blog: Blog?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = BlogDataMarshaller(this)

        companion object {

            // The single root field takes two arguments bound to query variables. Argument region
            // reads variable region, and argument blogId reads variable id, so for the id the
            // variable name and the argument name differ.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "blog", "blog",
                    mapOf(
                        "region" to mapOf("kind" to "Variable", "variableName" to "region"),
                        "blogId" to mapOf("kind" to "Variable", "variableName" to "id")
                    ),
                    true,
                    null
                )
            )

            // Builds Data from a reader. The Blog inside is built inline with the same positional
            // reads as Blog.invoke, so a field added to Blog must be added in both places.
            operator fun invoke(reader: ResponseReader): com.soltanex.android.convergence.BlogQuery.Data {
                return com.soltanex.android.convergence.BlogQuery.Data(
                    reader.readObject(
                        com.soltanex.android.convergence.BlogQuery.Data.RESPONSE_FIELDS[0],
                        object :
                            ResponseReader.ObjectReader<com.soltanex.android.convergence.BlogQuery.Blog> {
                            // Positions 0 and 1 (__typename and id) are declared non-null, so !!
                            // throws NullPointerException if the reply lacks them; positions 2 to
                            // 5 may be null.
                            override fun read(reader: ResponseReader): com.soltanex.android.convergence.BlogQuery.Blog {
                                return com.soltanex.android.convergence.BlogQuery.Blog(
                                    reader.readString(
                                        com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[0]
                                    )!!,
                                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[1])!!,
                                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[2]),
                                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[3]),
                                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[4]),
                                    reader.readList(
                                        com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[5],
                                        object :
                                            ResponseReader.ListReader<com.soltanex.android.convergence.BlogQuery.Comment> {
                                            // Called once per list element; each element is read
                                            // as an object into a Comment using
                                            // Comment.RESPONSE_FIELDS positions 0 to 5.
                                            override fun read(reader: ResponseReader.ListItemReader): com.soltanex.android.convergence.BlogQuery.Comment {
                                                return reader.readObject(object :
                                                    ResponseReader.ObjectReader<com.soltanex.android.convergence.BlogQuery.Comment> {
                                                    override fun read(reader: ResponseReader): com.soltanex.android.convergence.BlogQuery.Comment {
                                                        return com.soltanex.android.convergence.BlogQuery.Comment(
                                                            reader.readString(
                                                                com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[0]
                                                            )!!,
                                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[1])!!,
                                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[2]),
                                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[3]),
                                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[4]),
                                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[5])
                                                        )
                                                    }
                                                })
                                            }
                                        })
                                )
                            }
                        })
                )
            }
        }
    }

    /**
     * Every scalar arrives as a String, publishTime included; comments is null when the server
     * sends null for the list.
     */
    data class Blog(
        val __typename: String,
        val id: String,
        val title: String?,
        val text: String?,
        val publishTime: String?,
        val comments: List<Comment>?
    ) {

        fun marshaller(): ResponseFieldMarshaller = BlogMarshaller(this)

        companion object {

            // Position in this array is the constructor position, so entry 5, comments, is read
            // with readList into List<Comment>. The fourth argument marks nullability and is false
            // only for __typename and id.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("text", "text", null, true, null),
                ResponseField.forString("publishTime", "publishTime", null, true, null),
                ResponseField.forList("comments", "comments", null, true, null)
            )

            // Performs the same positional reads as the inline reader in Data.invoke; the two must
            // stay in step when fields change.
            operator fun invoke(reader: ResponseReader): com.soltanex.android.convergence.BlogQuery.Blog {
                return com.soltanex.android.convergence.BlogQuery.Blog(
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[0])!!,
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[1])!!,
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[2]),
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[3]),
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[4]),
                    reader.readList(
                        com.soltanex.android.convergence.BlogQuery.Blog.RESPONSE_FIELDS[5],
                        object :
                            ResponseReader.ListReader<com.soltanex.android.convergence.BlogQuery.Comment> {
                            override fun read(reader: ResponseReader.ListItemReader): com.soltanex.android.convergence.BlogQuery.Comment {
                                return reader.readObject(object :
                                    ResponseReader.ObjectReader<com.soltanex.android.convergence.BlogQuery.Comment> {
                                    override fun read(reader: ResponseReader): com.soltanex.android.convergence.BlogQuery.Comment {
                                        return com.soltanex.android.convergence.BlogQuery.Comment(
                                            reader.readString(
                                                com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[0]
                                            )!!,
                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[1])!!,
                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[2]),
                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[3]),
                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[4]),
                                            reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[5])
                                        )
                                    }
                                })
                            }
                        })
                )
            }
        }
    }

    /**
     * Mirrors Blog: __typename and id are required, while approved, postTime, content and name are
     * nullable strings, approved included.
     */
    data class Comment(
        val __typename: String,
        val id: String,
        val approved: String?,
        val postTime: String?,
        val content: String?,
        val name: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller = CommentMarshaller(this)

        companion object {

            // The order here fixes which constructor parameter each readString fills. All six are
            // strings, so swapping two entries would silently swap their values.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("approved", "approved", null, true, null),
                ResponseField.forString("postTime", "postTime", null, true, null),
                ResponseField.forString("content", "content", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            // Reads one comment object; the fields at positions 0 and 1 throw on null through !!.
            operator fun invoke(reader: ResponseReader): com.soltanex.android.convergence.BlogQuery.Comment {
                return com.soltanex.android.convergence.BlogQuery.Comment(
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[0])!!,
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[1])!!,
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[2]),
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[3]),
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[4]),
                    reader.readString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[5])
                )
            }
        }
    }

    /**
     * Built once per BlogQuery and reads id and region from the enclosing instance. It is marked
     * transient, so JVM serialization skips the field.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Keys match the $id and $region names in QUERY_DOCUMENT. For example, id defined as "42"
        // with region undefined yields {id=42}, so region is left out of the map instead of being
        // sent as null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()

            // An Input defined with a null value still adds the key, with the value null.
            if (id.defined) {
                result["id"] = id.value
            }

            if (region.defined) {
                result["region"] = region.value
            }

            return result
        }

        // The variables are written for the request through BlogQueryInputMarshaller, which
        // receives the whole query rather than this map.
        override fun marshaller(): InputFieldMarshaller {
            return BlogQueryInputMarshaller(this@BlogQuery)
        }
    }

    /**
     * Returns the same OPERATION_ID constant for every instance, whatever its variables.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data is both the raw type and the wrapped type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Uses the default scalar adapters; every field in this query is a string.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The mapper Apollo uses to build Data from a ResponseReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return BlogDataMapper
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    companion object {

        const val OPERATION_ID: String = "536fd1289ce827f1eeed6a81e6412aef4d8eb5657f2861218f6383a32263ac50"

        /**
         * Minified once, when the companion object loads. The variable and field names here must
         * match the keys in valueMap and the names in each RESPONSE_FIELDS array, or the request
         * and the readers disagree. The \$ escapes keep Kotlin from treating $id as string
         * interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query Blog(\$id: String, \$region: String) {\n" +
            "  blog(region: \$region, blogId: \$id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    text\n" +
            "    publishTime\n" +
            "    comments {\n" +
            "      __typename\n" +
            "      id\n" +
            "      approved\n" +
            "      postTime\n" +
            "      content\n" +
            "      name\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Returned by name(); the value matches the operation name Blog in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Blog"
            }
        }
    }
}
