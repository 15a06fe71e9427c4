/*
 * Wraps fragment-manager calls for finding, showing, hiding, adding and removing fragments in an
 * activity or inside a parent fragment. The two public embed entry points look up the fragment
 * currently in the container and pass it to the shared embedFragment. That method only records
 * operations on the caller's transaction, so the caller must commit it. The remove helpers build
 * and commit their own transactions.
 */
package com.soltanex.android.core.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.soltanex.android.utils.extensions.lifecycleActivity

object FragmentHelper {
    fun embedChildFragment(inTransaction: FragmentTransaction, inParentFragment: Fragment,
                           inNewChildFragment: Fragment, inNewFragmentTag: String,
                           inContainerResId: Int) {
        // A container id of 0 makes every embed call a no-op.
        if (inContainerResId == 0) return

        val currentFragment = getChildFragmentById(inParentFragment, inContainerResId)
        embedFragment(inTransaction, currentFragment, inNewChildFragment, inNewFragmentTag, inContainerResId)
    }

    fun embedFragment(inTransaction: FragmentTransaction, inParentActivity: FragmentActivity,
                      inNewFragment: Fragment, inNewFragmentTag: String, inContainerResId: Int) {
        if (inContainerResId == 0) return

        val currentFragment = getFragmentById(inParentActivity, inContainerResId)
        embedFragment(inTransaction, currentFragment, inNewFragment, inNewFragmentTag, inContainerResId)
    }

    fun getChildFragmentById(inParentFragment: Fragment, inFragmentId: Int): Fragment? {
        return inParentFragment.childFragmentManager.findFragmentById(inFragmentId)
    }

    fun getChildFragmentByTag(inParentFragment: Fragment, inFragmentTag: String): Fragment? {
        return inParentFragment.childFragmentManager.findFragmentByTag(inFragmentTag)
    }

    /**
     * The context must be a FragmentActivity; any other Context fails the cast with a
     * ClassCastException.
     */
    fun getFragmentById(inActivityContext: Context, inFragmentId: Int): Fragment? {
        return (inActivityContext as FragmentActivity).supportFragmentManager.findFragmentById(inFragmentId)
    }

    fun getFragmentByTag(inActivityContext: Context, inFragmentTag: String): Fragment? {
        return (inActivityContext as FragmentActivity).supportFragmentManager.findFragmentByTag(inFragmentTag)
    }

    fun isActive(inFragment: Fragment?): Boolean {
        return if (inFragment == null) false
        else {
            // True only for a fragment that is added, not hidden and not detached; null gives
            // false.
            !inFragment.isHidden && inFragment.isAdded && !inFragment.isDetached
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; the immediate form
     * runs the pops before returning, and the other form schedules them.
     */
    fun popFragment(inActivityContext: Context, inImmediate: Boolean) {
        val activity = inActivityContext as FragmentActivity
        if (inImmediate) {
            activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun removeChildFragment(inParentFragment: Fragment?, inFragment: Fragment?) {
        if (inParentFragment == null || inFragment == null) return
        inParentFragment.childFragmentManager
                .beginTransaction()
                .remove(inFragment)
                .commit()
    }

    fun removeFragment(inFragment: Fragment?) {
        if (inFragment == null) return
        // Skips removal when no activity is available from the fragment.
        val activity = inFragment.lifecycleActivity ?: return

        activity.supportFragmentManager
                .beginTransaction()
                .remove(inFragment)
                .commit()
    }

    fun embedFragment(inTransaction: FragmentTransaction, inCurrentFragment: Fragment?,
                      inNewFragment: Fragment, inNewFragmentTag: String?, inContainerResId: Int) {

        if (inContainerResId == 0) return

        // A match needs a non-null tag equal to the current fragment's tag. Example: if the
        // current fragment and the new one are both tagged home, they match, so the existing
        // fragment is reused and the new instance is never added.
        val fragmentsMatch = inCurrentFragment != null && inNewFragmentTag != null &&
                inNewFragmentTag == inCurrentFragment.tag
        // Only a new, not yet added fragment is inserted. The outgoing fragment is hidden and
        // capped at STARTED before the new one is added.
        if (!fragmentsMatch && !inNewFragment.isAdded) {
            if (inCurrentFragment != null) {
                inTransaction.hide(inCurrentFragment)
                inTransaction.setMaxLifecycle(inCurrentFragment, Lifecycle.State.STARTED)
                inTransaction.add(inContainerResId, inNewFragment, inNewFragmentTag)
            } else {
                inTransaction.add(inContainerResId, inNewFragment, inNewFragmentTag)
            }
        } else {
            // Reached when the tags match or the new fragment is already added; only the shown
            // fragment changes here, and it is raised back to RESUMED after an earlier STARTED
            // cap.
            val fragmentToShow = if (fragmentsMatch) inCurrentFragment else inNewFragment
            if (fragmentToShow != null) {
                inTransaction.show(fragmentToShow)
                inTransaction.setMaxLifecycle(fragmentToShow, Lifecycle.State.RESUMED)
            }
        }
    }
}
