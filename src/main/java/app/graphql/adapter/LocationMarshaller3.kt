package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListQuery

class LocationMarshaller3(val location: LocationListQuery.Location) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        val fields = LocationListQuery.Location.FIELDS
        writer.writeString(fields[0], location.__typename)
        // The cast requires FIELDS[1] to be declared as a custom-type field. Any other
        // field type throws ClassCastException here.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, location.id)
    }

}
