/*
 * Holds a GraphQL fragment on EditionWeatherParameter: a title and a list of parameter strings.
 * invoke reads the three RESPONSE_FIELDS entries from a ResponseReader by index and builds the
 * data class. marshaller delegates writing to ParamConfigMarshaller.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.ParamConfigMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class ParamConfig(
  val __typename: String,
  val title: String?,
  val params: List<String>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ParamConfigMarshaller(this)

  companion object {
    // params is declared with forList, so invoke reads it with a per-item reader rather than a
    // single scalar read.
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("params", "params", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment ParamConfig on EditionWeatherParameter {\n" +
        "  __typename\n" +
        "  title\n" +
        "  params\n" +
        "}"

    val POSSIBLE_TYPES: Array<String> = arrayOf(
        "EditionWeatherParameter"
    )

    operator fun invoke(reader: ResponseReader): ParamConfig {
      val __typename = reader.readString(RESPONSE_FIELDS[0])
      val title = reader.readString(RESPONSE_FIELDS[1])
      // The lambda reads each list item as a string. The result is nullable, matching the nullable
      // params property.
      val params = reader.readList(RESPONSE_FIELDS[2]) { it.readString() }
      return ParamConfig(
          __typename = __typename,
          title = title,
          params = params
      )
    }
  }
}
