/*
 * Writes ConsultationRegionQuery data back out as one list field, the first entry of DATA_FIELDS,
 * using BlogRegionListWriter to write the elements of blogRegions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.ConsultationRegionQuery

class ConsultationDataMarshaller(val data: ConsultationRegionQuery.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeList(ConsultationRegionQuery.Data.DATA_FIELDS[0], data.blogRegions, BlogRegionListWriter)
    }
}
