/*
 * Writes a saved location: __typename, a custom-scalar id, its name, latitude and longitude as
 * doubles, type and deviceId, each against its FIELDS entry.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

class SavedLocationIdentifierMarshaller(private val savedLocation: SavedLocationIdentifier) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(SavedLocationIdentifier.FIELDS[0], savedLocation.__typename)
        // id is a custom scalar, so FIELDS[1] is cast to CustomTypeField for writeCustom. If that
        // entry is any other kind of field, the cast throws ClassCastException.
        writer.writeCustom(SavedLocationIdentifier.FIELDS[1] as ResponseField.CustomTypeField, savedLocation.id)
        writer.writeString(SavedLocationIdentifier.FIELDS[2], savedLocation.name)
        writer.writeDouble(SavedLocationIdentifier.FIELDS[3], savedLocation.latitude)
        writer.writeDouble(SavedLocationIdentifier.FIELDS[4], savedLocation.longitude)
        writer.writeString(SavedLocationIdentifier.FIELDS[5], savedLocation.type)
        writer.writeString(SavedLocationIdentifier.FIELDS[6], savedLocation.deviceId)
    }
}
