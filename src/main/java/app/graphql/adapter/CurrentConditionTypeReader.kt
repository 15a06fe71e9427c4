/*
 * Builds current-condition fragments from a response reader, always parsing the data as a
 * conditions result.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.fragment.ConditionsResult

object CurrentConditionTypeReader :
    ResponseReader.ConditionalTypeReader<InterrogateQuery.CurrentCondition.Fragments> {
  /**
   * The conditional type name is never read, so every typename yields the same fragment shape.
   */
  override fun read(
      conditionalType: String?,
      reader: ResponseReader
  ): InterrogateQuery.CurrentCondition.Fragments {
    return InterrogateQuery.CurrentCondition.Fragments(ConditionsResult.invoke(reader))
  }
}
