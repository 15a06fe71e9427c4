/*
 * Checks and requests Android runtime permissions. requestPermissions works out which permissions
 * are still denied, then either answers the callback at once or stores it in pendingCallbacks
 * under its request code and asks the system. processPermissions, given the result for that code,
 * posts an event, removes the stored callback and reports either a full grant or only the denied
 * subset. A stored callback is reached only if processPermissions is later called with the same
 * request code.
 */
package com.soltanex.android.core.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.soltanex.android.core.events.EventPermissionsChanged
import com.soltanex.android.utils.PlatformHelper

/**
 * Permission manager.
 */
object PermissionsManager {

    /**
     * Permission callback interface.
     */
    interface PermissionCallback {
        /**
         * The denied and rationale callbacks receive only the still-denied permissions, while the
         * granted callback receives the full requested array.
         */
        fun onPermissionsDenied(permissions: Array<String>, requestCode: Int)

        fun onPermissionsGranted(permissions: Array<String>, requestCode: Int)

        fun onShowPermissionRationale(permissions: Array<String>, requestCode: Int)
    }

    const val PERMISSION_ACCOUNTS = Manifest.permission.GET_ACCOUNTS
    const val PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val PERMISSION_LOCATION_BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    const val PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Holds at most one callback per request code; a second request with the same code before its
     * result replaces the first, and an entry is removed once its result is processed.
     */
    private val pendingCallbacks = SparseArray<PermissionCallback>()

    /**
     * Checks whether the given permission is granted.
     *
     * @param inContext The context to check against
     * @param inPermission The permission to check
     * @return True if granted, false otherwise
     */
    fun hasPermission(inContext: Context?, inPermission: String?): Boolean {
        var out = false
        if (null != inContext && null != inPermission) {
            val result = ContextCompat.checkSelfPermission(inContext, inPermission)
            // Before Marshmallow this returns true whatever the check reports.
            out = !PlatformHelper.hasMarshmellow() || result == PackageManager.PERMISSION_GRANTED
        }
        return out
    }

    /**
     * Checks whether the permission at the given index was granted.
     *
     * @param grantResults List of grant result
     * @param permissionIndex Permission index
     * @return True if granted, false otherwise
     */
    fun permissionGranted(grantResults: IntArray?, permissionIndex: Int): Boolean {
        // Out-of-range or null input gives false, e.g. two results with index 2.
        return grantResults != null && grantResults.size > permissionIndex
                && grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Process permission request callback event.
     *
     * @param requestCode The unique code for the request set.
     * @param permissions The list of permissions in the set.
     * @param grantResults The permission results.
     */
    fun processPermissions(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Posted for every result, even when no callback is pending for this code.
        EventPermissionsChanged.postEvent(requestCode, permissions, grantResults)

        val callback = pendingCallbacks.get(requestCode) ?: return
        // Removing the entry before the callback runs means each stored callback fires at most
        // once.
        pendingCallbacks.remove(requestCode)

        val denied: MutableList<String> = ArrayList()
        var index = 0
        for (permission in permissions) {
            // grantResults must hold one entry per permission, in the same order; index walks both
            // arrays together.
            if (PackageManager.PERMISSION_DENIED == grantResults[index++]) {
                denied.add(permission)
            }
        }

        val deniedPermissions = denied.toTypedArray()
        val isGranted = deniedPermissions.isEmpty()
        if (isGranted) {
            callback.onPermissionsGranted(permissions, requestCode)
        } else {
            callback.onPermissionsDenied(deniedPermissions, requestCode)
        }
    }

    /**
     * Triggers prompts to the user to allow/deny permissions
     */
    @Suppress("SpreadOperator")
    fun requestPermissions(activity: Activity?, permissions: Array<String>,
            requestCode: Int, alwaysRequest: Boolean, callback: PermissionCallback) {
        if (activity == null) {
            callback.onPermissionsDenied(permissions, requestCode)
            return
        }

        val denied: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(activity, permission)) {
                denied.add(permission)
            }
        }
        val deniedPermissions = denied.toTypedArray()

        val rationaleNeeded: MutableList<String> = ArrayList()
        for (permission in deniedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationaleNeeded.add(permission)
            }
        }
        val rationales = rationaleNeeded.toTypedArray()

        // Before Marshmallow every request counts as granted without prompting.
        val isGranted = !PlatformHelper.hasMarshmellow() || deniedPermissions.isEmpty()
        when {
            isGranted -> {
                callback.onPermissionsGranted(permissions, requestCode)
            }
            // Without any rationale to show, the system prompt is shown for the denied permissions
            // only.
            rationales.isEmpty() -> {
                pendingCallbacks.put(requestCode, callback)
                ActivityCompat.requestPermissions(activity, deniedPermissions, requestCode)
            }
            // alwaysRequest skips the rationale step and prompts even when a rationale is due.
            alwaysRequest -> {
                pendingCallbacks.put(requestCode, callback)
                ActivityCompat.requestPermissions(activity, deniedPermissions, requestCode)
            }
            else -> {
                // Passes every denied permission, not just those needing a rationale, and stores
                // no callback, so a result for this code would reach none.
                callback.onShowPermissionRationale(deniedPermissions, requestCode)
            }
        }
    }

}
