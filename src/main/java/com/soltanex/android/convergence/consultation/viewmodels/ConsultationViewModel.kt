/*
 * Fetches the blog regions through ConsultationRegionQuery and publishes every result, including
 * refreshes that bring no change. The chosen region is stored as an index in Prefs and looked up
 * in the latest posted data. Fetching starts as soon as the model is built.
 */
package com.soltanex.android.convergence.consultation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.ConsultationRegionQuery
import com.soltanex.android.convergence.graphql.GraphQLViewModel
import com.soltanex.android.core.prefs.Prefs

class ConsultationViewModel : GraphQLViewModel<ConsultationRegionQuery, ConsultationRegionQuery.Data, ConsultationRegionQuery.Data, Operation.Variables>() {
    override var query = ConsultationRegionQuery()

    private val _consultationData = MutableLiveData<ConsultationRegionQuery.Data>()

    val consultationData: LiveData<ConsultationRegionQuery.Data>
        get() = _consultationData

    override fun onModelChanged(data: ConsultationRegionQuery.Data?) {
        _consultationData.postValue(data)
    }

    /**
     * Unchanged data is posted again so the observer still hides the loading indicators.
     */
    override fun onModelRefreshed(data: ConsultationRegionQuery.Data?) {
        _consultationData.postValue(data)
    }

    val regions: List<ConsultationRegionQuery.BlogRegion>
        get() = _consultationData.value?.blogRegions?.toList() ?: listOf()

    val selectedRegion: ConsultationRegionQuery.BlogRegion?
        get() = try {
            // Any failure, such as a negative index or one saved for a longer list, yields null
            // instead of a crash; with no data yet, even index 0 gives null.
            regions[selectedRegionIndex]
        } catch (e: Exception) {
            null
        }

    var selectedRegionIndex: Int = Prefs.integerForKeyWithDefault(SELECTED_REGION_INDEX_KEY, 0)
        set(value) {
            if (field != value) {
                field = value
                Prefs.setIntegerForKey(value, SELECTED_REGION_INDEX_KEY)
                Prefs.synchronize()
            }
        }

    /**
     * Initializers run in textual order, so _consultationData and selectedRegionIndex are already
     * set when fetchData is called.
     */
    init {
        fetchData()
    }

    companion object {
        private const val SELECTED_REGION_INDEX_KEY = "selectedRegionIndex"
    }
}
