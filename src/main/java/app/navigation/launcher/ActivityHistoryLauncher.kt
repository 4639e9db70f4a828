/*
 * Builds a remembered Compose launcher that starts an activity for a result and turns that result
 * into navigation. Operation-details results go through handleOperationDetailsResult, which
 * receives both callbacks. All other handled results go straight to onNavigate. Callbacks are read
 * through updated state, so new lambdas from a recomposition take effect without registering the
 * launcher again.
 */
package app.navigation.launcher

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.home.navigation.NavigationEvent2 as NavigationEvent
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityResult

/**
 * Remembers the activity launcher for the Activity History flow.
 *
 * On result code 1001 with an [OperationDetailsActivityResult] extra, delegates to
 * [handleOperationDetailsResult], which emits the matching
 * [NavigationEvent].
 *
 * Result code 43001 triggers logout navigation.
 */
@Composable
internal fun rememberActivityHistoryLauncher(
    onCheckIfShouldContinueConversionNavigation: (Boolean) -> Unit,
    onNavigate: (NavigationEvent) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // rememberUpdatedState keeps these delegates pointing at the newest lambdas passed in, so a
    // result that arrives after a recomposition calls the current callbacks, not the ones captured
    // when the launcher was first remembered.
    val primaryOnCheckIfShouldContinueConversionNavigation by
        rememberUpdatedState(onCheckIfShouldContinueConversionNavigation)
    val primaryOnNavigate by rememberUpdatedState(onNavigate)

    // Checks run in order. 43001 is handled first. Any code other than 1001 is ignored, including
    // RESULT_OK and RESULT_CANCELED. For 1001, a null Intent or a missing extra also ends with no
    // navigation. IntentCompat chooses the parcelable lookup that fits the API level.
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->

            if (result.resultCode == 43001) {
                primaryOnNavigate(NavigationEvent.LogoutToWelcome)
                return@rememberLauncherForActivityResult
            }

            if (result.resultCode != 1001) return@rememberLauncherForActivityResult

            val operationResult = result.data
                ?.let { intent ->
                    androidx.core.content.IntentCompat.getParcelableExtra(
                        intent,
                        "ARG_OPERATION_DETAILS_RESULT",
                        OperationDetailsActivityResult::class.java
                    )
                }
                ?: return@rememberLauncherForActivityResult

            operationResult.handleOperationDetailsResult(
                onCheckIfShouldContinueConversionNavigation =
                    primaryOnCheckIfShouldContinueConversionNavigation,
                onNavigate = primaryOnNavigate
            )
        }
    )
}
