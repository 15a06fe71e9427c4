/*
 * Loads a bitmap from a URL through Glide by callback, by blocking the thread, or by suspending a
 * coroutine. Each builds the same bitmap request and, when skipCache is true, turns off both
 * memory and disk caching for it. Only the suspending form sends the user's token as a header and
 * clears its target on cancellation, and every form reports failure as a null bitmap.
 */
package com.soltanex.android.convergence.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltanex.android.convergence.authentication.DTNUserManager
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MapLoader {
    // -----------------------------------------------------------------------------
    // region Bitmap Loading
    // -----------------------------------------------------------------------------

    fun loadBitmapAsync(
        context: Context,
        url: String,
        skipCache: Boolean,
        callback: (Bitmap?)->Unit
    ) {
        var requestBuilder = Glide
            .with(context)
            .asBitmap()
            .load(url)

        if(skipCache) {
            requestBuilder = requestBuilder
                // Bypass the memory and disk caches so a fresh bitmap is loaded
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        }

        // Passes the bitmap to the callback on success and null on failure; nothing is held here,
        // so clearing needs no action.
        val cacheTarget = object: CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                //nothing to do
            }
        }
        // Returns at once; the callback runs later, when Glide delivers the result.
        requestBuilder.into(cacheTarget)
    }

    fun loadBitmapBlocking(context: Context, url: String, skipCache: Boolean): Bitmap? {
        var requestBuilder = Glide
            .with(context)
            .asBitmap()
            .load(url)

        if(skipCache) {
            requestBuilder = requestBuilder
                // Bypass the memory and disk caches so a fresh bitmap is loaded
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        }

        // get() blocks until the load finishes, so this method belongs off the main thread.
        val futureTarget = requestBuilder.submit()
        // A failed load and an interrupt both yield null; the interrupt flag is set again so
        // callers further up still see it.
        val cached = try {
            futureTarget.get()
        }
        catch (e: ExecutionException) {
            //TODO: Log error
            null
        }
        catch (e:InterruptedException) {
            //TODO: Log error
            Thread.currentThread().interrupt()
            null
        }
        return cached
    }

    /**
     * Resumes with the tag paired with the bitmap, or with a null bitmap when the load fails.
     */
    suspend fun <T> loadBitmapSuspending(
        context: Context,
        url: String,
        tag: T,
        skipCache: Boolean
    ) = suspendCancellableCoroutine<Pair<T, Bitmap?>> { cont ->
        val webToken = DTNUserManager.user?.wsoToken

        // Without a signed-in token, the plain URL string is loaded and no header is sent.
        val urlSource = if(webToken != null) {
            GlideUrl(
                url,
                LazyHeaders.Builder().addHeader("token", webToken).build()
            )
        }
        else url

        var requestBuilder = Glide
            .with(context)
            .asBitmap()
            .load(urlSource)

        if(skipCache) {
            requestBuilder = requestBuilder
                // Bypass the memory and disk caches so a fresh bitmap is loaded
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        }

        val cacheTarget = object: CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                cont.resume(Pair(tag, null))
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Drops a result that arrives after the coroutine was cancelled.
                if(cont.isActive) {
                    cont.resume(Pair(tag, resource))
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                //nothing to do
            }
        }
        requestBuilder.into(cacheTarget)
        // The cancellation handler may run on any thread, so the clear that stops the Glide
        // request is posted to the main looper.
        cont.invokeOnCancellation {
            Handler(Looper.getMainLooper()).post {
                Glide.with(context.applicationContext).clear(cacheTarget)
            }
        }
    }

    // -----------------------------------------------------------------------------
    // endregion
    // -----------------------------------------------------------------------------

}
