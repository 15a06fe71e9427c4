/*
 * Writes InterrogateQuery data as its single object field, FIELDS[0], using currentConditions'
 * marshaller, or a null marshaller when currentConditions is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateQuery

class InterrogateDataMarshaller(val data: InterrogateQuery.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(InterrogateQuery.Data.FIELDS[0], data.currentConditions?.marshaller())
    }
}
