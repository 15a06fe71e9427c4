package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateQuery

class CurrentConditionMarshaller3(val currentCondition: InterrogateQuery.CurrentCondition) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // FIELDS[0] is __typename. The remaining fields come from the fragment
        // marshaller, which writes into this same writer.
        writer.writeString(InterrogateQuery.CurrentCondition.FIELDS[0], currentCondition.__typename)

        currentCondition.fragments.marshaller().marshal(writer)
    }

}
