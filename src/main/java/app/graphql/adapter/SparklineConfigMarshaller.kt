/*
 * Writes a sparkline config's four fields in fields order: __typename, title, current and
 * forecast. Every one goes out as a string, including current and forecast. Each index must match
 * its field definition.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class SparklineConfigMarshaller(val value: UserSettingsQuery.SparklineConfig) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.SparklineConfig.fields[0], value.__typename)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.SparklineConfig.fields[1], value.title)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.SparklineConfig.fields[2], value.current)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.SparklineConfig.fields[3], value.forecast)
    }
}
