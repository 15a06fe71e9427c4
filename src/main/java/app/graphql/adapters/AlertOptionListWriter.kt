/*
 * Serializes a list of AlertSettingDetail options by writing each element as an object through
 * that option's own marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.AlertSettingDetail

object AlertOptionListWriter : ResponseWriter.ListWriter<Any?> {
    override fun write(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        list?.forEach {
            // A null element passes a null marshaller to writeObject, and any element that is not
            // an Option throws ClassCastException at the cast.
            listItemWriter.writeObject((it as AlertSettingDetail.Option?)?.marshaller())
        }
    }
}
