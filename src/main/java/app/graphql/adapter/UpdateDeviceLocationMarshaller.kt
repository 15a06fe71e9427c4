/*
 * Writes the UpdateDeviceLocation result: __typename, then id through writeCustom. FIELDS[1] must
 * be a CustomTypeField for the cast to succeed; if it is not, the cast throws ClassCastException.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdateDeviceLocationMutation

class UpdateDeviceLocationMarshaller(val value: UpdateDeviceLocationMutation.UpdateDeviceLocation) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UpdateDeviceLocationMutation.UpdateDeviceLocation.FIELDS[0], value.__typename)
        writer.writeCustom(UpdateDeviceLocationMutation.UpdateDeviceLocation.FIELDS[1] as ResponseField.CustomTypeField, value.id)
    }
}
