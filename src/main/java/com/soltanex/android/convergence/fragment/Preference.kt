/*
 * Holds one preference entry read from a GraphQL response that selects the Preference fragment on
 * UserPreference objects. The companion's FIELDS array describes the four selected fields. invoke
 * reads those fields by index from a ResponseReader to build an instance, and marshaller hands the
 * instance to a PreferenceMarshaller for writing it back out.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.PreferenceMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class Preference(
  val __typename: String,
  val value: String?,
  val displayValue: String?,
  val selected: Boolean?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return PreferenceMarshaller(this)
  }

  companion object {
    /**
     * invoke reads this array by position, so the entry order must not change. Only __typename is
     * declared non-nullable, which matches the one non-null Kotlin property.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("value", "value", null, true, null),
      ResponseField.forString("displayValue", "displayValue", null, true, null),
      ResponseField.forBoolean("selected", "selected", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """fragment Preference on UserPreference {
        |  __typename
        |  value
        |  displayValue
        |  selected
        |}""".trimMargin()

    val POSSIBLE_TYPES: Array<String> = arrayOf("UserPreference")

    operator fun invoke(reader: ResponseReader): Preference {
      val __typename = reader.readString(FIELDS[0])
      val value = reader.readString(FIELDS[1])
      val displayValue = reader.readString(FIELDS[2])
      val selected = reader.readBoolean(FIELDS[3])
      return Preference(
          __typename = __typename,
          value = value,
          displayValue = displayValue,
          selected = selected
      )
    }
  }
}
