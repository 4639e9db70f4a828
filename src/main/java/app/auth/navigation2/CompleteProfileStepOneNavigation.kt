/*
 * Registers the first complete-profile step at a fixed route with no arguments and hands the back
 * and completion callbacks straight to its screen.
 */
package app.auth.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData
import signupui.CompleteProfileStepOneScreen

fun NavGraphBuilder.completeProfileStepOneScreenNavigation(
    onNavigateBack: () -> Unit,
    onStepOneCompleted: (ProfileStepOneFormData) -> Unit,
) {
    composable(route = "auth/complete-profile-step-one") {
        CompleteProfileStepOneScreen(onNavigateBack, onStepOneCompleted)
    }
}
