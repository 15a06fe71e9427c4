/*
 * Runnable that posts one bulletin query result into the view model's bulletin data, or null when
 * the result is a failure.
 */
package app.interrogate

import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateViewModel
import kotlin.Result

class BulletinDataPoster(private val viewModel: InterrogateViewModel, private val value: Result<InterrogateBulletinsQuery.Data>): Runnable {

    override fun run() {
        viewModel.bulletinData.postValue(if(value.isFailure) null else value.getOrNull())
    }
}
