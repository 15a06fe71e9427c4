/*
 * Marshals precip timer fragments by handing the writer to the precip timer status fragment, so
 * its fields join the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class PrecipTimerFragmentsMarshaller2(private val fragments: LocationAlertsQuery.PrecipTimer.Fragments) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.precipTimerStatus.marshaller().marshal(writer)
  }
}
