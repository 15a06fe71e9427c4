// Stands in for paging-runtime-ktx 2.x (androidx.paging.LivePagedListKt), which is not served:
// only the toLiveData(pageSize) the app calls, built on paging-runtime's LivePagedListBuilder.
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.lifecycle.LiveData

/**
 * A LiveData of PagedLists loaded from this factory, pageSize items a page; each invalidation of
 * the data source brings a new list from a new source.
 */
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
