/*
 * Re-binds bulletin observation on every weather emission, so bulletins are always paired with the
 * latest weather value.
 */
package app.interrogate

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateDialogFragment

class InterrogateQueryObserver(private val fragment: InterrogateDialogFragment): Observer<InterrogateQuery.Data> {

    private var bulletinObserver: InterrogateDataObserver? = null

    override fun onChanged(value: InterrogateQuery.Data?) {
        // Each weather emission replaces the bulletin observer with one that carries that weather
        // data.
        val bulletinData = fragment.interrogateViewModel.getBulletinData()
        // Detaching the previous observer first keeps only one attached; otherwise each weather
        // emission would add another that refills the views.
        bulletinObserver?.let { bulletinData.removeObserver(it) }
        bulletinObserver = InterrogateDataObserver(fragment, value).also { bulletinData.observe(fragment, it) }
    }
}
