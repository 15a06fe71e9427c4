/*
 * Maps a response reader to the interrogate query's root Data through Data's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateQuery

internal object InterrogateQueryMapper : ResponseFieldMapper<InterrogateQuery.Data> {
  override fun map(reader: ResponseReader): InterrogateQuery.Data = InterrogateQuery.Data.invoke(reader)
}
