/*
 * Parses bulletin interrogation query data by passing the response reader to the data type's
 * invoke factory; the singleton holds no state of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateBulletinsQuery

object InterrogateBulletinsDataMapper : ResponseFieldMapper<InterrogateBulletinsQuery.Data> {

  override fun map(reader: ResponseReader): InterrogateBulletinsQuery.Data = InterrogateBulletinsQuery.Data.invoke(reader)
}
