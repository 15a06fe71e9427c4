/*
 * Serializes a list of PrecipSettingsParameter allowed values by writing each element as an object
 * through its own marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

object AllowedValueListWriter : ResponseWriter.ListWriter<Any?> {
    override fun write(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element sends a null marshaller to writeObject, and a
        // non-AllowedValue element throws ClassCastException.
        list?.forEach {
            listItemWriter.writeObject((it as PrecipSettingsParameter.AllowedValue?)?.marshaller())
        }
    }
}
