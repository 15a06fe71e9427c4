/*
 * Writes the fragments of a LocationListDisplayQuery.Temp by handing the writer to the wxParam
 * fragment's marshaller. The fragment's fields land directly in the caller's object, with no
 * wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class TempFragmentsMarshaller(private val fragments: LocationListDisplayQuery.Temp.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
