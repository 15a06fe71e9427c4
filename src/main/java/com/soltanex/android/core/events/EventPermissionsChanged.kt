/*
 * Event carrying the outcome of a permission request: its request code, the requested permissions
 * and their grant results, each stored exactly as passed to postEvent, which posts it on the
 * shared bus. Subscribers can check isRequestCode against their own code before reading the
 * results.
 */
package com.soltanex.android.core.events

import android.content.pm.PackageManager

class EventPermissionsChanged(
    mRequestCode: Int,
    mPermissions: Array<out String>?,
    mGrantResults: IntArray?
) {
    private val requestCode = mRequestCode
    private val permissions = mPermissions
    private val grantResults = mGrantResults

    fun grantResults() = grantResults

    fun isRequestCode(inRequestCode: Int) = (requestCode == inRequestCode)

    /**
     * Only the first grant result is checked, and null or empty results count as not granted. For
     * example, [GRANTED, DENIED] returns true.
     */
    fun permissionGranted() = run {
        grantResults?.run {
            (isNotEmpty() && first() == PackageManager.PERMISSION_GRANTED)
        } ?: false
    }

    fun permissions() = permissions
    fun requestCode() = requestCode

    ///////////////////////////////////////////////////////
    //region Posting

    companion object {
        fun postEvent(
            inRequestCode: Int,
            inPermissions: Array<out String>?,
            inGrantResults: IntArray?
        ) {
            val event =
                EventPermissionsChanged(
                    inRequestCode,
                    inPermissions,
                    inGrantResults
                )
            EventBusHelper.eventBus.post(event)
        }
    }

    //endregion
}
