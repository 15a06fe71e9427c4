package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

/**
 * Builds one row per spark line config entry, in config order.
 */
class WeatherVariablesModel(viewModel: LocationDetailViewModel?) {
    var variableRows = mutableListOf<WeatherVariableRow>()
    var viewModel:LocationDetailViewModel? = viewModel
    init {
        configure(viewModel)
    }

    /**
     * A null view model leaves the existing rows untouched.
     */
    fun configure(viewModel: LocationDetailViewModel?) {
        this.viewModel = viewModel
        viewModel?.let { locationDetailViewModel ->
            variableRows.clear()
            val location = locationDetailViewModel.weatherData?.location
            val hourlyForecastData = location?.hourlyForecast?.map { it?.fragments?.hourlyForecastRow }
            val currentConditions = location?.currentConditions?.fragments?.conditionsResult
            // The unit of the hourly temps picks the freezing threshold. With no hourly data,
            // Celsius is assumed.
            val units: List<String> = (hourlyForecastData?.mapNotNull {
                (it?.parameters?.temp?.fragments?.wxParam?.unitsLabel)
            } ?: listOf("C"))
            var unitsFirst = units.first()
            // 999 stands in when there are no temps, so filtering then applies. A minimum of 3.0 C
            // keeps every entry; 50 F filters.
            val minTemp: Double = (hourlyForecastData?.mapNotNull {
                (it?.parameters?.temp?.fragments?.wxParam?.rawValue)
            }?: listOf(999.0)).minOrNull() ?: 999.0

            // above freezing: 4.5 for Celsius, 40 otherwise
            val needToFilter = (minTemp > if (unitsFirst.uppercase() == "C") 4.5 else 40.0)
            // The filter only runs when the lowest hourly temp is above the threshold.
            val weatherVariables = DTNUserManager.getSparkLineConfig().filterNot {
                needToFilter && filterOutWhenAboveFreezing(it)
            }
            weatherVariables.forEach {
                // A key is tried as a current-condition field first, so current conditions win
                // over hourly ones for the same name.
                val current:String? = when(val value = it.current){
                    null->null
                    else->{
                        //check if the value is a current condition variable
                        val currentConditionField = CurrentConditionsField.fromString(value)
                        //check if the value is a forecast condition variable
                        val forecastField = HourlyForecastField.fromString(value)
                        when(currentConditionField){
                            null->{
                                when(forecastField){
                                    null->null
                                    else->{
                                        // Uses the first hourly entry's value.
                                        hourlyForecastData?.firstStringValue(forecastField)
                                    }
                                }
                            }
                            else->{
                                currentConditions?.stringValue(currentConditionField)
                            }
                        }
                    }
                }
                // The forecast key must be an hourly field; any other key gives no chart.
                val forecast:ForecastSeries? = when(val value = it.forecast){
                    null->null
                    else->{
                        HourlyForecastField.fromString(value)?.let { field ->
                            ForecastSeries.create(field,hourlyForecastData)
                        }
                    }
                }
                variableRows.add(WeatherVariableRow(it.title,current,forecast))
            }
        }
    }
    val count: Int get() = variableRows.size
}
