/*
 * Runs GraphQL queries and mutations against the client held by ApolloClientManager and delivers
 * each outcome as a Kotlin Result. GraphQLManager serves GraphQLFragment. The DTNUserManager
 * extensions wrap device, recipient and location operations around the two generic run overloads.
 * Each run goes through prepareApolloClient, which checks for a user, then reads the client inside
 * the checkToken callback, so the client is read only after the token check completes. Creating or
 * deleting a location sets locationsChanged to false before the call and back to true only on
 * success.
 */
package com.soltanex.android.convergence.graphql

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.exception.ApolloException
import com.soltanex.android.convergence.AddRecipientMutation
import com.soltanex.android.convergence.CreateLocationMutation
import com.soltanex.android.convergence.CurrentDevicesQuery
import com.soltanex.android.convergence.DeleteLocationMutation
import com.soltanex.android.convergence.RemoveRecipientMutation
import com.soltanex.android.convergence.UpdateDeviceLocationMutation
import com.soltanex.android.convergence.UpdateDeviceMutation
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModel
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModelFactory
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.extensions.performOnMainThread

class GraphQLManager<Q : Query<D, T, V>, D : Operation.Data, T : Operation.Data, V : Operation.Variables> {
    /**
     * This is read on every access rather than stored, so each fetch uses whichever client the
     * manager holds at that moment.
     */
    val client: ApolloClient?
        get() = ApolloClientManager.apolloClient

    /**
     * completion is called straight from the Apollo callback without switching threads, which is
     * why GraphQLFragment moves the result to the main thread.
     */
    fun fetch(query: Q, completion: (Result<T>) -> Unit) {
        val user = DTNUserManager.user
        if (user == null) {
            completion(Result.failure(DTNGraphQLError.NoAuthorizedUser()))
            return
        }
        DTNUserManager.checkToken {
            val client = client
            // The client is null when there was no user, or the token had expired, at the last
            // rebuild.
            if (client == null) {
                completion(Result.failure(DTNGraphQLError.NoApolloClient()))
                return@checkToken
            }
            var call = client.query(query)
            call.enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    completion(Result.failure(Error(e.message)))
                }

                // Unlike run, this path does not check response.errors(): only missing data counts
                // as a failure, so data that comes with errors is reported as success.
                override fun onResponse(response: Response<T>) {
                    val data = response.data()
                    if (data == null) {
                        completion(Result.failure(DTNGraphQLError.GraphQLError()))
                        return
                    }
                    completion(Result.success(data))
                }
            })
        }
    }
}

// query APIs

fun DTNUserManager.addRecipientForLocation(
    appId: String,
    locationId: String,
    deviceId: String,
    completion: (Result<Boolean>) -> Unit
) {
    // A null app version is sent as "1.0", and a missing push token is sent as an empty string.
    val version = PlatformHelper.appVersionString
    val model = Build.MODEL
    val name = PlatformHelper.deviceName
    val os = PlatformHelper.systemVersionString

    // The mutation's payload is discarded: success maps to true, and every outcome reaches
    // completion on the main thread.
    run(AddRecipientMutation(
        appId,
        version ?: "1.0",
        deviceId,
        model,
        name,
        pushMgr?.pushToken ?: "",
        "android",
        os,
        locationId
    )) { result ->
        performOnMainThread { completion(result.map { true }) }
    }
}

/**
 * The location-id view model is purged only when an activity is passed. The HTTP and normalized
 * caches of the current client are then cleared, and both calls are skipped when there is no
 * client.
 */
fun DTNUserManager.clearGraphQLCache(activity: FragmentActivity? = null) {

    activity?.let {
        val factory = LocationIdsViewModelFactory(5)
        val locationIdsViewModel: LocationIdsViewModel =
            ViewModelProvider(it, factory).get(LocationIdsViewModel::class.java)
        locationIdsViewModel.purgeData()
    }

    ApolloClientManager.apolloClient?.clearHttpCache()
    ApolloClientManager.apolloClient?.clearNormalizedCache()
}

fun DTNUserManager.createLocation(
    name: String,
    coordinate: LatLng,
    completion: (Result<SavedLocationIdentifier>) -> Unit
) {
    // A missing user and a missing userId both fall through to the elvis branch at the end and
    // report NoAuthorizedUser.
    user?.userId
        ?.let {
            CreateLocationMutation(
                it.toString(),
                name,
                coordinate.latitude,
                coordinate.longitude
            )
        }?.let {
            // On failure locationsChanged stays false, because it is set back to true only in
            // onSuccess.
            locationsChanged.postValue(false)
            run(it) { result ->
                performOnMainThread {
                    result.onSuccess { locationsChanged.postValue(true) }
                    // A successful response without a savedLocationIdentifier fragment becomes an
                    // InvalidResult failure through mapCatching.
                    completion(result.mapCatching { data ->
                        data.createLocation?.fragments?.savedLocationIdentifier
                            ?: throw DTNGraphQLError.InvalidResult()
                    })
                }
            }
        } ?: completion(Result.failure(DTNGraphQLError.NoAuthorizedUser()))
}

fun DTNUserManager.deleteCurrentDeviceLocation(
    completion: (Result<Boolean>) -> Unit
) {
    // Finds this device among the user's devices with the default CACHE_FIRST policy, so the
    // device list can come from the HTTP cache, then deletes the location linked to it. A missing
    // device or location gives InvalidResult. That path and the query-error path call completion
    // from the Apollo callback, while the delete path calls it on the main thread.
    run(CurrentDevicesQuery()) { result ->
        result.fold({ queryData ->
            queryData.currentUser?.devices?.filterNotNull()
                ?.find { device -> device.id == AppDevice.deviceId }?.location?.fragments?.savedLocationIdentifier?.let { location ->
                    deleteLocation(location, completion)
                } ?: completion(Result.failure(DTNGraphQLError.InvalidResult()))
        }, { error ->
            completion(Result.failure(error ?: DTNGraphQLError.InvalidResult()))
        })
    }
}

fun DTNUserManager.deleteLocation(
    location: SavedLocationIdentifier,
    completion: (Result<Boolean>) -> Unit
) {
    DeleteLocationMutation(location.id).let {
        locationsChanged.postValue(false)
        run(it) { result ->
            performOnMainThread {
                result.onSuccess { locationsChanged.postValue(true) }
                // The deletion's payload is dropped, and success is reported as true.
                completion(result.map { true })
            }
        }
    }
}

/**
 * Succeeds only when checkToken reports a user and a client exists at that moment. Every other
 * case, including a failed token check, is reported as NoApolloClient.
 */
fun DTNUserManager.prepareApolloClient(
    completion: (Result<ApolloClient>) -> Unit
) {
    // Returns NoAuthorizedUser before any token check when no user is set.
    user ?: return completion(Result.failure(DTNGraphQLError.NoAuthorizedUser()))

    checkToken { validUser ->
        ApolloClientManager.apolloClient.let {
            if (validUser.getOrNull() != null && it != null) {
                completion(Result.success(it))
            } else {
                completion(Result.failure(DTNGraphQLError.NoApolloClient()))
            }
        }
    }
}

fun DTNUserManager.removeRecipient(
    locationId: String,
    deviceId: String,
    completion: (Result<Boolean>) -> Unit
) {
    run(RemoveRecipientMutation(
        deviceId,
        locationId
    )) { result ->
        performOnMainThread { completion(result.map { true }) }
    }
}

/**
 * This is the mutation overload. Any entry in response.errors() fails the call with the messages
 * joined into a GraphQLError, even when data also came back. No errors and no data gives a generic
 * GraphQLError, and transport failures are passed on as the ApolloException itself.
 */
fun <M : Mutation<D, T, V>, D : Operation.Data, T : Operation.Data, V : Operation.Variables> DTNUserManager.run(
    operation: M,
    completion: (Result<T>) -> Unit
) {
    prepareApolloClient {
        // A failed prepareApolloClient result leaves this chain null, so the elvis below reports
        // NoApolloClient and the original error, such as NoAuthorizedUser, is replaced.
        it.getOrNull()?.mutate(operation)?.apply {
            enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    completion(Result.failure(e))
                }

                override fun onResponse(response: Response<T>) {
                    val data = response.data()
                    val errors = response.errors()
                    if (errors.isNotEmpty()) {
                        completion(Result.failure(
                            DTNGraphQLError.GraphQLError.fromList(
                                errors
                            )
                        ))
                    } else {
                        data?.let {
                            completion(Result.success(it))
                        } ?: completion(Result.failure(
                            DTNGraphQLError.GraphQLError()))
                    }
                }
            })
        } ?: completion(Result.failure(DTNGraphQLError.NoApolloClient()))
    }
}

/**
 * This is the query overload. Response errors are ignored and only missing data fails. With the
 * default CACHE_FIRST policy, a cached HTTP response may be returned unless the caller passes a
 * different policy.
 */
fun <Q : Query<D, T, V>, D : Operation.Data, T : Operation.Data, V : Operation.Variables> DTNUserManager.run(
    operation: Q,
    cachePolicy: HttpCachePolicy.ExpirePolicy = HttpCachePolicy.CACHE_FIRST,
    completion: (Result<T>) -> Unit
) {
    prepareApolloClient {
        it.getOrNull()?.query(operation)?.httpCachePolicy(cachePolicy)?.apply {
            enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    completion(Result.failure(e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data()?.let {
                        completion(Result.success(it))
                    } ?: completion(Result.failure(
                        DTNGraphQLError.GraphQLError()
                    ))
                }
            })
        } ?: completion(Result.failure(DTNGraphQLError.NoApolloClient()))
    }
}

/**
 * Registers this device with the given push token, wrapped as an optional input; a null app
 * version is sent as "1.0". The payload is dropped and true is delivered on the main thread.
 */
fun DTNUserManager.updateDevice(
    userId: String,
    appId: String,
    pushToken: String,
    completion: (Result<Boolean>) -> Unit
) {
    run(UpdateDeviceMutation(
        appId,
        PlatformHelper.appVersionString ?: "1.0",
        AppDevice.deviceId,
        Build.MODEL,
        PlatformHelper.deviceName,
        Input.fromNullable(pushToken),
        "android",
        PlatformHelper.systemVersionString,
        userId
    )) { result ->
        performOnMainThread { completion(result.map { true }) }
    }
}

/**
 * Sends the same device fields as updateDevice plus the coordinate's latitude and longitude. The
 * result is handled the same way: true on success, delivered on the main thread.
 */
fun DTNUserManager.updateDeviceLocation(
    coordinate: LatLng,
    userId: String,
    appId: String,
    pushToken: String,
    completion: (Result<Boolean>) -> Unit
) {
    run(UpdateDeviceLocationMutation(
        appId,
        PlatformHelper.appVersionString ?: "1.0",
        AppDevice.deviceId,
        Build.MODEL,
        PlatformHelper.deviceName,
        Input.fromNullable(pushToken),
        "android",
        coordinate.latitude,
        coordinate.longitude,
        PlatformHelper.systemVersionString,
        userId
    )) { result ->
        performOnMainThread { completion(result.map { true }) }
    }
}
