/*
 * Maps weather query data to its current temperature, formatted with units.
 */
package app.interrogate

import androidx.arch.core.util.Function
import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateViewModel
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnits
import com.soltanex.android.utils.extensions.localize

class FormattedParamFunction(private val viewModel: InterrogateViewModel): Function<InterrogateQuery.Data?, String> {

    override fun apply(input: InterrogateQuery.Data?): String {
        // A null input or any null link down to the wxParam fragment falls through to the
        // localized nullData text.
        return input?.currentConditions?.fragments?.conditionsResult?.parameters?.temp?.fragments?.wxParam?.let { f ->
            f.formattedValueWithUnits()
        } ?: "nullData".localize()
    }
}
