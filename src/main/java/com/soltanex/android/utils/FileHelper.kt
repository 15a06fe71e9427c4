package com.soltanex.android.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import java.io.IOException

/**
 * Extension to context that returns the size of a resource, or 0 if it
 * could not be found. May raise an IOException if its size could not be read.
 * @param resourceUri The resource URI to check for size.
 * @return The size of the file, in bytes.
 * @throws IOException Could not read the resource size.
 */
@Throws(IOException::class)
fun Context.assetSize(resourceUri: Uri) : Long {
    try {
        // A null descriptor falls through to 0. The length may be -1 when the provider cannot
        // report it.
        contentResolver.openAssetFileDescriptor(resourceUri, "r")?.let {
            val length = it.length
            it.close()
            return length
        }
    } catch (e: Resources.NotFoundException) {
        // Only a missing resource maps to 0. Other IOExceptions propagate to the caller.
        return 0L
    }

    return 0L
}

/**
 * Extension to long and returns its size in gigabytes.
 */
val Long.asGb: Float
    get() = this@asGb.asMb / 1024

/**
 * Extension to long and returns its size in megabytes.
 */
val Long.asMb: Float
    get() = this@asMb.asKb / 1024

/**
 * Extension to long and returns its size in kilobytes.
 */
val Long.asKb: Float
    get() = (this@asKb / 1024f)
