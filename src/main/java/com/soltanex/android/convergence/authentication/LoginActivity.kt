/*
 * Runs the login screen: it inflates a data-bound layout, wires the sign-in and forgot-password
 * buttons to their listeners, and logs a "Login" screen view. After the first layout pass, it
 * sizes the content below the measured top layout. Two seconds later it animates the top layout
 * into another constraint set. Back posts a sticky close-app event and finishes. Each resume puts
 * a custom view into the action bar.
 */
package com.soltanex.android.convergence.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.AnticipateOvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil.setContentView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.auth.ForgotPasswordClickListener
import app.auth.LoginClickListener
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.databinding.ActivityLoginBinding
import com.soltanex.android.convergence.events.EventCloseAppRequested
import com.soltanex.android.utils.extensions.performAfterDelay

@Suppress("MemberVisibilityCanBePrivate")
class LoginActivity : AppCompatActivity() {

    /* Public */

    lateinit var binding: ActivityLoginBinding

    /* Lifecycle */

    override fun onBackPressed() {
        // The superclass onBackPressed is not called, so back does not use default navigation; it
        // posts the close request and then ends this screen.
        EventCloseAppRequested.postStickyEvent()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setContentView(this, R.layout.activity_login)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so the sizing and the delayed animation run once,
                // not on every later layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // measuredHeight is only valid after layout, which is why it is read here. For a
                // 300px top layout, the container's minimum height and the scroll view's top
                // margin both become 300px.
                val topHeight = binding.topLayout.measuredHeight
                binding.containerLayout.minimumHeight = topHeight
                val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = topHeight
                // Assigning the params back is what makes the view apply the new top margin.
                binding.scrollView.layoutParams = params
                // The 2 * 1000L delay is 2000 ms.
                performAfterDelay({ showComponents() }, 2 * 1000L)
            }
        })
        DTNAnalytics.screen("Login")

        binding.signInButton.setOnClickListener(LoginClickListener(this))
        binding.forgotPassword.setOnClickListener(ForgotPasswordClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // supportActionBar is null when the theme has no action bar; each step is then skipped.
        val bar = supportActionBar
        if (bar != null) {
            bar.setDisplayShowCustomEnabled(true)
        }
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false)
        }

        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.action_bar_dtn, null)

        if (bar != null) {
            bar.customView = view
        }
    }

    /* Internal */

    // Animates the layout into the constraints of activity_login_set
    fun showComponents() {
        val set = ConstraintSet()
        // Only the constraints are read from activity_login_set, so its view ids must match those
        // in topLayout.
        set.clone(this, R.layout.activity_login_set)
        val transition: Transition = ChangeBounds()
        // A tension of 1.0 gives a slight pull-back at the start and an overshoot at the end of
        // each move.
        transition.setInterpolator(AnticipateOvershootInterpolator(1.0f))
        transition.setDuration(1200L)
        // The transition must begin before applyTo so ChangeBounds records the starting bounds to
        // animate from.
        TransitionManager.beginDelayedTransition(binding.topLayout, transition)
        set.applyTo(binding.topLayout)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
