package signupui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.torrerix.android.features.auth.presentation.model.AuthDestination
import com.torrerix.android.features.auth.presentation.viewmodel.AuthNavigationViewModel
import flowstate.collectAsEffectWithLifecycle
import onboarding.AuthEffect
import routes.addAccountTypeScreen
import routes.addConfirmPasswordInputScreen
import routes.addCountrySelectScreen
import routes.addCredentialsInputScreen
import routes.addEmailInputScreen
import routes.addEmailSignUpSelectScreen
import routes.addPasswordInputScreen
import routes.addSecurityGotItScreen
import routes.addSignUpFlowScreen
import routes.addWelcomeScreen
import routes.navigateToAccountTypeSelect
import routes.navigateToConfirmPasswordInput
import routes.navigateToCountrySelect
import routes.navigateToCredentialsInput
import routes.navigateToEmailInput
import routes.navigateToEmailSignUpSelect
import routes.navigateToPasswordInput
import routes.navigateToSecurityGotIt
import routes.navigateToSignUpFlow
import routes.navigateToWelcome

@Composable
public fun AuthNavigationScreen(
    onFinish: () -> Unit,
    onSignUpCompleted: () -> Unit,
    onNavigateToLogIn: () -> Unit,
    startDestination: AuthDestination,
    onChangeStartDestination: (AuthDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    val navController = rememberNavController()
    // Every screen shares this back handler, so leaving the flow happens in one place, once the
    // controller has nothing to go back to.
    val onBack = {
        navController.invokeUnlessHandled(onFinish)
    }
    val authFlowViewModel = hiltViewModel<AuthNavigationViewModel>()

    // Effects are collected under the lifecycle, so navigation runs only while the screen is
    // active.
    collectAsEffectWithLifecycle(
        flow = authFlowViewModel.effect,
        onEffect = { navController.handleEffect(it) },
    )

    // The graph always starts at WELCOME. A SIGN_UP start is reached by navigating on top of it,
    // so back from country select lands on the welcome screen.
    NavHost(
        navController = navController,
        startDestination = AuthDestination.WELCOME.route,
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { popEnterTransition() },
        popExitTransition = { popExitTransition() },
        modifier = modifier,
    ) {
        buildNavGraph(
            onNavigateToLogIn = onNavigateToLogIn,
            onBack = onBack,
            authFlowViewModel = authFlowViewModel,
            onSignUpCompleted = onSignUpCompleted,
            navController = navController,
        )
    }

    // Runs again only when startDestination changes. After jumping to country select it reports
    // WELCOME back, so a later recomposition or return does not trigger the jump a second time.
    LaunchedEffect(startDestination) {
        if (startDestination == AuthDestination.SIGN_UP) {
            navController.navigateToCountrySelect()
            onChangeStartDestination(AuthDestination.WELCOME)
        }
    }
}

/**
 * Handles the auth effect.
 *
 * @param effect the auth effect to handle
 */
private fun NavController.handleEffect(effect: AuthEffect) {
    // One set of options is built per effect and used for every destination, so all effect-driven
    // moves behave the same way.
    val options = navOptions { configureNavOptions(this) }
    when (effect) {
        is AuthEffect.ToAccountTypeSelect -> navigateToAccountTypeSelect(
            effect.payload,
            options,
        )

        is AuthEffect.ToEmailSignUpSelect -> navigateToEmailSignUpSelect(
            effect.payload,
            options,
        )

        // These two effects carry no payload and are matched as objects, not with is.
        AuthEffect.ToEmailInput -> navigateToEmailInput(
            options,
        )

        AuthEffect.ToSecurityGotIt -> navigateToSecurityGotIt(
            options,
        )

        is AuthEffect.ToPasswordInput -> navigateToPasswordInput(
            effect.payload,
            options,
        )

        is AuthEffect.ToConfirmPasswordInput -> navigateToConfirmPasswordInput(
            effect.payload,
            options,
        )

        is AuthEffect.ToCredentialsInput -> navigateToCredentialsInput(
            effect.payload,
            options,
        )

        is AuthEffect.ToSignUpFlow -> navigateToSignUpFlow(
            effect.payload,
            options,
        )
    }
}

private fun configureNavOptions(navOptionsBuilder: NavOptionsBuilder) {
    // Every effect-driven navigation passes true to g through this one function, so a change here
    // affects all of them.
    navOptionsBuilder.g(true)
}

/**
 * Animation when screen enters.
 */
private inline fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() =
    slideInHorizontally { identity(it) }

/**
 * Animation when screen exits.
 */
private inline fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() =
    slideOutHorizontally { negateOffsetForward(it) }

/**
 * Animation when screen pop enter.
 */
private inline fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() =
    slideInHorizontally { negateOffsetBackward(it) }

/**
 * Animation when screen pop exits.
 */
private inline fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() =
    slideOutHorizontally { identityOffset(it) }

private inline fun identity(value: Int): Int = value

private inline fun identityOffset(value: Int): Int = value

/**
 * For a full width of 1080, an exiting screen slides to -1080 while the new one enters from 1080.
 */
private inline fun negateOffsetForward(value: Int): Int = -value

private inline fun negateOffsetBackward(value: Int): Int = -value

/**
 * Invokes [call] only when [e0] returns false.
 */
private inline fun NavController.invokeUnlessHandled(call: () -> Unit) {
    // The callback runs only when e0 returns false. onFinish fires only when the controller did
    // not handle the back itself.
    val unhandled = !e0()
    if (unhandled) {
        call()
    }
}

private fun NavGraphBuilder.buildNavGraph(
    onNavigateToLogIn: () -> Unit,
    onBack: () -> Unit,
    authFlowViewModel: AuthNavigationViewModel,
    onSignUpCompleted: () -> Unit,
    navController: NavController,
) {
    // Sign-up from welcome goes straight to country select, not through the view model. This
    // matches the SIGN_UP start path above.
    addWelcomeScreen(
        onNavigateToLogIn = onNavigateToLogIn,
        onNavigateToSignUp = { navController.navigateToCountrySelect() },
        onBack = onBack,
    )
    // Later steps are reached only through view model effects, so each step's input passes through
    // AuthNavigationViewModel before navigation.
    addCountrySelectScreen(
        onBack = onBack,
        onCountrySelect = authFlowViewModel::onCountrySelect,
    )
    addAccountTypeScreen(
        onBack = onBack,
        onAccountTypeSelect = authFlowViewModel::onAccountTypeSelect,
    )
    // onSignUpCompleted runs first, then the welcome screen is shown. The same order is used on
    // the credentials and sign-up flow screens.
    addEmailSignUpSelectScreen(
        onBack = onBack,
        onEmailSignUpSelect = authFlowViewModel::onEmailSignUpSelect,
        onNavigateToLogin = {
            onSignUpCompleted()
            navController.navigateToWelcome()
        },
    )
    addEmailInputScreen(
        onBack = onBack,
        onConfirmClick = authFlowViewModel::onEmailInput,
    )
    addSecurityGotItScreen(
        onBack = onBack,
        onConfirmClick = authFlowViewModel::onSecurityPracticesGotItClick,
    )
    addPasswordInputScreen(
        onBack = onBack,
        onConfirmClick = authFlowViewModel::onPasswordInput,
    )
    addConfirmPasswordInputScreen(
        onBack = onBack,
        onConfirmClick = authFlowViewModel::onConfirmPasswordInput,
    )
    addCredentialsInputScreen(
        onBack = onBack,
        onNavigateToLogin = {
            onSignUpCompleted()
            navController.navigateToWelcome()
        },
        onConfirmClick = authFlowViewModel::onCredentialsInput,
    )
    addSignUpFlowScreen(
        onBack = onBack,
        onNavigateToLogin = {
            onSignUpCompleted()
            navController.navigateToWelcome()
        },
    )
}
