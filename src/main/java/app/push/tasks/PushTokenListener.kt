/*
 * Stores the token from a completed token task on the manager. A failed task leaves the existing
 * token unchanged.
 */
package app.push.tasks

import com.soltanex.android.convergence.push.PushManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class PushTokenListener(val manager: PushManager) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            manager.pushToken = task.result
        }
    }
}
