/*
 * Writes UpdatePrefsMutation data as its single updateUserPreferences object, using that object's
 * marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

class UpdatePrefsDataMarshaller(val data: UpdatePrefsMutation.Data): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Null preferences give writeObject null in place of a marshaller.
        writer.writeObject(UpdatePrefsMutation.Data.fieldDefs[0], data.updateUserPreferences?.marshaller())
    }
}
