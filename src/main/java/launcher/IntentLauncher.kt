package launcher

import android.content.Context
import app.domain.transfer.VerificationType
import com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity

/** Starts what the stablecoins verification step's "verify now" asks for: the wallet verification. */
object IntentLauncher {
    fun launch(context: Context) =
        context.startActivity(VerificationActivity.createIntent(context, VerificationType.WALLET))
}
