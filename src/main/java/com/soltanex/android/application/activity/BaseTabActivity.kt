/*
 * Tabbed activity base that finds its view pager and tab layout by resource name, chooses which
 * tab to show, saves the selected tab to Prefs on pause, and switches the tab layout between fixed
 * and scrollable to fit the screen. setContentView must be called first because it fills
 * mTabLayout and mSelectedTabIndex; updateTabMode and onPause do nothing while mTabLayout is null.
 */
package com.soltanex.android.application.activity

import android.content.res.Configuration
import android.util.DisplayMetrics

import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.InterfaceHelper
import com.soltanex.android.utils.ResourceHelper
import com.google.android.material.tabs.TabLayout

abstract class BaseTabActivity : BaseActivity() {
    var mViewPager: CustomViewPager? = null
    var mTabLayout: TabLayout? = null
    var mSelectedTabPrefsKey: String? = null
    /**
     * Int.MIN_VALUE means no tab has been chosen yet.
     */
    var mSelectedTabIndex = Int.MIN_VALUE

    fun updateTabMode() {
        val tabLayout = mTabLayout ?: return
        var width = tabLayout.width
        val metrics = DisplayMetrics()
        val windowManager = windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        val displayWidth = metrics.widthPixels
        if (width == 0) {
            width = displayWidth
        }
        // A layout narrower than the display means the tabs fit, so they are fixed. For example,
        // 1000 px in a 1080 px display gives fixed tabs, while an unmeasured layout (width 0)
        // takes the display width and becomes scrollable.
        if (width < displayWidth) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
        } else {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    override fun onConfigurationChanged(newConfiguration: Configuration) {
        super.onConfigurationChanged(newConfiguration)
        updateTabMode()
    }

    override fun onPause() {
        super.onPause()
        val tabLayout = mTabLayout ?: return
        val key = mSelectedTabPrefsKey
        if (key != null) {
            key.let { Prefs.setIntegerForKey(tabLayout.selectedTabPosition, it) }
            Prefs.synchronize()
        }
    }

    fun postLayout() {
        // Posting defers the check until after layout, when the tab layout has its real width.
        mTabLayout?.post { updateTabMode() }
    }

    fun setContentView(inLayoutResId: Int, inSelectedTabPrefsKey: String?) {
        setContentView(inLayoutResId)
        val contentView = InterfaceHelper.getActivityContentView(this)
        val resourceHelper = ResourceHelper
        mViewPager = resourceHelper.findViewByName(contentView, "viewPager") as? CustomViewPager
        mTabLayout = resourceHelper.findViewByName(contentView, "tabs") as? TabLayout
        mSelectedTabPrefsKey = inSelectedTabPrefsKey
        if (inSelectedTabPrefsKey != null) {
            mSelectedTabIndex = Prefs.integerForKey(inSelectedTabPrefsKey)
        }
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Any extras replace the Prefs value. If the key is missing this gives MIN_VALUE,
                // which the fallback below resolves from Prefs again, or to 0 when there is no
                // prefs key.
                mSelectedTabIndex = extras.getInt(KEY_SELECTED_TAB, Int.MIN_VALUE)
            }
        }
        if (mSelectedTabIndex == Int.MIN_VALUE) {
            mSelectedTabIndex = if (mSelectedTabPrefsKey == null) {
                0
            } else {
                Prefs.integerForKey(mSelectedTabPrefsKey!!)
            }
        }
    }

    companion object {
        const val KEY_SELECTED_TAB = "selectedTab"
    }
}
