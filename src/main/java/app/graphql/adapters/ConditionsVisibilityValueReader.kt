/*
 * Reads a visibility value by passing the reader straight to the companion invoke of
 * ConditionsResult.VisibilityValue; this object adds no parsing or checks of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object ConditionsVisibilityValueReader : ResponseReader.ObjectReader<ConditionsResult.VisibilityValue> {
    override fun read(reader: ResponseReader): ConditionsResult.VisibilityValue {
        return ConditionsResult.VisibilityValue.invoke(reader)
    }
}
