/*
 * Builds and parses a GraphQL mutation that posts a comment on a blog entry and returns the
 * result's type name and id. Apollo builds the request from queryDocument, operationId and
 * variables. The four constructor values become the variables that the postBlog field's arguments
 * refer to by name. A response goes through parse, which hands the source and this operation to
 * SimpleOperationResponseParser. Data and PostBlog then read their fields by position from their
 * RESPONSE_FIELDS arrays through their invoke operators. Data.postBlog may be null, while
 * __typename and id are declared non-null.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.PostBlogMarshaller
import app.graphql.adapter.PostBlogReader
import app.graphql.adapter.PostCommentDataMapper
import app.graphql.adapter.PostCommentDataMarshaller
import app.graphql.adapter.PostCommentInputMarshaller
import app.graphql.adapter.PostCommentOperationNames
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

data class PostCommentMutation(val blogHandle:String, val comment:String, val entryId:String, val regionHandle:String):Mutation<PostCommentMutation.Data,PostCommentMutation.Data,Operation.Variables> {
    override fun operationId():String = "9fe16e541aa3730f4f9c2e8ad79a2868ea7d179ceb4bfd008dc7af93a7a4b41c"

    override fun queryDocument():String = QUERY_DOCUMENT

    /**
     * Returns data unchanged, so the operation's wrapped type is the same Data the mapper
     * produces.
     */
    override fun wrapData(data:Data?):Data? = data
        /**
         * Delegates with ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply.
         */
        override fun parse(source:BufferedSource):Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source:BufferedSource, scalarTypeAdapters:ScalarTypeAdapters):Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun responseFieldMapper():ResponseFieldMapper<Data> = PostCommentDataMapper

    override fun variables():Operation.Variables = variables

    override fun name():OperationName = OPERATION_NAME

    // Exposes the four mutation arguments to Apollo, in declaration order.
    @Transient
    private val variables:Operation.Variables = object:Operation.Variables() {
        // A new LinkedHashMap is built on each call, and its keys must match the $-prefixed
        // variable names in QUERY_DOCUMENT.
        override fun valueMap():Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("blogHandle", blogHandle)
            put("comment", comment)
            put("entryId", entryId)
            put("regionHandle", regionHandle)
        }

        override fun marshaller():InputFieldMarshaller = PostCommentInputMarshaller(this@PostCommentMutation)
    }

data class PostBlog(val __typename:String, val id:String) {
        fun marshaller():ResponseFieldMarshaller = PostBlogMarshaller(this)


    companion object {
        // The invoke operator below reads by index, so this order (__typename, then id) must be
        // kept.
        val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null))

            operator fun invoke(reader:ResponseReader):PostBlog {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val id = reader.readString(RESPONSE_FIELDS[1])
                return PostBlog(__typename, id)
            }
    }
}

 data class Data(val postBlog:PostBlog?):Operation.Data {
        override fun marshaller():ResponseFieldMarshaller = PostCommentDataMarshaller(this)


    companion object {
        // Each argument maps to the operation variable of the same name, and the true flag lets
        // postBlog be null.
        val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forObject("postBlog", "postBlog", mapOf<String, Any>("blogHandle" to mapOf("kind" to "Variable", "variableName" to "blogHandle"), "comment" to mapOf("kind" to "Variable", "variableName" to "comment"), "entryId" to mapOf("kind" to "Variable", "variableName" to "entryId"), "regionHandle" to mapOf("kind" to "Variable", "variableName" to "regionHandle")), true, null))

            operator fun invoke(reader:ResponseReader):Data {
                // A null postBlog in the response yields Data(null).
                val postBlog = reader.readObject(RESPONSE_FIELDS[0], PostBlogReader)
                return Data(postBlog)
            }
    }
}


    companion object {
        /**
         * Holds the same value that operationId() returns.
         */
        const val OPERATION_ID:String = "9fe16e541aa3730f4f9c2e8ad79a2868ea7d179ceb4bfd008dc7af93a7a4b41c"

        /**
         * The dollar signs are escaped so Kotlin does not read them as string templates, and
         * minify then compacts the whitespace before the document is sent.
         */
        val QUERY_DOCUMENT:String = 
            QueryDocumentMinifier.minify("mutation PostComment(\$blogHandle: String!, \$comment: String!, \$entryId: String!, \$regionHandle: String!) {\n"+"  postBlog(blogHandle: \$blogHandle, comment: \$comment, entryId: \$entryId, regionHandle: \$regionHandle) {\n"+"    __typename\n"+"    id\n"+"  }\n"+"}"
       )

        val OPERATION_NAME:OperationName = PostCommentOperationNames
    }
}
