package com.soltanex.android.convergence.maps

import androidx.collection.LruCache
import com.google.android.gms.maps.model.BitmapDescriptor

//
// LRU cache of BitmapDescriptors by key, sized by the KB given
//  for each entry, with an optional tag per entry
//
class BitmapDescriptorCache(cacheSize: Int = 0) {

    val sizesKB = mutableMapOf<String, Int>()
    val tags  = mutableMapOf<String, Any>()
    /**
     * The limit is in KB because sizeOf returns KB; the default with a 256 MB heap is 262144 / 8 =
     * 32768 KB.
     */
    val cache: LruCache<String, BitmapDescriptor> =
        object : LruCache<String, BitmapDescriptor>(
            if (cacheSize > 0) {
                cacheSize
            } else {
                // the default takes 1/8th of available memory
                (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
            }
        ) {
            override fun sizeOf(key: String, bitmap: BitmapDescriptor): Int {
                // A key with no recorded size counts as zero and never causes eviction.
                return sizesKB[key] ?: 0
            }
        }

    fun add(key: String, value: BitmapDescriptor, sizeKB: Int, tag: Any?) {
        // the size must be known before the entry is put, as the cache measures it on insertion
        cache.remove(key)
        sizesKB[key] = sizeKB
        cache.put(key, value)
        // A null tag keeps any tag stored earlier under the key.
        tag?.let { t ->
            tags[key] = t
        }
    }

    /**
     * Null once the descriptor is evicted or removed; the tag in the pair may be null.
     */
    fun get(key: String): Pair<BitmapDescriptor, Any?>? {
        return cache[key]?.let { item ->
            Pair(item, tags[key])
        }
    }

    fun remove(key: String) {
        cache.remove(key)
        sizesKB.remove(key)
        tags.remove(key)
    }

}
