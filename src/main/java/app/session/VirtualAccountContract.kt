/*
 * Starts the virtual-account screen for a result and turns its result code into a session event.
 */
package app.session

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torrerix.android.features.virtualaccount.presentation.ui.activity.VirtualAccountActivity

class VirtualAccountContract : ActivityResultContract<NoOpHolder, SessionEvent>() {
    override fun createIntent(context: Context, input: NoOpHolder): Intent {
        return VirtualAccountActivity.createIntent(context)
    }

    /**
     * Only resultCode decides the event. Two codes map to the verification and log-out events, and
     * any other code, including NO_RESULT (0), gives ClosedEvent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SessionEvent = when (resultCode) {
        99001 -> SessionEvent.GoToVerificationEvent.INSTANCE
        43001 -> SessionEvent.LogOutRequiredEvent.INSTANCE
        else -> SessionEvent.ClosedEvent.INSTANCE
    }

    companion object {
        const val NO_RESULT = 0
    }
}
