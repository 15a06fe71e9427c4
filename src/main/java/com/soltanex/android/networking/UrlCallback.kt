/*
 * Turns OkHttp's Callback into an onSuccess/onFailure pair. On success, the whole body has been
 * read into a byte array before onSuccess is called. Transport errors, non-2xx codes and failed
 * reads all reach onFailure with an IOException. Results are posted to the main-thread handler
 * when the constructor asks for it; otherwise they run on the thread that OkHttp calls back on.
 */
package com.soltanex.android.networking

import android.os.Handler
import com.soltanex.android.utils.DispatchHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

abstract class UrlCallback(inReplyOnMainThread: Boolean) : Callback {
    private val handler: Handler? = if (inReplyOnMainThread) DispatchHelper.mainThreadHandler else null

    abstract fun onFailure(call: Call?, response: Response?, exception: IOException)

    abstract fun onSuccess(call: Call, response: Response, data: ByteArray)

    override fun onFailure(call: Call, e: IOException) {
        dispatchFailure(call, null, e)
    }

    /**
     * isSuccessful covers codes 200 to 299, so a 404 goes straight to onFailure with the response
     * attached.
     */
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            try {
                response.body?.bytes()?.let { bytes ->
                    dispatchSuccess(call, response, bytes)
                } ?: run {
                    dispatchFailure(call, response, IOException("No response data received"))
                }
            } catch (exception: IOException) {
                dispatchFailure(call, response, exception)
            } catch (exception: NullPointerException) {
                dispatchFailure(call, response, IOException("Unexpected code $response"))
            } finally {
                HttpHelper.closeResponse(response)
            }
        } else {
            dispatchFailure(call, response, IOException("Unexpected code $response"))
        }
    }

    private fun dispatchFailure(call: Call?, response: Response?, exception: IOException) {
        // post returns a Boolean, never null, so the inline branch runs only when there is no
        // handler. In both branches the response is closed after the subclass method returns.
        handler?.post(Runnable {
            onFailure(call, response, exception)
            HttpHelper.closeResponse(response)
        }) ?: run {
            onFailure(call, response, exception)
            HttpHelper.closeResponse(response)
        }
    }

    private fun dispatchSuccess(call: Call, response: Response, data: ByteArray) {
        handler?.post(Runnable {
            onSuccess(call, response, data)
            HttpHelper.closeResponse(response)
        }) ?: run {
            onSuccess(call, response, data)
            HttpHelper.closeResponse(response)
        }
    }
}
