/*
 * Keeps the user's notification list for observers. Query results reach this class through the
 * overridden hooks of its GraphQL base class. Each new model is split into active and expired
 * alerts and then posted to notificationsData.
 */
package com.soltanex.android.convergence.notifications

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.NotificationListQuery
import com.soltanex.android.convergence.graphql.GraphQLViewModel
import com.soltanex.android.convergence.weather.isExpired

class NotificationsViewModel: GraphQLViewModel<NotificationListQuery, NotificationListQuery.Data, NotificationListQuery.Data, Operation.Variables>() {

    override var query: NotificationListQuery = NotificationListQuery()

    val notificationsData: MutableLiveData<NotificationListQuery.Data> =
        MutableLiveData()

    /**
     * Both lists are replaced on every model change. They are assigned before notificationsData is
     * posted, so an observer woken by that post reads lists that already match.
     */
    var activeAlerts: List<NotificationListQuery.Alert> = listOf()
    var expiredAlerts: List<NotificationListQuery.Alert> = listOf()

    init {
        fetchData()
    }

    override fun onModelChanged(model: NotificationListQuery.Data?) {

        // break down the notifications into active and expired

        val alerts = model?.currentUser?.alerts?.filterNotNull() ?: emptyList()

        activeAlerts = alerts.filterNot { it.fragments.wSOAlert.isExpired() }
        expiredAlerts = alerts.filter { it.fragments.wSOAlert.isExpired() }

        notificationsData.postValue(model)
    }

    /**
     * Unchanged data is posted again so observers still stop their refresh spinner.
     */
    override fun onModelRefreshed(data: NotificationListQuery.Data?) {
        notificationsData.postValue(data)
    }
}
