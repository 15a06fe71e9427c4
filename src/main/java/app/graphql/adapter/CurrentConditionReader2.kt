/*
 * Object reader that builds a current condition of the interrogate query directly from the
 * response reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateQuery

object CurrentConditionReader2 : ResponseReader.ObjectReader<InterrogateQuery.CurrentCondition> {

    override fun read(reader: ResponseReader): InterrogateQuery.CurrentCondition {
        return InterrogateQuery.CurrentCondition(reader)
    }
}
