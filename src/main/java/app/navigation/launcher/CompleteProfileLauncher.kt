/*
 * Builds a plain Intent for CompleteProfileStepsActivity and registers a Compose activity-result
 * launcher that starts it. A caller passes the Intent from createIntent to the launcher's launch.
 * Only a result code of 0 (Activity.RESULT_CANCELED) triggers navigation, and every other code is
 * ignored.
 */
package app.navigation.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.home.navigation.NavigationEvent2
import com.torrerix.android.features.auth.presentation.ui.activity.CompleteProfileStepsActivity

/**
 * Carries no extras or flags, so the activity starts with only its component set.
 */
fun createIntent(context: Context): Intent {
    return Intent(
        context,
        CompleteProfileStepsActivity::class.java,
    )
}

/**
 * Launches the CompleteProfileSteps activity from Compose.
 *
 * Lanza el activity de CompleteProfileSteps desde Compose.
 */
@Composable
fun rememberCompleteProfileLauncher(
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Read through a State delegate, so a result delivered after recomposition calls the newest
    // onNavigate rather than the one captured when the lambda was created.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            if (result.resultCode == 0) {
                // A cancelled result logs the user out
                onNavigateCallback(NavigationEvent2.LogoutToWelcome)
            }
        },
    )
}
