/*
 * Builds a LimitedUsLauncher in composition that starts activities for a result and turns their
 * result codes into callbacks. Two result launchers are registered, one per handler, and wrapped
 * in a remembered LimitedUsLauncher. Result code 1001 from the EllaLia launcher calls
 * onPaymentMethodUpdated. Result code 2001 from the verification launcher navigates to
 * VerifyIdentity. 43001 logs out from either launcher, and every other code, including a cancel,
 * is ignored.
 */
package app.home.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun rememberLimitedHomeActivityLauncher(
    onNavigate: (ProfileEvent) -> Unit,
    onPaymentMethodUpdated: () -> Unit
): LimitedUsLauncher {
    // Wraps both callbacks in updated state so each recomposition reads the latest lambdas passed
    // by the caller.
    val currentOnNavigate by rememberUpdatedState(onNavigate)
    val currentOnPaymentMethodUpdated by rememberUpdatedState(onPaymentMethodUpdated)
    val verificationRequiredLauncher = rememberVerificationRequiredLauncher(currentOnNavigate)
    val ellaLiaLimitedUsLauncher =
        rememberEllaLiaLimitedUsLauncher(currentOnNavigate, currentOnPaymentMethodUpdated)
    // remember has no keys, so the wrapper is built once and keeps the launchers from the first
    // composition.
    return remember {
        LimitedUsLauncher(
            verificationRequiredLauncher = verificationRequiredLauncher,
            stablecoinsLimitedUsLauncher = ellaLiaLimitedUsLauncher
        )
    }
}

private fun handleEllaLiaResult(
    onNavigate: (ProfileEvent) -> Unit,
    onPaymentMethodUpdated: () -> Unit,
    result: ActivityResult
) {
    // Example: resultCode 1001 calls onPaymentMethodUpdated and 43001 emits Logout. Any other code
    // falls through the when with no else and does nothing.
    when (result.resultCode) {
        1001 -> {
            onPaymentMethodUpdated()
        }

        43001 -> {
            onNavigate(ProfileEvent.Logout)
        }
    }
}

private fun handleVerificationResult(
    onNavigate: (ProfileEvent) -> Unit,
    result: ActivityResult
) {
    // Same pattern as handleEllaLiaResult, but 2001 navigates to VerifyIdentity. 43001 is shared,
    // so both launchers log out on it.
    when (result.resultCode) {
        2001 -> {
            onNavigate(ProfileEvent.VerifyIdentity)
        }

        43001 -> {
            onNavigate(ProfileEvent.Logout)
        }
    }
}

/**
 * Registers a StartActivityForResult launcher whose results go to handleEllaLiaResult. It must be
 * called from composition, like any remember function.
 */
@Composable
private fun rememberEllaLiaLimitedUsLauncher(
    onNavigate: (ProfileEvent) -> Unit,
    onPaymentMethodUpdated: () -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            handleEllaLiaResult(
                onNavigate = onNavigate,
                onPaymentMethodUpdated = onPaymentMethodUpdated,
                result = result,
            )
        },
    )

@Composable
private fun rememberVerificationRequiredLauncher(
    onNavigate: (ProfileEvent) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            handleVerificationResult(
                onNavigate = onNavigate,
                result = result,
            )
        },
    )
