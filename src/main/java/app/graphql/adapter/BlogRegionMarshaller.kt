/*
 * Serializes a ConsultationRegionQuery.BlogRegion into an Apollo ResponseWriter: type name, label
 * and region handle as strings, then the blogs list through BlogListWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.ConsultationRegionQuery

class BlogRegionMarshaller(blogRegion: ConsultationRegionQuery.BlogRegion) :
    ResponseFieldMarshaller {
    val blogRegion: ConsultationRegionQuery.BlogRegion = blogRegion
    override fun marshal(writer: ResponseWriter) {
        // Each write pairs a value with the field at that index, so indexes 0 to 3 must follow
        // BLOG_REGION_FIELDS order.
        val responseFields = ConsultationRegionQuery.BlogRegion.BLOG_REGION_FIELDS
        writer.writeString(responseFields[0], blogRegion.__typename)
        writer.writeString(responseFields[1], blogRegion.label)
        writer.writeString(responseFields[2], blogRegion.regionHandle)
        writer.writeList(
            responseFields[3],
            blogRegion.blogs,
            BlogListWriter
        )
    }
}
