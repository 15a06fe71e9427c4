/*
 * Represents a signed-in account: it holds the credentials, the access token from a password-grant
 * login and a locally computed expiration. login posts form-encoded credentials to the token
 * endpoint and reads access_token from the reply. It then decodes the claims and requires the
 * mobile role before handing a User to the completion callback. Each claim accessor decodes the
 * token again through jwt and reads fields from the "user" claim map, while logout clears the
 * in-memory user and the stored copy.
 */
package com.soltanex.android.convergence.authentication

import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.application.AppConfig
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.networking.UrlCallback
import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.stringForKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.URLEncoder
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.jose4j.jwt.JwtClaims
import org.jose4j.jwt.consumer.InvalidJwtException
import org.jose4j.jwt.consumer.JwtConsumerBuilder

data class User(
    val username: String,
    val password: String,
    val token: String,
    val expiration: Date
    ) {

    /**
     * Each subclass defaults its message to a localized string looked up by key, so constructing
     * one with no arguments still yields a readable message.
     */
    sealed class Error(message: String?): Exception(message) {

        class NetworkError(message: String = "errNetworkError".localize()): Error(message)

        class InvalidResponse(message: String = "errInvalidResponse".localize()): Error(message)

        class AuthenticationFailed(message: String = "errAuthenticationFailed".localize()): Error(message)

        class MobileAppRoleMissing(message: String = "mobileAppRoleMissing".localize()): Error(message)

    }

    /**
     * Decodes the stored token into claims on every access, with validators and signature checks
     * turned off; a malformed token prints its stack trace and yields null, which the accessors
     * below treat as no data.
     */
    val jwt: JwtClaims?
        get() = try {
            JwtConsumerBuilder()
                .setSkipAllValidators()
                .setDisableRequireSignature()
                .setSkipSignatureVerification()
                .setAllowedClockSkewInSeconds(60)
                .build()
                .processToClaims(token)
        } catch (e: InvalidJwtException) {
            e.printStackTrace()
            null
        }

    /**
     * Serializes the whole instance with a fresh Gson, password included; a JsonParseException
     * becomes null.
     */
    val jsonString: String?
        @Suppress("unused")
        get() = try {
            Gson().toJson(this)
        } catch (e: JsonParseException) {
            null
        }

    /**
     * Returns an empty list when the token cannot be decoded, so callers never need a null check.
     */
    val roleNames: List<String>
        get() {
            val jwtClaims = jwt ?: return emptyList()
            return jwtClaims.roleNames
        }

    val userId: Int?
        @Suppress("unused")
        get() {
            return try {
                // The id is expected to arrive as a Long; if the "user" map is missing or the
                // value has any other type, the safe casts give null instead of throwing.
                val user = jwt?.claimsMap?.get("user") as? HashMap<*, *>
                (user?.get("id") as? Long)?.toInt()
            } catch (e: InvalidJwtException) {
                null
            }
        }

    val wsoToken: String?
        @Suppress("unused")
        get() {
            return try {
                // Same pattern as userId: any missing level or wrong type collapses to null
                // through the safe casts.
                val user = jwt?.claimsMap?.get("user") as? HashMap<*, *>
                user?.get("wso_token") as? String
            } catch (e: InvalidJwtException) {
                null
            }
        }

    val isReadOnly: Boolean?
        @Suppress("unused")
        get() {
            return try {
                val user = jwt?.claimsMap?.get("user") as? HashMap<*, *>
                user?.get("readOnly") as? Boolean
            } catch (e: InvalidJwtException) {
                null
            }
        }

    val isShared: Boolean?
        @Suppress("unused")
        get() {
            return try {
                val user = jwt?.claimsMap?.get("user") as? HashMap<*, *>
                user?.get("shared") as? Boolean
            } catch (e: InvalidJwtException) {
                null
            }
        }

    val isSharedUserAdmin: Boolean?
        @Suppress("unused")
        get() {
            return try {
                val user = jwt?.claimsMap?.get("user") as? HashMap<*, *>
                user?.get("sharedUserAdmin") as? Boolean
            } catch (e: InvalidJwtException) {
                null
            }
        }

    /**
     * Unlike its neighbours it has no try block and relies on jwt already returning null for an
     * undecodable token.
     */
    val editionSymbolicName: String?
        get() {
            val user = jwt?.claimsMap?.get("user") as? HashMap<*, *>
            return user?.get("editionSymbolicName") as? String
        }

    @Suppress("unused")
    val isValid: Boolean
        get() = expiration.isLaterThan(Date.now())

    /**
     * Refreshes by repeating the full password login with the stored credentials; the new User
     * arrives through completion, and the caller must keep it because this instance is immutable.
     */
    @Suppress("unused")
    fun updateToken(completion: (result: Result<User>) -> Unit) {
        DTNAnalytics.identify()
        login(username, password, completion)
    }

    companion object {

        /**
         * Returns at once and reports later through completion. URL encoding keeps reserved
         * characters inside their field, so a username such as a&b is sent as a%26b instead of
         * being split into another form field.
         */
        fun login(username: String, password: String, completion: (result: Result<User>) -> Unit) {
            val httpClient = DTNUserManager.httpClient
            val deviceId = AppDevice.deviceId
            val type = "application/x-www-form-urlencoded".toMediaTypeOrNull()
            // Credentials are form-encoded so that reserved characters survive the request body
            val encodedUsername = URLEncoder.encode(username, "UTF-8")
            val encodedPassword = URLEncoder.encode(password, "UTF-8")
            val body = "username=${encodedUsername}&password=${encodedPassword}&grant_type=password&deviceId=${deviceId}".toRequestBody(type)
            val request = Request.Builder()
                .url(AppConfig.weatherSentryRestBaseURL + "/oauth/token")
                .post(body)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build()

            httpClient
                .newCall(request)
                .enqueue(object : UrlCallback(true) {
                    // Checks run in order: an unparseable body or a missing access_token gives
                    // InvalidResponse, then an undecodable token or one without the role gives
                    // MobileAppRoleMissing.
                    override fun onSuccess(call: Call, response: Response, data: ByteArray) {
                        // Call was successful
                        val jsonObject = try {
                            GsonHelper.jsonObjectFromData(data)
                        } catch (e: JsonParseException) {
                            null
                        }
                        val accessToken: String? = jsonObject?.stringForKey("access_token")
                        if (accessToken == null) {
                            completion(Result.failure(Error.InvalidResponse()))
                            return
                        }
                        val jwt = try {
                            JwtConsumerBuilder()
                                .setSkipAllValidators()
                                .setDisableRequireSignature()
                                .setSkipSignatureVerification()
                                .setAllowedClockSkewInSeconds(60)
                                .build()
                                .processToClaims(accessToken)
                        } catch (e: InvalidJwtException) {
                            null
                        }
                        // A token that fails to decode is reported as a missing role, not as an
                        // invalid response.
                        if (jwt == null || !jwt.supportsMobileAppRole) {
                            completion(Result.failure(Error.MobileAppRoleMissing()))
                            return
                        }

                        // Expiration is derived from the device clock at login time through
                        // offsetDate, not from the token.
                        val user = User(
                            username = username,
                            password = password,
                            token = accessToken,
                            expiration = Date.offsetDate(Date.now(), 12, 29)
                        )
                        completion(Result.success(user))
                    }

                    // Only status 401 maps to AuthenticationFailed; any other code, or no response
                    // at all as with a connection error, maps to NetworkError.
                    override fun onFailure(call: Call?, response: Response?, exception: IOException) {
                        // Call failed
                        if (response?.code == 401) {
                            completion(Result.failure(Error.AuthenticationFailed()))
                        } else {
                            completion(Result.failure(Error.NetworkError()))
                        }
                    }
                })
        }

        /**
         * Clears the in-memory user first, then removes the persisted entry and flushes the
         * preferences so the removal is written out.
         */
        fun logout() {
            DTNUserManager.user = null
            Prefs.removeKey("currentUser")
            Prefs.synchronize()
        }

    }
}

/**
 * Reads user.roles as a list of maps and keeps each string "name". Entries without one are
 * dropped, and any missing level gives an empty list; for example, roles [{name:"a"},{id:1}]
 * yields ["a"].
 */
val JwtClaims.roleNames: List<String>
    get() {
        val user = this.claimsMap["user"] as? HashMap<*, *> ?: return emptyList()
        val roles = user["roles"] as? List<HashMap<*, *>> ?: return emptyList()
        return roles.mapNotNull { it["name"] as? String }
    }

/**
 * An exact, case-sensitive match on the single role name wx-addon-smartmobile; login rejects any
 * token that lacks it.
 */
val JwtClaims.supportsMobileAppRole: Boolean
    get() = roleNames.contains("wx-addon-smartmobile")
