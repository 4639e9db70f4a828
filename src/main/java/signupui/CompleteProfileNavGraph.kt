/*
 * Hosts the two-step complete-profile flow in its own navigation controller. A view model emits
 * navigation events, which are collected and turned into back-stack operations. The graph wires
 * each step's callbacks either into that view model or out to the caller. Step two is pushed only
 * when the view model emits the matching event. Horizontal slides make forward moves enter from
 * the right and back moves enter from the left.
 */
package signupui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import flowstate.collectAsEffectWithLifecycle
import app.onboarding2.ProfileNavigationEvent
import com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileNavigationViewModel
import app.auth.navigation2.completeProfileStepOneScreenNavigation
import app.auth.navigation2.completeProfileStepTwoScreenNavigation
import app.auth.navigation2.navigateToCompleteProfileStepTwo

@Composable
fun CompleteProfileNavigation(
    onLogoutRequired: () -> Unit,
    onNavigateToHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    val navController = rememberNavController()
    val viewModel = viewModel<CompleteProfileNavigationViewModel>()
    // Every view-model effect becomes a back-stack change here, so the screens registered below
    // never receive the controller themselves.
    collectAsEffectWithLifecycle(
        flow = viewModel.effect,
    ) { event ->
        handleEffect(navController, event)
    }
    // Forward navigation slides the new screen in from the right and pushes the old one off to the
    // left. Popping reverses both, so a back move mirrors a forward move.
    NavHost(
        navController = navController, startDestination = "auth/complete-profile-step-one",
        modifier = modifier,
        enterTransition = { slideInForward() },
        exitTransition = { slideOutBackward() },
        popEnterTransition = { slideInBackward() },
        popExitTransition = { slideOutForward() }
    ) {
        buildNavGraph(onLogoutRequired, viewModel, onNavigateToHome, this)
    }
}

private fun handleEffect(
    navController: NavHostController, event: ProfileNavigationEvent
) {
    // launchSingleTop stops a repeated step-two event from stacking a second copy of step two on
    // top of itself.
    val navOptions = navOptions {
        launchSingleTop = true
    }
    when (event) {
        // The event carries no target, so this pops whatever entry is on top.
        ProfileNavigationEvent.NavigateBack -> {
            navController.popBackStack()
        }

        is ProfileNavigationEvent.NavigateToCompleteProfileStepTwo -> {
            // Step one's form data travels with the navigation call, so step two receives what was
            // entered before.
            navController.navigateToCompleteProfileStepTwo(
                event.args.profileStepOneFormData,
                navOptions,
            )
        }
    }
}

/**
 * Step one reports completion to the view model rather than to the controller. Step two's back
 * action also goes through the view model, while logout and home are passed straight out to the
 * caller.
 */
private fun buildNavGraph(
    onLogoutRequired: () -> Unit,
    viewModel: CompleteProfileNavigationViewModel,
    onNavigateToHome: () -> Unit,
    navGraphBuilder: NavGraphBuilder
) {
    navGraphBuilder.completeProfileStepOneScreenNavigation(
        onLogoutRequired,
        viewModel::onStepOneCompleted
    )
    navGraphBuilder.completeProfileStepTwoScreenNavigation(
        viewModel::onNavigateBack,
        onNavigateToHome
    )
}

/**
 * For example, on a 400-px-wide container the entering screen starts at x=400 and slides to 0.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInForward(): EnterTransition {
    return slideInHorizontally(
        initialOffsetX = { fullWidth -> fullWidth }
    )
}

/**
 * The screen being left on forward navigation ends at -fullWidth, off the left edge.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutBackward(): ExitTransition {
    return slideOutHorizontally(
        targetOffsetX = { fullWidth -> -fullWidth }
    )
}

/**
 * Used when popping: the revealed screen comes back in from the left.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInBackward(): EnterTransition {
    return slideInHorizontally(
        initialOffsetX = { fullWidth -> -fullWidth }
    )
}

/**
 * The popped screen leaves to the right, the reverse of slideInForward.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutForward(): ExitTransition {
    return slideOutHorizontally(
        targetOffsetX = { fullWidth -> fullWidth }
    )
}
