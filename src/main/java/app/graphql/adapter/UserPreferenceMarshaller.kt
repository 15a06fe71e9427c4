/*
 * Serializes a user preference as its typename plus two lists, time formats and display units,
 * each written item by item through a dedicated list writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

class UserPreferenceMarshaller(
  private val userPreference: UserPrefsQuery.UserPreference) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Fields are written by index, so 0, 1 and 2 must stay in RESPONSE_FIELDS order: typename,
    // timeFormat, displayUnits.
    val responseFields = UserPrefsQuery.UserPreference.RESPONSE_FIELDS
    writer.writeString(responseFields[0], userPreference.__typename)
    // TimeFormatListWriter writes null time format items as null entries.
    writer.writeList(responseFields[1], userPreference.timeFormat,
        TimeFormatListWriter)
    writer.writeList(responseFields[2], userPreference.displayUnits,
        DisplayUnitListWriter)
  }
}
