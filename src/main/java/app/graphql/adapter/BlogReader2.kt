/*
 * Lets Apollo parse a ConsultationRegionQuery.Blog object field by passing the reader straight to
 * Blog.invoke, which builds the instance.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.ConsultationRegionQuery

internal object BlogReader2 : ResponseReader.ObjectReader<ConsultationRegionQuery.Blog> {
    public override fun read(reader: ResponseReader): ConsultationRegionQuery.Blog {
                return com.soltanex.android.convergence.ConsultationRegionQuery.Blog.invoke(reader)}
    }
