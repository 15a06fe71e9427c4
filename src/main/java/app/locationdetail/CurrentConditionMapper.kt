/*
 * Maps weather query data to a single current-conditions value as a string, picked by the field
 * given at construction.
 */
package app.locationdetail

import androidx.arch.core.util.Function
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.CurrentConditionsField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.stringValue

class CurrentConditionMapper(
    private val currentConditionsField: CurrentConditionsField
) : Function<LocationWeatherQuery.Data?, String?> {
    /**
     * A null anywhere from data to conditionsResult makes the result null instead of throwing.
     */
    override fun apply(data: LocationWeatherQuery.Data?) =
        data?.location?.currentConditions?.fragments?.conditionsResult?.stringValue(currentConditionsField)
}
