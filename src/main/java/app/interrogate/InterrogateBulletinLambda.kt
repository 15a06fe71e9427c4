package app.interrogate

import com.soltanex.android.convergence.maps.interrogate.InterrogateViewModel
import com.soltanex.android.utils.extensions.performOnMainThread

internal class InterrogateBulletinLambda(private val viewModel: InterrogateViewModel) : (Result<Bulletin?>) -> Unit {
    override fun invoke(result: Result<Bulletin?>) {
        val bulletins = result.getOrNull()
        // On failure nothing is posted and no fetch is made; success may still carry a null
        // bulletin.
        if (result.isSuccess) {
            performOnMainThread(ViewModelFPoster(viewModel, bulletins))
            viewModel.bulletinManager.fetch(viewModel.bulletinQuery, PostResultCallback(viewModel))
        }
    }
}
