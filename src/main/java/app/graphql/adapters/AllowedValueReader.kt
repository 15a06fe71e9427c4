/*
 * Apollo object reader that builds a PrecipSettingsParameter.AllowedValue from the reader's
 * current object and returns it typed as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

object AllowedValueReader : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return PrecipSettingsParameter.AllowedValue(reader)
	}
}
