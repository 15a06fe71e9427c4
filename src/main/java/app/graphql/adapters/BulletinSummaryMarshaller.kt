/*
 * Writes a BulletinSummary's typename, integer type and summary text into a ResponseWriter in the
 * slot order of BulletinSummary.FIELDS. Each index must match that array, or values land under the
 * wrong names.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.BulletinSummary

class BulletinSummaryMarshaller(val bulletinSummary: BulletinSummary) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BulletinSummary.FIELDS[0], bulletinSummary.__typename)
        writer.writeInt(BulletinSummary.FIELDS[1], bulletinSummary.type)
        writer.writeString(BulletinSummary.FIELDS[2], bulletinSummary.summaryText)
    }
}
