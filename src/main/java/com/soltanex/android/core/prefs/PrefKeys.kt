/*
 * Collects the string keys under which persisted settings are read and written, plus one default
 * value, as compile-time constants in a companion object. They are reached through the class name
 * rather than an instance. As plain Strings, they fit the key parameters of Prefs.
 */
package com.soltanex.android.core.prefs

open class PrefKeys {
    companion object {
        /**
         * The quoted values, not the constant names, are what sits in storage. A constant can be
         * renamed freely, but changing its value leaves data saved under the old string
         * unreachable.
         */
        const val KEY_GCM_SENDER = "gcmSenderId"
        const val KEY_GCM_REGID = "gcmRegId"
        const val KEY_UDID = "WDT_APP_UDID"
        const val KEY_REGISTERED = "WDT_MAS_REGISTERED"
        const val KEY_MAS_REGISTRATION = "masRegistration"
        const val KEY_MAS_SERVICE = "masService"
        const val KEY_MAS_RUNNING = "masRunning"
        const val KEY_MAS_SERVICE_SUCCESS = "masServiceSuccess"
        const val KEY_REGISTER_MEDIA_SUCCESS = "WDT_REGISTER_MEDIA_SUCCESS"
        const val KEY_MAS_INSTALLID = "masInstallId"
        const val KEY_MAS_EXPIRY = "WDT_MAS_XP"
        const val KEY_ZIPCODE = "WDT_MAS_ZIPCODE"
        const val KEY_SAVED_LOCATIONS = "savedLocations"
        const val KEY_SELECTED_LOCATION = "selectedLocation"
        const val KEY_CURRENT_LOCATION = "currentLocation"
        /**
         * The two coordinates live under separate keys, so a reader needs both to rebuild one
         * position, and one may exist without the other.
         */
        const val KEY_LAST_LOCATIONX = "lastLocationX"
        const val KEY_LAST_LOCATIONY = "lastLocationY"
        const val KEY_JSON_CONFIG = "jsonconfig_2"
        const val KEY_BACKGROUND_TRACKING = "backgroundTracking"
        const val KEY_BACKGROUND_TRACKING_ACCURACY = "backgroundTrackingAccuracy"
        const val KEY_BRANDING_MEDIAALERTS_LASTUPDATED =
            "brandingMediaAlertsLastUpdate"
        const val KEY_BRANDING_MEDIAVIDEOS_LASTUPDATED =
            "brandingMediaVideosLastUpdate"
        const val KEY_MEDIA_CONFIG_LASTUPDATED = "mediaConfigLastUpdate"
        const val KEY_BRANDING_SIDEBAR_LASTUPDATED =
            "brandingSidebarLastUpdate"
        const val KEY_STORE_DICTIONARY = "storeStateDictionary"
        const val KEY_MEDIA_STATION_ID = "MEDIA_STATION_ID"
        const val KEY_UNIT_SYSTEM = "unitSystem"
        const val KEY_FACEBOOK_ACCESS_TOKEN = "facebookAccessToken"
        const val KEY_TWITTER_LOGGED_IN = "twitterLoggedIn"
        const val KEY_TWITTER_CONSUMER_KEY = "twitterConsumerKey"
        const val KEY_TWITTER_CONSUMER_SECRET = "twitterConsumerSecret"
        const val KEY_TWITTER_ACCESS_TOKEN = "TWITTER_ACCESS_TOKEN"
        const val KEY_TWITTER_ACCESS_SECRET = "TWITTER_ACCESS_SECRET"

        // Values
        const val DEFAULT_BACKGROUND_TRACKING_ACCURACY = 0
    }
}
