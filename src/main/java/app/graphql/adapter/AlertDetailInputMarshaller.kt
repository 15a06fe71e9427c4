/*
 * Supplies the alert detail query's single variable to Apollo's input writer when the request is
 * built.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.AlertDetailQuery
import java.io.IOException

class AlertDetailInputMarshaller(private val query: AlertDetailQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The key string must match the variable name that the query declares.
    writer.writeInt("alertId", query.alertId)
  }
}
