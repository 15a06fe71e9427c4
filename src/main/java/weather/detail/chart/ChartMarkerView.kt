/*
 * Shows the tapped chart point as a popup with its local date and hour and its value followed by
 * the unit. The chart calls refreshContent to fill in the text, then getOffset to place the view
 * over the point.
 */
package weather.detail.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.soltanex.android.convergence.R
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.Timestamp
import com.soltanex.android.utils.extensions.primaryLocale
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.util.TimeZone

@SuppressLint("ViewConstructor")
class ChartMarkerView(
    context: Context?,
    layoutResource: Int,
    private val units: String,
    localTimeZone: TimeZone
) : MarkerView(context, layoutResource) {

    private val valueTextView: TextView = findViewById(R.id.valueTextView)

    private val dateFormatter = DateFormatter("M/d, h a", localTimeZone)

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and lifts it 1.5 heights above the point: a view 200
        // wide and 80 high is offset by (-100, -120).
        return MPPointF((-(width / 2)).toFloat(), -(height * 1.5f))
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // Entry x is minutes since the epoch: x = 28,000,000 gives 28,000,000 × 1000 × 60 =
        // 1,680,000,000,000 ms.
        val date: String? = Date(Timestamp.timestampMillisSince1970((entry!!.x.toLong() * 1000) * 60)).parseFormat(dateFormatter)
        findViewById<TextView>(R.id.dateTextView).text = date
        // Formats the value with the context's primary locale, followed by the unit string.
        valueTextView.text = String.format(getContext().primaryLocale(), "%s %s", entry.y, this.units)
        super.refreshContent(entry, highlight)
    }
}
