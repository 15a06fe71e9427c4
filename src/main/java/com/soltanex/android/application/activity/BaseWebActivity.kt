/*
 * Activity base that shows pages in a WebView and wires optional toolbar views to back, forward,
 * stop, reload and share actions. Subclasses pass in the views through the setters, call
 * initViewAndControllers once webView is set, and load pages with loadUrlInWebView.
 * WebActivityClient holds the activity weakly, shows the progress bar when navigation starts and
 * hides it when a page finishes. Every control is optional, and any that are null are skipped by
 * null-checked calls.
 */
package com.soltanex.android.application.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import java.lang.ref.WeakReference

@SuppressLint("Registered")
open class BaseWebActivity : BaseActivity() {

    internal var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    internal var mWebPanel: View? = null
    internal var mBackButton: View? = null
    internal var mNextButton: View? = null
    internal var mStopButton: View? = null
    internal var mRefreshButton: View? = null
    internal var mShareButton: View? = null
    /**
     * Always true, so the client never overrides URL loading and every link opens inside this
     * WebView.
     */
    private val internalNavigation = true

    fun showProgressBar() {
        if (progressBar != null) {
            progressBar?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initViewAndControllers() {
        // webView must be set through setWebView before this call, or the !! throws.
        webView!!.webViewClient = WebActivityClient(this)
        val settings = webView!!.settings
        settings?.javaScriptEnabled = true // Enabled Javascript
        settings?.setSupportZoom(true) // Enabled Zoom
        settings?.builtInZoomControls = true // Show Zoom Controls
        settings?.useWideViewPort = true // Use the page's viewport width
        settings?.loadWithOverviewMode = true // Start fully zoomed out
        mBackButton?.setOnClickListener { webView?.goBack() }
        mNextButton?.setOnClickListener { webView?.goForward() }
        mStopButton?.setOnClickListener { webView?.stopLoading() }
        mRefreshButton?.setOnClickListener { webView?.reload() }
        // Shares only the current URL as plain text through a chooser, and does nothing when no
        // page is loaded.
        mShareButton?.setOnClickListener {
            val url = webView?.url
            if (url != null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }
    }

    fun loadUrlInWebView(urlString: String?) {
        if (urlString != null) {
            webView?.loadUrl(urlString)
        }
    }

    fun removeWebPanel() {
        if (mWebPanel != null) {
            // GONE, not INVISIBLE, so the panel's space is given back to the layout.
            mWebPanel?.visibility = View.GONE
        }
    }

    fun setBackButton(inView: View) {
        mBackButton = inView
    }

    /**
     * Sets all six views at once. Listeners are attached only when initViewAndControllers runs, so
     * views set after that call get no click handling.
     */
    fun setButtons(inPanelView: View, inBackView: View, inNextView: View,
                   inStopView: View, inRefreshView: View, inShareView: View) {
        mWebPanel = inPanelView
        mBackButton = inBackView
        mNextButton = inNextView
        mStopButton = inStopView
        mRefreshButton = inRefreshView
        mShareButton = inShareView
    }

    fun setNextButton(inView: View) {
        mNextButton = inView
    }

    fun setPanel(inView: View) {
        mWebPanel = inView
    }

    fun setProgressBar(inProgressBar: ProgressBar) {
        progressBar = inProgressBar
    }

    fun setRefreshButton(inView: View) {
        mRefreshButton = inView
    }

    fun setShareButton(inView: View) {
        mShareButton = inView
    }


    fun setStopButton(inView: View) {
        mStopButton = inView
    }

    fun setWebView(inView: WebView) {
        webView = inView
    }

    class WebActivityClient(inWebActivity: BaseWebActivity) : WebViewClient() {
        private val activityRef: WeakReference<BaseWebActivity> = WeakReference(inWebActivity)
        override fun onPageFinished(inView: WebView, inUrl: String) {
            val webActivity = activityRef.get()
            val progressBar = webActivity?.progressBar
            if (progressBar != null) {
                // INVISIBLE keeps the bar's space, so the page layout does not shift when the bar
                // hides.
                progressBar.visibility = View.INVISIBLE
            }
            super.onPageFinished(inView, inUrl)
        }

        /**
         * Request-based overload used from API N onward; the string overload below covers older
         * versions, and both behave the same.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView,
                                              inRequest: WebResourceRequest): Boolean {
            // If the activity is gone, returning false still lets the WebView load the URL itself.
            val webActivity = activityRef.get() ?: return false
            webActivity.showProgressBar()
            return !webActivity.internalNavigation
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val webActivity = activityRef.get() ?: return false
            webActivity.showProgressBar()
            return !webActivity.internalNavigation
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
