/*
 * Writes a parameter configuration as its type name, title and params list, in RESPONSE_FIELDS
 * order, so each index must match the property written with it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ParamConfig

class ParamConfigMarshaller(val paramConfig: ParamConfig) : ResponseFieldMarshaller {
	/**
	 * The params list is handed to ParamConfigListWriter, which writes the individual items.
	 */
	override fun marshal(writer: ResponseWriter) { this@ParamConfigMarshaller.paramConfig.let { item -> writer.writeString(ParamConfig.RESPONSE_FIELDS[0], item.__typename); writer.writeString(ParamConfig.RESPONSE_FIELDS[1], item.title); writer.writeList(ParamConfig.RESPONSE_FIELDS[2], item.params, ParamConfigListWriter) } }
}
