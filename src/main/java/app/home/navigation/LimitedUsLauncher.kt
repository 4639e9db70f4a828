/*
 * Gives callers plain methods that start the verification-required screen or the EllaLia limited
 * screen from a Context. Each result is delivered to whatever callback the matching launcher was
 * registered with. In this code those are the handlers set up by
 * rememberLimitedHomeActivityLauncher.
 */
package app.home.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.account2.AccountType2
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.EllaLiaLimitedUsActivity
import com.torrerix.android.features.verification.presentation.ui.activity.VerificationRequiredActivity

/**
 * Verification results go to the verification launcher's handler and EllaLia results to the other
 * one, so swapping the two arguments would swap how result codes are handled.
 */
class LimitedUsLauncher(
    private val verificationRequiredLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val stablecoinsLimitedUsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    fun launchVerificationRequired(context: Context) {
        verificationRequiredLauncher.launch(
            Intent(
                context,
                VerificationRequiredActivity::class.java
            )
        )
    }

    /**
     * configuration may be null and is passed unchanged to starterIntent along with the account
     * type.
     */
    fun launchEllaLiaLimitedUs(
        context: Context,
        ellaLiaType: AccountType2,
        configuration: EllaLiaConfiguration?,
    ) {
        stablecoinsLimitedUsLauncher.launch(
            EllaLiaLimitedUsActivity.starterIntent(context, ellaLiaType, configuration)
        )
    }
}
