/*
 * Marshals the current-condition fragments by handing the same writer to the conditions result's
 * marshaller, so its fields land in the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateQuery

class ConditionsFragmentsMarshaller(
    private val fragments: InterrogateQuery.CurrentCondition.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.conditionsResult.marshaller().marshal(writer)
  }
}
