/*
 * Activity base that forwards lifecycle callbacks, activity results and back presses to its own
 * BaseActivityHelper, and hands permission results to PermissionsManager. The helper is built in
 * onCreate, so every other override depends on onCreate having run first; reading the lateinit
 * field before then throws.
 */
package com.soltanex.android.application.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.view.ActionMode

import com.soltanex.android.core.managers.PermissionsManager

abstract class BaseActivity : AppCompatActivity(), AppCompatCallback {
    lateinit var activityHelper: BaseActivityHelper
        private set

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The helper is asked first, and default back handling runs only when it returns false,
        // which BaseActivityHelper.onBackPressed always does as shown.
        if (!activityHelper.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(inSavedInstanceState: Bundle?) {
        super.onCreate(inSavedInstanceState)
        // The helper keeps only a weak reference to this activity, so holding it here does not
        // extend the activity's lifetime.
        activityHelper = BaseActivityHelper(this@BaseActivity).also {
            it.onCreate(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityHelper.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        activityHelper.onPause()
    }

    override fun onRequestPermissionsResult(inRequestCode: Int,
                                            inPermissions: Array<String>, inGrantResults: IntArray) {
        // Every permission result goes to PermissionsManager, whatever its request code.
        PermissionsManager.processPermissions(inRequestCode, inPermissions, inGrantResults)
    }

    override fun onResume() {
        super.onResume()
        activityHelper.onResume()
    }

    override fun onStart() {
        try {
            super.onStart()
            activityHelper.onStart()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onStop() {
        super.onStop()
        activityHelper.onStop()
    }

    override fun onSupportActionModeFinished(inMode: ActionMode) {
        super.onSupportActionModeFinished(inMode)
    }

    override fun onSupportActionModeStarted(inMode: ActionMode) {
        super.onSupportActionModeStarted(inMode)
    }
}
