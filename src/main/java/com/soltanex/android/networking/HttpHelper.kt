/*
 * Wraps OkHttp for building, sending and reading requests. A request starts from a URL string with
 * optional query parameters and headers, and can then get a body, a Basic auth header or no-cache
 * control. It is sent either on the calling thread by requestSynchronous or through a UrlCallback.
 * Response bodies are read fully into byte arrays and closed through closeResponse, which moves
 * the close off the main thread. The object also builds a cookie jar, a user-agent string and a
 * copy of a client with a different read timeout.
 */
package com.soltanex.android.networking

import android.os.Build
import android.os.Environment
import android.util.Base64
import com.soltanex.android.utils.DispatchHelper
import com.soltanex.android.utils.FileHelper
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.extensions.performInBackground
import com.soltanex.android.utils.extensions.writeByteArray
import com.google.gson.JsonObject
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

object HttpHelper {
    val CONTENT_JSON = "application/json; charset=utf-8".toMediaType()
    val CONTENT_OCTET = "application/octet".toMediaType()

    const val OK = 200
    const val ERR_BAD_REQUEST = 400
    const val ERR_UNAUTHORIZED = 401
    const val ERR_NOT_FOUND = 404
    const val ERR_CONFLICT = 409
    const val ERR_GONE = 410
    const val ERR_UNPROCESSABLE_ENTITY = 422
    const val ERR_INTERNAL_SERVER = 500

    const val MIMETYPE_FORM_URL_ENCODED = "application/x-www-form-urlencoded"
    const val MIMETYPE_PDF = "application/pdf"
    const val MIMETYPE_PNG = "image/png"
    const val MIMETYPE_GIF = "image/gif"
    const val MIMETYPE_OCTET = "application/octet"
    const val MIMETYPE_JSON = "application/json; charset=utf-8"
    const val MIMETYPE_HTML = "text/html"
    const val MIMETYPE_PLAINTEXT = "text/plain"

    const val LAST_MODIFIED = "Last-Modified"

    enum class EnumHttpMethod {
        METHOD_GET,
        METHOD_DELETE,
        METHOD_POST,
        METHOD_PUT
    }

    /**
     * Each call makes a new jar with its own store. Cookies are keyed by the exact HttpUrl, so a
     * request to another path or query gets an empty list. A later response for the same URL
     * replaces that URL's list rather than adding to it.
     */
    fun allCookiesJar(): CookieJar {
        return object : CookieJar {
            internal val cookieStore = HashMap<HttpUrl, List<Cookie>>()

            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return synchronized(cookieStore) { cookieStore[url] } ?: ArrayList()
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                synchronized(cookieStore) { cookieStore[url] = cookies }
            }
        }
    }

    /**
     * Every request from this client passes through a UserAgentInterceptor built with inUserAgent,
     * for example the string from userAgent().
     */
    fun buildClient(inUserAgent: String): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(inUserAgent))
            .build()
    }

    /**
     * Returns null when OkHttp can't parse inUrlString as an http or https URL; buildRequest and
     * downloadUrlToFile pass that null on. Parameters are added in the map's key order and encoded
     * by addQueryParameter, and a null value adds the name alone. Headers go through addHeader, so
     * a name already on the builder gets a second value rather than being replaced.
     */
    fun buildPartialRequest(inUrlString: String, inQueryParameters: Map<String, String?>?, inHeaders: Map<String, String>?): Request.Builder? {
        val httpUrlBuilder = inUrlString.toHttpUrlOrNull()?.newBuilder() ?: return null

        inQueryParameters?.keys?.forEach { key ->
            httpUrlBuilder.addQueryParameter(key, inQueryParameters[key])
        }

        val requestBuilder = Request.Builder().url(httpUrlBuilder.build())

        inHeaders?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        return requestBuilder
    }

    fun buildRequest(inUrlString: String, inQueryParameters: Map<String, String?>?, inHeaders: Map<String, String>?): Request? {
        return buildPartialRequest(inUrlString, inQueryParameters, inHeaders)?.build()
    }

    fun cancelCall(inCall: Call?) {
        inCall?.cancel()
    }

    /**
     * Does nothing for a null response or one with no body; off the main thread the body is closed
     * at once.
     */
    fun closeResponse(inResponse: Response?) {
        if (inResponse?.body == null) return
        if (!DispatchHelper.isMainThread()) {
            inResponse.body?.close()
        } else {
            // Closing the body may touch the network, so keep it off the main thread
            Runnable { inResponse.body?.close() }.performInBackground()
        }
    }

    fun disableCaching(inBuilder: Request.Builder): Request.Builder {
        return inBuilder.cacheControl(CacheControl.Builder().noCache().build())
    }

    /**
     * An unparseable URL calls back with null at once on the caller's thread. Otherwise
     * UrlCallback(true) delivers both outcomes on the main thread. On success the whole body is
     * held in memory and then written to a new file that FileHelper picks from the
     * DIRECTORY_DOWNLOADS name and fileExtension.
     */
    fun downloadUrlToFile(httpClient: OkHttpClient, urlString: String, fileExtension: String, callback: ((File?) -> Unit)?) {
        val request = buildRequest(urlString, null, null)

        if (request == null) {
            callback?.invoke(null)
            return
        }

        httpClient.newCall(request).enqueue(object : UrlCallback(true) {
            override fun onFailure(call: Call?, response: Response?, exception: IOException) {
                callback?.invoke(null)
            }

            override fun onSuccess(call: Call, response: Response, data: ByteArray) {
                val directory = Environment.DIRECTORY_DOWNLOADS
                val location = FileHelper.generateUniqueFile(directory, fileExtension)
                location.writeByteArray(data)
                callback?.invoke(location)
            }
        })
    }

    fun emptyCallback(request: Request): UrlCallback {
        return object : UrlCallback(false) {
            override fun onFailure(call: Call?, response: Response?, exception: IOException) {}
            override fun onSuccess(call: Call, response: Response, data: ByteArray) {}
        }
    }

    /**
     * A nonzero code with a message comes first, so 404 with "Not Found" gives "404: Not Found".
     * Otherwise the exception's localized message is used, and with neither, "unknown error".
     */
    fun getResponseMessage(inResponse: Response?, inException: IOException?): String {
        val statusCode = inResponse?.code ?: 0
        val status = inResponse?.message
        val exceptionDescription = inException?.localizedMessage

        return when {
            statusCode != 0 && status != null -> String.format("%d: %s", statusCode, status)
            exceptionDescription != null -> exceptionDescription
            else -> "unknown error"
        }
    }

    /**
     * Blocks the calling thread for the whole call. Returns null when the call or the read throws
     * IOException or there is no body. The response is closed in every case.
     */
    fun requestSynchronous(inClient: OkHttpClient, inRequest: Request): ByteArray? {
        var responseBytes: ByteArray? = null

        var response: Response? = null
        try {
            response = inClient.newCall(inRequest).execute()
            response.body?.let { responseBytes = it.bytes() }
        } catch (exception: IOException) {
        } finally {
            closeResponse(response)
        }

        return responseBytes
    }

    /**
     * Reads and then closes the response; returns null for a null response or a failed read.
     */
    fun responseBytes(inResponse: Response?): ByteArray? {
        if (inResponse == null) return null

        var responseBytes: ByteArray? = null
        try {
            inResponse.body?.let { responseBytes = it.bytes() }
        } catch (exception: IOException) {
            return null
        } finally {
            closeResponse(inResponse)
        }

        return responseBytes
    }

    /**
     * Joins the name and password as "user:password", takes its UTF-8 bytes and encodes them in
     * Base64; for example "a:b" becomes "YTpi". The other overload then adds the Basic header.
     */
    fun setAuthorization(inBuilder: Request.Builder, inUserName: String, inPassword: String): Request.Builder {
        val encodedAuth = "$inUserName:$inPassword".toByteArray(Charsets.UTF_8)
        return setAuthorization(inBuilder, Base64.encodeToString(encodedAuth, 2))
    }

    /**
     * A null body still makes a POST, sent with an empty body and no content type.
     */
    fun setPostBody(inBuilder: Request.Builder, inBody: JsonObject?): Request.Builder {
        val requestBody  = if (inBody != null) {
            inBody.toString().toByteArray(Charsets.UTF_8).toRequestBody(CONTENT_JSON)
        } else {
            ByteArray(0).toRequestBody(null)
        }

        return inBuilder.post(requestBody)
    }

    /**
     * With a null body the builder is returned unchanged and keeps whatever method it had.
     */
    fun setPutBody(inBuilder: Request.Builder, inBody: JsonObject?): Request.Builder {
        inBody?.let {
            val bytes = inBody.toString().toByteArray(Charsets.UTF_8)
            val requestBody = bytes.toRequestBody(CONTENT_JSON)
            inBuilder.put(requestBody)
        }
        return inBuilder
    }

    /**
     * newBuilder copies the client's settings into a new client; only the read timeout changes,
     * and inClient keeps its own.
     */
    fun setTimeout(inClient: OkHttpClient, inTimeoutMillis: Long): OkHttpClient {
        return inClient.newBuilder().readTimeout(inTimeoutMillis, TimeUnit.MILLISECONDS).build()
    }

    fun userAgent(): String {
        // Example shape: "<app> Android <version> (<model> - Android <release>, SDK <level>)". The
        // %d always uses ASCII digits.
        return String.format(Locale.US, "%s Android %s (%s - Android %s, SDK %d)",
                PlatformHelper.appName,
                PlatformHelper.appVersionString,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT)
    }

    /**
     * Uses addHeader, so two calls on one builder leave two Authorization headers.
     */
    fun setAuthorization(inBuilder: Request.Builder, inEncodedAuth: String): Request.Builder {
        val encodedHeader = String.format("Basic %s", inEncodedAuth)
        inBuilder.addHeader("Authorization", encodedHeader)
        return inBuilder
    }
}
