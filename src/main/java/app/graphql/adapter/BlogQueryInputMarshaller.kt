/*
 * Writes the BlogQuery variables into an Apollo input writer, adding id and region only when each
 * input is marked defined, so undefined ones are left out of the request.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.BlogQuery

class BlogQueryInputMarshaller(
    private val query: BlogQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        if (query.id.defined) {
            writer.writeString("id", query.id.value)
        }
        if (query.region.defined) {
            writer.writeString("region", query.region.value)
        }
    }
}
