/*
 * Holds the signed-in user and that account's settings in one app-wide object, saving each piece
 * to Prefs or a private file and restoring all of it in the init block. Assigning user drives most
 * of the flow: it schedules a re-login before expiry, stores or removes the encrypted user, posts
 * account events, and then either clears the cached settings or fetches them through
 * refreshSettings. The settings setters write to storage only when the value changes. Push token
 * and location changes reach the server through syncPushToken and syncLocation. The update methods
 * change local rulesets and prefs only after the server confirms the change.
 */
package com.soltanex.android.convergence.authentication

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.auth.DefaultUserLoginRunnable
import com.apollographql.apollo.api.Input
import com.soltanex.android.convergence.LightningRuleset
import com.soltanex.android.convergence.PrecipRuleset
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.UpdateLightningRulesetMutation
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation
import com.soltanex.android.convergence.UpdatePrefsMutation
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.getRuleSet
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.events.EventAccountChanged
import com.soltanex.android.convergence.events.EventAccountUpdated
import com.soltanex.android.convergence.events.EventPushTokenChanged
import com.soltanex.android.convergence.events.EventUnitsChanged
import com.soltanex.android.convergence.graphql.clearGraphQLCache
import com.soltanex.android.convergence.graphql.deleteCurrentDeviceLocation
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.convergence.graphql.updateDevice
import com.soltanex.android.convergence.graphql.updateDeviceLocation
import com.soltanex.android.convergence.location.LocationTracker
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.MapLayerSerializer
import com.soltanex.android.convergence.push.PushManager
import com.soltanex.android.convergence.settings.PreferenceItem
import com.soltanex.android.convergence.settings.PreferenceType
import com.soltanex.android.convergence.settings.UserPrefs
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.events.EventCurrentLocationChanged
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.extras.OneShotTimer
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.networking.HttpHelper
import com.soltanex.android.utils.FileHelper
import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.ResourceHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object DTNUserManager : LocationTracker.LocationTrackerListener {

    /**
     * Only refreshSettings assigns this key, and it copies each change into MapLayer.apiKey so
     * that map layers use the same key.
     */
    var mapApiKey: String? = null
        private set(value) { field = value }

    var userPrefs: UserPrefs? = null

    /**
     * At most one expiry timer is pending at a time. The user setter cancels the old timer before
     * it creates a new one, so replacing or clearing the user also drops the re-login scheduled
     * for the previous user.
     */
    private var expirationTimer: OneShotTimer? = null

    var pushMgr: PushManager? = null

    /**
     * Every assignment, including one that sets the same user again, restarts the expiry timer,
     * rewrites storage and posts EventAccountUpdated.
     */
    var user: User? = null
         set(value) {
             // The previous value is captured before the field is overwritten, so the username
             // comparison below can tell a new account from a refreshed token for the same
             // account.
             val oldValue = field
             field = value

             expirationTimer?.cancel()

             expirationTimer = null
             value?.expiration?.let {
                 // A user within a minute of expiry, or already past it, fires the login runnable
                 // at once. With 45_000 ms left the delay becomes 0. With 90_000 ms left the timer
                 // waits 30_000 ms.
                 var milliseconds = it.millisSinceNow()
                 // less than a minute left: fire right away
                 if (milliseconds - Date.MILLIS_PER_MINUTE <= 0L)
                    milliseconds = 0L
                 else
                    milliseconds -= Date.MILLIS_PER_MINUTE
                 expirationTimer = OneShotTimer(
                     milliseconds, false, DefaultUserLoginRunnable.INSTANCE
                 )
             }

             // The user is only written when the new value has a JSON string. A null user removes
             // "currentUser".
             value?.jsonString?.let {
                Prefs.encryptStringForKey(it, "currentUser")
                Prefs.commitSynchronously()
            }
             if (value == null) {
                Prefs.removeKey("currentUser")
                Prefs.commitSynchronously()
             }

             EventAccountUpdated.postEvent()

             // A token refresh for the same username skips this block. Login, logout or a switch
             // of account re-registers the push token and posts EventAccountChanged.
             if (value?.username != oldValue?.username) { // account changed
                 syncPushToken()
                 EventAccountChanged.postEvent()
             }

             // Logging out resets every cached setting through its setter, so the stored copies in
             // Prefs and in mapLayers.json are overwritten or removed as well.
             if (value == null) {
                 hourlyForecastConfig = emptyList()
                 currentConditionsConfig = emptyList()
                 dailyForecastConfig = emptyList()
                 sparkLineConfig = emptyList()
                 mapLayers = emptyList()

                 lightningRuleset = null
                 precipRuleset = null
             } else
                 refreshSettings()
        }

    /**
     * Created while the object initializes, with this object as the listener, so onLocationChanged
     * receives its updates.
     */
    val locationTracker = LocationTracker(this)

    var locationsChanged = MutableLiveData<Boolean>()

    /**
     * Lists compare by content, so assigning an equal list, such as the same config fetched again,
     * writes nothing to Prefs. The same rule applies to the three config lists below.
     */
    var hourlyForecastConfig: List<ParameterConfig> = emptyList()
        private set(value) {
            if (field != value) {
                field = value
                val jsonString = Gson().toJson(value)
                Prefs.setStringForKey(jsonString, "hourlyForecastConfig")
                Prefs.synchronize()
            }
        }

    var dailyForecastConfig: List<ParameterConfig> = emptyList()
        private set(value) {
            if (field != value) {
                field = value
                val jsonString = Gson().toJson(value)
                Prefs.setStringForKey(jsonString, "dailyForecastConfig")
                Prefs.synchronize()
            }
        }

    var currentConditionsConfig: List<ParameterConfig> = emptyList()
        private set(value) {
            if (field != value) {
                field = value
                val jsonString = Gson().toJson(value)
                Prefs.setStringForKey(jsonString, "currentConditionsConfig")
                Prefs.synchronize()
            }
        }

    var sparkLineConfig: List<SparkLineConfig> = emptyList()
        private set(value) {
            if (field != value) {
                field = value
                val jsonString = Gson().toJson(value)
                Prefs.setStringForKey(jsonString, "sparkLineConfig")
                Prefs.synchronize()
            }
        }

    /**
     * Setting null removes the stored key. Any other change is saved as a JSON object, which init
     * reads back with GsonHelper.deserialize.
     */
    var lightningRuleset: LightningRuleset? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null) {
                    Prefs.removeKey("lightningRuleset")
                }
                else {
                    val jsonElement = GsonHelper.serialize(value)
                    val jsonObject = jsonElement.asJsonObject
                    Prefs.setJsonObjectForKey(jsonObject, "lightningRuleset")
                    Prefs.synchronize()
                }
            }
        }

    var precipRuleset: PrecipRuleset? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null) {
                    Prefs.removeKey("precipRuleset")
                }
                else {
                    val jsonElement = GsonHelper.serialize(value)
                    val jsonObject = jsonElement.asJsonObject
                    Prefs.setJsonObjectForKey(jsonObject, "precipRuleset")
                    Prefs.synchronize()
                }
            }
        }

    /**
     * The layers go to a private file rather than to Prefs. When no app context is available, the
     * field still changes but nothing is written, so the next launch restores the older file.
     */
    var mapLayers: List<MapLayer> = emptyList()
        private set(value) {
            if (field != value) {
                field = value
                val ctx = ResourceHelper.appContext()
                ctx?.let {
                    FileHelper.writeStringToPrivateFile(ctx, "mapLayers.json",
                        MapLayerSerializer.serializeArray(value).toString())
                }
            }
        }

    /**
     * Read from Prefs when the object initializes. The setter writes back on every assignment,
     * even when the value is unchanged.
     */
    var isLocationRegistered: Boolean = Prefs.booleanForKeyWithDefault(
        "isLocationRegistered", false)
        set(value) {
            field = value
            Prefs.setBooleanForKey(value, "isLocationRegistered")
        }

    // Network calls
    //region Network Calls

    const val DEVICE_TYPE = "android"

    /**
     * A single Error instance, built from a string resource, is returned for every missing-user or
     * failed-refresh case in checkToken and refreshToken.
     */
    private val userError = Error(ResourceHelper.getStringById(R.string.error_invalid_user))

    /**
     * The OkHttp client is built on the first read of httpClient and reused after that.
     */
    private val httpClientLazy: Lazy<OkHttpClient> = lazy {
        HttpHelper.buildClient(HttpHelper.userAgent())
    }
    val httpClient: OkHttpClient
        get() = httpClientLazy.value

    /**
     * This returns without a network call unless both a user id and a push token exist. A
     * successful device update is followed by a location sync, so the device is registered before
     * its location is sent.
     */
    private fun syncPushToken() {
        val userId = user?.userId ?: return
        val clientId = AppDevice.appId
        val deviceToken = pushMgr?.pushToken ?: return
        updateDevice(userId.toString(), clientId, deviceToken) { result ->
            if (result.isSuccess) {
                locationTracker.getCurrentLocation()?.let {
                    syncLocation(it)
                }
            }
        }
    }

    /**
     * This requires the same user id and push token as syncPushToken. EventCurrentLocationChanged
     * is posted whether or not the server call succeeds, and only a success marks the location as
     * registered.
     */
    private fun syncLocation(location: Location?) {
        if(location == null)
            return

        val latLng = LatLng(location.latitude, location.longitude)
        val userId = user?.userId ?: return
        val clientId = AppDevice.appId
        val deviceToken = pushMgr?.pushToken ?: return
        updateDeviceLocation(latLng, userId.toString(), clientId, deviceToken) { result ->
            if (result.isSuccess) {
                isLocationRegistered = true
            }
            EventCurrentLocationChanged.postEvent(location)
        }
    }

    /**
     * When no location is registered, the server call is skipped. The completion runs exactly once
     * on either path, and the flag is cleared only on success.
     */
    fun deleteCurrentLocation(completion: (()-> Unit)? = null) {
        if(!isLocationRegistered) {
            completion?.invoke()
            return
        }
        deleteCurrentDeviceLocation() { result ->
            if (result.isSuccess) {
                isLocationRegistered = false
            }
            completion?.invoke()
        }
    }

    /**
     * A user whose isValid is true is returned at once without a network call. Any other user goes
     * through refreshToken, which then owns the completion.
     */
    fun checkToken(completion: (result: Result<User>) -> Unit) {

        if (user == null) {
            completion(Result.failure(userError))
            return
        }

        user?.let {
            if (it.isValid) {
                completion(Result.success(it))
                return@checkToken
            }
            refreshToken(completion = completion)
        }

    }

    /**
     * On success the new user goes through the user setter, which reschedules expiry and stores it
     * before the completion runs. An AuthenticationFailed error logs the user out by setting null,
     * and every reported failure maps to userError.
     */
    fun refreshToken(completion: (result: Result<User>) -> Unit) {

        if (user == null) {
            completion(Result.failure(userError))
            return
        }

        user?.let {
            it.updateToken { tokenResult ->
                val updatedUser = tokenResult.getOrNull()
                if (tokenResult.isSuccess && updatedUser != null) {
                    user = updatedUser
                    completion(tokenResult)
                } else if (tokenResult.isFailure) {
                    val exception = tokenResult.exceptionOrNull()
                    if (exception != null) {
                        if(exception is User.Error.AuthenticationFailed) {
                            user = null
                        }
                        completion(Result.failure(userError))
                    }
                }
            }
        }
    }

    //endregion

    // LocationTrackerListener
    //region LocationTrackerListener

    override fun onLocationChanged(location: Location?) {
        location?.let {
            syncLocation(it)
        }
    }

    //endregion

    // Auth
    //region Auth

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventPushTokenChanged) {
        syncPushToken()
    }

    val isAuthenticated: Boolean
        get() = user != null

    /**
     * For a shared account the role alone is not enough. For example, a shared user who has
     * "addon-locations" but is not a shared-user admin gets false.
     */
    val accountCanCreateLocations: Boolean
        get() {
            var ret = user?.roleNames?.contains("addon-locations") ?: false
            if (accountShared) {
                ret = ret && sharedUserAdmin
            }
            return ret
        }

    val accountCanPostBlogComment: Boolean
        get() {
            return user?.roleNames?.contains("addon-blogcomment") ?: false
        }

    val accountCanManagerAlerts: Boolean
        get() {
            var ret = user?.roleNames?.contains("wx-addon-alertmanager") ?: false
            if (accountShared) {
                ret = ret && sharedUserAdmin
            }
            return ret
        }

    /**
     * With no user signed in this returns true, so the account is treated as read-only.
     */
    val accountReadOnly: Boolean
        get() {
            return user?.isReadOnly ?: true
        }

    val accountShared: Boolean
        get() {
            return user?.isShared ?: false
        }

    val accountSupportsLightning: Boolean
        get() {
            return user?.roleNames?.contains("wx-addon-lightning") ?: false
        }

    val accountSupportsPrecipTimer: Boolean
        get() {
            return user?.roleNames?.contains("wx-addon-preciptiming") ?: false
        }

    val sharedUserAdmin: Boolean
        get() {
            return user?.isSharedUserAdmin ?: false
        }

    //endregion

    // Externalization
    //region Externalization

    fun refreshSettings(completion: (() -> Unit)? = null) {
        val query = UserSettingsQuery()

        run(query) { result ->
            if (result.isSuccess) {
                val currentUser = result.getOrNull()?.currentUser
                hourlyForecastConfig = currentUser?.hourlyForecastConfig
                    ?.map {
                    ParameterConfig(
                        it.fragments.paramConfig.title ?: "",
                        it.fragments.paramConfig.params ?: emptyList()
                    )
                } ?: emptyList()

                currentConditionsConfig = currentUser?.currentConditionsConfig
                    ?.map {
                    ParameterConfig(
                        it.fragments.paramConfig.title ?: "",
                        it.fragments.paramConfig.params ?: emptyList()
                    )
                } ?: emptyList()

                dailyForecastConfig = currentUser?.dailyForecastConfig
                    ?.map {
                    ParameterConfig(
                        it.fragments.paramConfig.title ?: "",
                        it.fragments.paramConfig.params ?: emptyList()
                    )
                } ?: emptyList()

                sparkLineConfig = currentUser?.sparklineConfig
                    ?.map {
                    SparkLineConfig(it.title, it.current, it.forecast)
                } ?: emptyList()

                val apiKey =  currentUser?.mapConfig?.apiKey
                if (apiKey != mapApiKey) {
                    mapApiKey = apiKey
                    MapLayer.apiKey = mapApiKey
                }

                val layers = currentUser?.mapConfig?.layers
                    ?.mapNotNull { configuration ->
                        MapLayer.Builder().buildFromConfig(
                            configuration.fragments.mapLayerConfiguration
                        )
                    } ?: emptyList()
                mapLayers = layers

                lightningRuleset = currentUser?.lightningRuleset?.getRuleSet()
                precipRuleset = currentUser?.precipRuleset?.getRuleSet()

                // A missing preferences block still produces both PreferenceItem values, each with
                // an empty list.
                val userSettings = currentUser?.userPreferences
                val displayUnits = PreferenceItem(PreferenceType.DisplayUnits,
                    userSettings?.displayUnits
                        ?.map { it.fragments.preference } ?: emptyList()
                )
                val timeFormat = PreferenceItem(
                    PreferenceType.TimeFormat,
                    userSettings?.timeFormat?.map {it.fragments.preference} ?: emptyList()
                )
                userPrefs = UserPrefs(displayUnits, timeFormat)
            }
            completion?.invoke()
        }
    }

    /**
     * Each range or period is sent as the string form of its value. The local ruleset is replaced
     * only when the mutation succeeds and the server reports success, and any other outcome leaves
     * it unchanged.
     */
    fun updateLightningRules(ruleSet: LightningRuleset, completion: (Result<LightningRuleset>) -> Unit) {
        val userId = user?.userId
        if (userId == null) {
            completion(Result.failure(Throwable("invalidUserId")))
            return
        }

        run(UpdateLightningRulesetMutation(
                ruleSet.advisoryRange.value.toString(),
                ruleSet.cautionRange.value.toString(),
                ruleSet.timePeriod.value.toString(),
                userId.toString(),
                ruleSet.warningRange.value.toString()
                )
        ) {
            if (it.isSuccess) {
                // A response without updateLightningRuleset counts as not updated and reports
                // "updateFailed".
                val rulesetUpdated = it.getOrNull()?.updateLightningRuleset?.success ?: false
                if (rulesetUpdated) {
                    lightningRuleset = ruleSet
                    completion(Result.success(ruleSet))
                } else completion(Result.failure(Throwable("updateFailed")))
            } else completion(Result.failure(Throwable(it.exceptionOrNull())))
        }
    }

    /**
     * This follows the same flow as updateLightningRules, but sends the selectedValue of each
     * option instead.
     */
    fun updatePrecipRuleset(ruleSet: PrecipRuleset, completion: (Result<PrecipRuleset>) -> Unit) {
        val userId = user?.userId
        if (userId == null) {
            completion(Result.failure(Throwable("invalidUserId")))
            return
        }

        run(UpdatePrecipRulesetMutation(
            ruleSet.leadTime.selectedValue.toString(),
            ruleSet.precipLevel.selectedValue.toString(),
            ruleSet.precipType.selectedValue.toString(),
            userId.toString()
            )
        ) {
            if (it.isSuccess) {
                val rulesetUpdated = it.getOrNull()?.updatePrecipRuleset?.success ?: false
                if (rulesetUpdated) {
                    precipRuleset = ruleSet
                    completion(Result.success(ruleSet))
                } else completion(Result.failure(Throwable("updateFailed")))
            } else completion(Result.failure(Throwable(it.exceptionOrNull())))
        }
    }

    /**
     * A null prefs argument is reported with the same "invalidUserId" failure as a missing user.
     */
    fun updatePrefs(prefs: UserPrefs?, completion: (Result<UserPrefs>) -> Unit) {
        val userId = user?.userId
        if (prefs == null || userId == null) {
            completion(Result.failure(Throwable("invalidUserId")))
            return
        }

        val displayInput = Input.fromNullable(prefs.units)
        val formatInput = Input.fromNullable(prefs.format)

        run(UpdatePrefsMutation(displayInput, formatInput, userId.toString())) { result ->
            if (result.isSuccess) {
                // The old units are read before userPrefs is replaced, because the comparison
                // afterwards needs the previous value.
                val prevUnits = userPrefs?.units
                userPrefs = prefs
                // A change of units clears the GraphQL cache, so responses cached in the old units
                // are not reused. The sticky event still reaches subscribers that register after
                // it was posted.
                if (prefs.units != prevUnits) {
                    clearGraphQLCache()
                    EventUnitsChanged.postStickyEvent()
                }
                completion(Result.success(prefs))
            } else {
                completion(Result.failure(Throwable(result.exceptionOrNull())))
            }
        }
    }

    // endregion

    init {
        // The init block runs after every property initializer above it, so all setters it calls
        // find their fields already set.
        val storedUser = Prefs.decryptStringForKey("currentUser")
        // A stored user is restored through the setter, which starts its expiry timer and
        // refreshSettings. pushMgr is still null at this point, so the push sync that the setter
        // triggers returns early. If no user is stored, the setter clears every setting and
        // removes its stored keys.
        user =
            try {
                Gson().fromJson(storedUser, User::class.java)
            } catch (ex: JsonParseException) {
                null
            }

        ResourceHelper.appContext()?.let {
            // The saved layers are restored through the mapLayers setter, which rewrites the file
            // only if the restored list differs from the current one.
            val jsonData = FileHelper.readByteArrayFromPrivateFile(it,"mapLayers.json")
            val jsonArray = GsonHelper.jsonArrayFromData(jsonData)
            mapLayers = MapLayerSerializer.deserializeArray(jsonArray)
            pushMgr = PushManager(it)
        }

        // Gson needs a TypeToken to keep the element type of the generic list. Gson.fromJson
        // returns null for a missing string, which falls back to an empty list.
        val listType = object : TypeToken<List<ParameterConfig>>() { }.type
        hourlyForecastConfig =
            Gson().fromJson(Prefs.stringForKey("hourlyForecastConfig"), listType) ?: emptyList()
        dailyForecastConfig =
            Gson().fromJson(Prefs.stringForKey("dailyForecastConfig"), listType) ?: emptyList()
        currentConditionsConfig =
            Gson().fromJson(Prefs.stringForKey("currentConditionsConfig"), listType) ?: emptyList()

        val sparkLineListType = object : TypeToken<List<SparkLineConfig>>() {}.type
        sparkLineConfig =
            Gson().fromJson(Prefs.stringForKey("sparkLineConfig"), sparkLineListType) ?: emptyList()

        // Each ruleset is rebuilt from its stored JSON object and passed through its setter, so a
        // changed value is written back to Prefs.
        val jsonObject = Prefs.jsonObjectForKey("lightningRuleset")
        lightningRuleset = GsonHelper.deserialize(jsonObject, LightningRuleset::class.java)

        val precipJsonObject = Prefs.jsonObjectForKey("precipRuleset")
        precipRuleset = GsonHelper.deserialize(precipJsonObject, PrecipRuleset::class.java)

        // Registration comes last, so the event handler never runs before the state above has been
        // restored.
        EventBusHelper.register(this)
    }
}
