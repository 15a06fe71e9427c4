/*
 * Writes all six WxParam fields into a ResponseWriter in the slot order of WxParam.FIELDS. Any
 * reordering of that array must be mirrored here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.WxParam

class WxParamMarshaller(val wxParam: WxParam) : ResponseFieldMarshaller {


    override fun marshal(writer: ResponseWriter) {
        writer.writeString(WxParam.FIELDS[0], wxParam.__typename)
        // Only the raw value is written as a number; the rounded value, decoded text and units
        // stay strings.
        writer.writeDouble(WxParam.FIELDS[1], wxParam.rawValue)
        writer.writeString(WxParam.FIELDS[2], wxParam.roundedValue)
        writer.writeString(WxParam.FIELDS[3], wxParam.decodedString)
        writer.writeString(WxParam.FIELDS[4], wxParam.unitsLabel)
        writer.writeString(WxParam.FIELDS[5], wxParam.unitsAnnotation)
    }
}
