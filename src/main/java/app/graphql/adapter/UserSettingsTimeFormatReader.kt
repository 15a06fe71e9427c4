/*
 * Reads a UserSettingsQuery time format object from an Apollo response reader through the
 * TimeFormat companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object UserSettingsTimeFormatReader : ResponseReader.ObjectReader<UserSettingsQuery.TimeFormat> {
    override fun read(reader: ResponseReader): UserSettingsQuery.TimeFormat {
        return UserSettingsQuery.TimeFormat.invoke(reader)
    }
}
