/*
 * Fills the interrogate dialog when bulletin data arrives, pairing it with the weather data
 * captured at construction. It hides the loading spinner and writes the condition text and icon
 * plus five current-condition fields into the binding. It then installs a fresh bulletins adapter
 * on both the fragment and its recycler view. Each missing value shows the localized nullData
 * text.
 */
package app.interrogate

import android.view.View
import androidx.lifecycle.Observer
import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateBulletinsAdapter
import com.soltanex.android.convergence.maps.interrogate.InterrogateData
import com.soltanex.android.convergence.maps.interrogate.InterrogateDialogFragment
import com.soltanex.android.convergence.weather.WeatherHelper
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.CurrentConditionsField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.stringValue
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale

class InterrogateDataObserver(private val fragment: InterrogateDialogFragment, private val data: InterrogateQuery.Data?): Observer<InterrogateBulletinsQuery.Data> {

    override fun onChanged(value: InterrogateBulletinsQuery.Data?) {
        // The spinner is hidden before the context check, so it disappears even when nothing else
        // gets filled.
        fragment.binding.loadingProgress.visibility = View.GONE
        val zipped = InterrogateData(data, value)
        // The locale value is unused; the block only runs when the fragment has a context and
        // primaryLocale() returns non-null, otherwise the views keep their previous contents.
        fragment.context?.primaryLocale()?.let { _ ->
            val instantData = zipped.weatherData
            val bulletinData = zipped.bulletinData
            // r is null when the weather data or any fragment on the path is missing, and every
            // field below then shows the fallback text.
            val r = instantData?.currentConditions?.fragments?.conditionsResult
            fragment.binding.condition.text = r?.wxConditionDescription ?: "nullData".localize()
			// The icon lookup lowercases the symbol with a fixed locale itself; a null symbol is
			// passed through.
			val conditionSymbol = r?.wxConditionSymbol
            fragment.binding.conditionIcon.setImageResource(WeatherHelper.iconResIdForConditions(conditionSymbol))
            fragment.binding.temp.text = r?.stringValue(CurrentConditionsField.Temp) ?: "nullData".localize()
            fragment.binding.feelsLike.text = r?.stringValue(CurrentConditionsField.FeelsLikeTemp) ?: "nullData".localize()
            fragment.binding.relativeHumidity.text =
                    r?.stringValue(CurrentConditionsField.RelativeHumidity) ?: "nullData".localize()
            fragment.binding.wind.text = r?.stringValue(CurrentConditionsField.FormattedWind) ?: "nullData".localize()
            fragment.binding.visibility.text =
                    r?.stringValue(CurrentConditionsField.VisibilityValue) ?: "nullData".localize()
            // A new adapter is built on each emission, and the fragment holds the same instance
            // the recycler view shows.
            val adapter = InterrogateBulletinsAdapter(bulletinData, fragment)
            fragment.bulletinsAdapter = adapter
            fragment.binding.bulletinsRecyclerView.adapter = adapter
        }
    }
}
