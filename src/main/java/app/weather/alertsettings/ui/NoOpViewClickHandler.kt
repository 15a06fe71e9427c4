/*
 * A single shared click handler that accepts any view and does nothing.
 */
package app.weather.alertsettings.ui

import android.view.View

object NoOpViewClickHandler : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
