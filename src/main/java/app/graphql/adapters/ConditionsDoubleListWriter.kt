package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object ConditionsDoubleListWriter : ResponseWriter.ListWriter {
    override fun write(list: List<*>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            // Null items are written as null; non-Double items throw ClassCastException.
            listItemWriter.writeDouble(it as Double?)
        }
    }
}
