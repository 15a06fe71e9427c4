/*
 * Loads one blog through BlogQuery and publishes the result as LiveData. Assigning blogIdentifier
 * rebuilds the query from its id and region and calls refreshData; results reach observers through
 * onModelChanged.
 */
package com.soltanex.android.convergence.consultation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.BlogQuery
import com.soltanex.android.convergence.graphql.GraphQLViewModel

class BlogPostViewModel : GraphQLViewModel<BlogQuery, BlogQuery.Data, BlogQuery.Data, Operation.Variables>() {
    var blogIdentifier: BlogIdentifier? = null
        set (value) {
            field = value
            // Reading blogIdentifier here returns the value just stored, so the new query uses the
            // new id and region; handle is not sent.
            query = BlogQuery(Input.fromNullable(blogIdentifier?.id), Input.fromNullable(blogIdentifier?.region))
            refreshData()
        }

    override var query: BlogQuery = BlogQuery(Input.fromNullable(blogIdentifier?.id), Input.fromNullable(blogIdentifier?.region))

    private val _blogData = MutableLiveData<BlogQuery.Data>()

    val blogData: LiveData<BlogQuery.Data>
        get() {
            return _blogData
        }

    override fun onModelChanged(data: BlogQuery.Data?) {
        _blogData.postValue(data)
    }
}
