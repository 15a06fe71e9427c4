package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

internal object UserPreferenceListWriter : ResponseWriter.ListWriter<UserSettingsQuery.DisplayUnit?> {
  public override fun write(`value`: List<UserSettingsQuery.DisplayUnit?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null entry is written through a null marshaller.
    `value`?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
