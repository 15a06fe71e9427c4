/*
 * Shows the support screen: a version line, a send-log button, and a two-row list. The Email row
 * opens a mail composer and the privacy row opens the policy URL in a browser. The binding is
 * created in onCreateView and filled in onActivityCreated. Row clicks are dispatched by the label
 * text read back from the tapped row. buildDiagnosticInfo builds the device and settings summary
 * that the support email uses as its body and that sendLog places ahead of the log.
 */
package com.soltanex.android.convergence.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.settings.CollectLogClick
import com.soltanex.android.application.gui.listAdapters.ListAdapter
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.application.AppConfig
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentSupportBinding
import com.soltanex.android.core.managers.ConfigManager
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.DebugHelper
import com.soltanex.android.utils.IntentHelper
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.StringHelper
import com.soltanex.android.utils.extensions.isValid
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize
import java.util.LinkedList
import java.util.Locale
import kotlin.math.max

class SupportFragment : Fragment(), AdapterView.OnItemClickListener {
    /**
     * Assigned in onCreateView; the other lifecycle callbacks read it, so they must not run before
     * that assignment.
     */
    lateinit var binding: FragmentSupportBinding

    override fun onPrepareOptionsMenu(inMenu: Menu) {
        super.onPrepareOptionsMenu(inMenu)
        // Removes every menu item the host activity added, so this screen shows no options menu
        // entries.
        inMenu.clear()
    }

    override fun onCreateView(inInflater: LayoutInflater, inContainer: ViewGroup?, inSavedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inInflater, R.layout.fragment_support, inContainer, false)
        DTNAnalytics.screen("Support")
        return binding.root
    }

    override fun onActivityCreated(inSavedState: Bundle?) {
        super.onActivityCreated(inSavedState)

        // Display version string
        binding.versionInfo.text = String.format(Locale.US, "%s %s", PlatformHelper.appName, PlatformHelper.appVersionString)

        // Set send log
        lifecycleActivity?.let {
            // CollectLogClick receives both the activity and this fragment; the listener is wired
            // only while an activity is attached, otherwise the button has none.
            binding.buttonSendLog.setOnClickListener(CollectLogClick(it, this))
        }

        val emailAddr = getString(R.string.supportEmail)
        val privacyPolicyURL = AppConfig.privacyPolicyURL
        // Build list of support options
        val supportOptions = LinkedList<Map<String, String?>>()
        // Each row is a map keyed by supportType and supportDesc, which the adapter below binds to
        // the label and detail views; onItemClick matches on the label text, so the string "Email"
        // must stay identical in both places.
        supportOptions.add(createItem("Email", emailAddr))
        supportOptions.add(createItem(privacyPolicyLabel, privacyPolicyURL))

        // Rows appear in insertion order: Email at position 0, privacy policy at position 1.
        val adapter = SimpleAdapter(
                lifecycleActivity,
                supportOptions,
                R.layout.listitem_support_details,
                arrayOf("supportType", "supportDesc"),
                intArrayOf(R.id.alertLabel, R.id.alertDetail)
        )

        val listAdapter = ListAdapter(adapter, null)
        // If the layout has no view with android.R.id.list, the list stays unbound and rows get no
        // click handling.
        val view: ListView? = binding.root.findViewById<View>(android.R.id.list) as ListView?
        if (view != null) {
            view.adapter = listAdapter
            view.setOnItemClickListener(this)
        }
    }

    /**
     * Click launches view actions
     */
    override fun onItemClick(inParent: AdapterView<*>, inView: View, inPosition: Int, inId: Long) {
        // Clicks are ignored once the fragment is detached, since the browser launch needs an
        // activity.
        val activity = lifecycleActivity ?: return

        // listItem contains label and detail for this row
        val label = inView.findViewById<View>(R.id.alertLabel) as TextView
        val detail = inView.findViewById<View>(R.id.alertDetail) as TextView
        // The action is chosen from the visible label, not from inPosition, so reordering rows
        // needs no change here.
        val actionStr = label.text.toString()
        val targetStr = detail.text.toString()

        // Take appropriate action based on the click
        if (actionStr == "Email") {
            // email address support
            val addr = arrayOf(
                    targetStr
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Android %s Support %s (%d)".format(Locale.US, PlatformHelper.appName, PlatformHelper.appVersionString, PlatformHelper.buildNumber)
            )
            intent.putExtra(Intent.EXTRA_EMAIL, addr)
            intent.type = "text/plain"
            // The body is only the diagnostic block, which opens with blank lines and a dashed
            // separator so the user can type above it.
            intent.putExtra(Intent.EXTRA_TEXT, buildDiagnosticInfo())
            // A device with no mail app is left as it is.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                DebugHelper.log(e)
            }
        } else if (actionStr == privacyPolicyLabel) {
            val privacyPolicyURL = AppConfig.privacyPolicyURL
            // The URL is read again at click time rather than taken from the row's detail text.
            IntentHelper.openUrlInBrowser(activity, privacyPolicyURL)
        }
    }

    /**
     * Mails the collected log, prefixed with the diagnostic info, to support.
     */
    fun sendLog(builder: StringBuilder) {
        val activity = lifecycleActivity ?: return
        if (builder.isNotEmpty()) {
            // Keep only the last 250000 characters of the log
            val excess = max(builder.length - 250000, 0)
            if (excess > 0) {
                builder.delete(0, excess)
            }
            val diagnosticInfo = buildDiagnosticInfo()
            // Each insert goes at index 0, so the final order is diagnostic info, two line
            // separators, then the log.
            builder.insert(0, StringHelper.LINE_SEPARATOR)
            builder.insert(0, StringHelper.LINE_SEPARATOR)
            builder.insert(0, diagnosticInfo)

            val intent = Intent(Intent.ACTION_SEND)
            val addr = arrayOf(getString(R.string.supportEmail))
            val subject = "%s %s Device Log".format(Locale.US, PlatformHelper.packageName, PlatformHelper.appVersionString)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_EMAIL, addr)
            intent.putExtra(Intent.EXTRA_TEXT, builder.toString())
            // This launch goes through a chooser and has no catch, unlike the Email row, which
            // starts the intent directly and logs a missing mail app.
            activity.startActivity(Intent.createChooser(intent, "supportChooser".localize()))
        } else {
            // An empty log sends nothing and only shows a short toast.
            Toast.makeText(activity, "supportNoLog".localize(), Toast.LENGTH_SHORT).show()
        }
    }

    fun buildDiagnosticInfo(): String {
        val b = StringBuilder()

        // The leading blank lines and dashes separate this block from any text placed before it in
        // the email.
        b.append("\n\n---\n")

        // Simple diagnostic info
        b.append("supportDiagnosticPrompt".localize())
        b.append('\n')

        b.append(ConfigManager.formattedAppVersion())
        b.append(' ')
        b.append(ConfigManager.formattedAndroidVersion())
        b.append('\n')
        b.append(ConfigManager.formattedDeviceVersion())
        b.append('\n')

        b.append("Media Provider: ")
        b.append(Prefs.stringForKey("MEDIA_STATION_ID"))
        b.append('\n')

        b.append("Registered Device: ")
        b.append(AppDevice.deviceId)
        b.append('\n')

        b.append("Push Token: ")
        // A missing push manager or a null token is printed as invalid.
        b.append(DTNUserManager.pushMgr?.pushToken ?: "invalid")
        b.append('\n')

        val locTrackerEnabled = Prefs.booleanForKey("backgroundTracking")
        b.append("Background Tracking: ")
        b.append( if (locTrackerEnabled) "On" else "Off" )
        b.append('\n')

        b.append("Current Location: ")
        val currentLocation = DTNUserManager.locationTracker.currentLocation
        b.append(currentLocation?.toString() ?: "N/A")
        b.append('\n')

        // Defaults to 0 when the preference is unset; this last line gets no trailing newline.
        val locationAccuracy = Prefs.integerForKeyWithDefault("backgroundTrackingAccuracy", 0)
        b.append("Tracking Accuracy: ")
        b.append(locationAccuracy)

        return b.toString()
    }

    companion object {
        /**
         * Resolved once when the companion object loads, then used both as the row label and to
         * recognise clicks on that row.
         */
        @JvmField
        val privacyPolicyLabel: String? = ResourceHelper.getStringById(R.string.supportPrivacyPolicy)

        private fun createItem(type: String?, desc: String?): MutableMap<String, String?> {
            val item  = HashMap<String, String?>()
            // A null type becomes an empty label.
            item["supportType"] = type ?: ""
            // A desc that fails isValid leaves no supportDesc key, and SimpleAdapter then binds
            // empty detail text.
            if (desc.isValid()) {
                item["supportDesc"] = desc
            }
            return item
        }
    }
}
