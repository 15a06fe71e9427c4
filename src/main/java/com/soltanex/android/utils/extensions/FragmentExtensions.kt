package com.soltanex.android.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity the fragment is attached to, or null while it is detached.
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

/**
 * The same as lifecycleActivity, in the call form.
 */
@JvmName("lifecycleActivityOf")
fun Fragment.getLifecycleActivity(): FragmentActivity? = activity
