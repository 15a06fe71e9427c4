package com.soltanex.android.convergence.maps

import android.graphics.Bitmap
import androidx.collection.LruCache

//
// LRU cache of Bitmaps by key, sized by each bitmap's KB,
//  with an optional tag per entry
//
class BitmapCache(cacheSize: Int = 0) {

    private val tags = mutableMapOf<String, Any>()
    /**
     * The limit is in KB, as sizeOf returns KB; by default 1/8 of the heap.
     */
    private val cache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>(
            if (cacheSize > 0) {
                cacheSize
            } else {
                // the default takes 1/8th of available memory
                (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
            }
        ) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024
            }

            override fun entryRemoved(evicted: Boolean, key: String, oldValue: Bitmap, newValue: Bitmap?) {
                // an evicted entry takes its tag with it
                if (newValue == null) tags.remove(key)
            }
        }

    fun add(key: String, bitmap: Bitmap, tag: Any?) {
        cache.put(key, bitmap)
        // A null tag keeps any tag stored earlier under the key.
        tag?.let { t ->
            tags[key] = t
        }
    }

    /**
     * Null once the bitmap is evicted or removed; the tag in the pair may be null.
     */
    fun get(key: String): Pair<Bitmap, Any?>? {
        return cache[key]?.let { item ->
            Pair(item, tags[key])
        }
    }
}
