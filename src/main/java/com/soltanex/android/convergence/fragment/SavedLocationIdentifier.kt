/*
 * Holds a saved location's identity and coordinates, read from a GraphQL response that selects the
 * SavedLocationIdentifier fragment on Location objects. FIELDS lists the seven selected fields in
 * a fixed order. FRAGMENT_DEFINITION carries the matching query text, and POSSIBLE_TYPES names the
 * single type it applies to. invoke reads each field from a ResponseReader by its index in FIELDS,
 * and marshaller passes the instance to a SavedLocationIdentifierMarshaller.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.SavedLocationIdentifierMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.type.CustomType

data class SavedLocationIdentifier(
  val __typename: String,
  val id: String,
  val name: String,
  val latitude: Double,
  val longitude: Double,
  val type: String,
  val deviceId: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return SavedLocationIdentifierMarshaller(this)
  }

  companion object {
    /**
     * Only deviceId is declared nullable here, which matches the one nullable property. id is a
     * custom scalar mapped through CustomType.ID rather than a plain string field.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forDouble("latitude", "latitude", null, false, null),
      ResponseField.forDouble("longitude", "longitude", null, false, null),
      ResponseField.forString("type", "type", null, false, null),
      ResponseField.forString("deviceId", "deviceId", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """fragment SavedLocationIdentifier on Location {
        |  __typename
        |  id
        |  name
        |  latitude
        |  longitude
        |  type
        |  deviceId
        |}""".trimMargin()

    val POSSIBLE_TYPES: Array<String> = arrayOf("Location")

    operator fun invoke(reader: ResponseReader): SavedLocationIdentifier {
      val __typename = reader.readString(FIELDS[0])
      // The cast holds only while index 1 is the entry built by forCustomType; reordering FIELDS
      // would make it throw ClassCastException.
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
      val name = reader.readString(FIELDS[2])
      val latitude = reader.readDouble(FIELDS[3])
      val longitude = reader.readDouble(FIELDS[4])
      val type = reader.readString(FIELDS[5])
      val deviceId = reader.readString(FIELDS[6])
      return SavedLocationIdentifier(
          __typename = __typename,
          id = id,
          name = name,
          latitude = latitude,
          longitude = longitude,
          type = type,
          deviceId = deviceId
      )
    }
  }
}
