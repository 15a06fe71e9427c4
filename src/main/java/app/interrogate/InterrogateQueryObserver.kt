package app.interrogate

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateDialogFragment

class InterrogateQueryObserver(private val fragment: InterrogateDialogFragment): Observer<InterrogateQuery.Data> {

    override fun onChanged(value: InterrogateQuery.Data?) {
        // Each weather emission registers a further bulletin observer that carries that weather
        // data.
        fragment.interrogateViewModel.getBulletinData().observe(fragment, InterrogateDataObserver(fragment, value))
    }
}
