/*
 * Pairs a navigation helper with a destination for the second complete-profile step. The helper
 * puts the step-one form data in a bundle under stepOneFormData, and the destination declares that
 * same key as an optional parcelable argument.
 */
package app.auth.navigation2

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData
import flowstate.navigateToRoute
import signupui.CompleteProfileStepTwoScreen

fun NavController.navigateToCompleteProfileStepTwo(
    data: ProfileStepOneFormData?,
    navOptions: NavOptions?,
) {
    navigateToRoute(
        route = "auth/complete-profile-step-two",
        args = bundleOf("stepOneFormData" to data),
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.completeProfileStepTwoScreenNavigation(
    onNavigateBack: () -> Unit,
    onStepTwoCompleted: () -> Unit,
) {
    composable(
        route = "auth/complete-profile-step-two?stepOneFormData={stepOneFormData}",
        arguments = listOf(
            navArgument("stepOneFormData") {
                // ParcelableType requires ProfileStepOneFormData to implement Parcelable; nullable
                // with a null default lets the route match even when no step-one data was passed.
                type = NavType.ParcelableType(ProfileStepOneFormData::class.java)
                defaultValue = null
                nullable = true
            },
        ),
    ) {
        CompleteProfileStepTwoScreen(onNavigateBack, onStepTwoCompleted)
    }
}
