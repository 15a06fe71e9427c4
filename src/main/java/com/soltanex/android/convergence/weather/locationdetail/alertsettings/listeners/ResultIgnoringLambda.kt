package com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners

/**
 * Both success and failure of modifySetting end here without effect.
 */
class ResultIgnoringLambda : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        // The outcome is read but not acted upon.
        result.isFailure
    }
}
