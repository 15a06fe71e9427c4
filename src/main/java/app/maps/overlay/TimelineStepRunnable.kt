package app.maps.overlay

import com.soltanex.android.convergence.maps.DTNMapOverlay

/**
 * Runnable used to send changes to the map stepper so that it can position a
 * timeline to a new index.
 */
class TimelineStepRunnable(private val overlay: DTNMapOverlay): Runnable {

    /**
     * Steps the timeline to a new index and reloads the overlay content when it advanced.
     */
    override fun run() {
        val stepper = overlay.getStepper()
        // Content is reloaded only when stepWithDwell reports the timeline advanced; with no
        // stepper nothing happens.
        if(stepper != null && stepper.stepWithDwell()) {
            overlay.loadContent()
        }
    }
}
