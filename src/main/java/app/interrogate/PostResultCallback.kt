/*
 * Callback for a bulletin query result that wraps it with the view model in a BulletinDataPoster
 * and hands that runnable to performOnMainThread.
 */
package app.interrogate

import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateViewModel
import com.soltanex.android.utils.extensions.performOnMainThread
import kotlin.Result

class PostResultCallback(private val viewModel: InterrogateViewModel): (Result<InterrogateBulletinsQuery.Data>) -> Unit {

    override fun invoke(value: Result<InterrogateBulletinsQuery.Data>) {
        performOnMainThread(BulletinDataPoster(viewModel, value))
    }
}
