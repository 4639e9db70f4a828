/*
 * Hosts a sign-up flow in a Compose NavHost whose graph always starts at the welcome route.
 * Screens pass user input to one Hilt-provided AuthNavigationViewModel. The view model emits
 * AuthNavigationEvent effects, and handleEffect turns each one into a single-top navController
 * call. Every back press tries to pop the stack first and calls onFinish only when nothing was
 * popped. A SIGN_UP start destination is applied after the first composition by pushing the
 * country screen over welcome.
 */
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
import app.auth.navigation2.SignUpAccountTypeArgs
import app.auth.navigation2.addSignUpCreatePasswordDestination
import app.auth.navigation2.addSignUpCreatePasswordScreen
import app.auth.navigation2.addSignUpCredentialsDestination
import app.auth.navigation2.addSignUpCredentialsScreen
import app.auth.navigation2.addSignUpInputEmailDestination
import app.auth.navigation2.addSignUpInputEmailScreen
import app.auth.navigation2.addSignUpMethodDestination
import app.auth.navigation2.addSignUpMethodScreen
import app.auth.navigation2.addSignUpSecurityPracticesDestination
import app.auth.navigation2.addSignUpSecurityPracticesScreen
import app.auth.navigation2.navigateToSignUpAccountType
import app.auth.navigation2.navigateToSignUpConfirmPassword
import app.auth.navigation2.navigateToSignUpCountry
import app.auth.navigation2.navigateToSignUpUser
import app.auth.navigation2.navigateToWelcome
import app.auth.navigation2.signUpAccountTypeScreen
import app.auth.navigation2.signUpConfirmPasswordScreen
import app.auth.navigation2.signUpCountryScreen
import app.auth.navigation2.signUpUserScreen
import app.auth.navigation2.welcomeScreen
import flowstate.collectAsEffectWithLifecycle
import navigation.AuthNavigationEvent

@Composable
public fun AuthNavigationScreen(
    onFinish: () -> Unit,
    onSignUpCompleted: () -> Unit,
    onNavigateToLogIn: () -> Unit,
    startDestination: AuthDestination,
    onChangeStartDestination: (AuthDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same controller survives recomposition. The back lambda, the effect
    // handler, the graph callbacks and the LaunchedEffect below all act on this one instance.
    val navController = rememberNavController()
    // Passed as onNavigateBack to all nine destinations, so each back press runs through
    // invokeUnlessHandled.
    val onBack = {
        navController.invokeUnlessHandled(onFinish)
    }
    // Obtained outside the NavHost, so every destination's callbacks share this single instance
    // rather than one per back stack entry.
    val authFlowViewModel = hiltViewModel<AuthNavigationViewModel>()

    // The view model never touches navController directly; each effect it emits is routed through
    // handleEffect.
    collectAsEffectWithLifecycle(
        flow = authFlowViewModel.effect,
        onEffect = { navController.handleEffect(it) },
    )

    // The startDestination parameter does not change the graph's start, which is always WELCOME; a
    // SIGN_UP request is handled by the LaunchedEffect below.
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

    // Keyed on startDestination, so it reruns whenever the value changes. For example, given
    // SIGN_UP, the country screen is pushed on top of welcome, so back returns to welcome. Then
    // WELCOME is reported to the caller. If the caller feeds WELCOME back, the rerun fails the
    // check, so the push happens once per SIGN_UP request.
    LaunchedEffect(startDestination) {
        if (startDestination == AuthDestination.SIGN_UP) {
            navController.navigateToSignUpCountry()
            onChangeStartDestination(AuthDestination.WELCOME)
        }
    }
}

/**
 * Handles the auth effect.
 *
 * @param effect the auth effect to handle
 */
private fun NavController.handleEffect(effect: AuthNavigationEvent) {
    // Built once per effect and shared by every branch below.
    val options = navOptions { configureNavOptions(this) }
    // The destination is set by the function each branch calls, not by the event's name. For
    // example, NavigateToCountry opens the account type screen, and EmailInputChanged opens
    // security practices. Payload events pass their payload on; object events match by equality
    // and carry none.
    when (effect) {
        is AuthNavigationEvent.NavigateToCountry -> navigateToSignUpAccountType(
            effect.payload,
            options,
        )

        is AuthNavigationEvent.NavigateToIndividualProfile -> addSignUpMethodDestination(
            effect.payload,
            options,
        )

        AuthNavigationEvent.NavigateToExistingAccount -> addSignUpInputEmailDestination(
            options,
        )

        AuthNavigationEvent.EmailInputChanged -> addSignUpSecurityPracticesDestination(
            options,
        )

        is AuthNavigationEvent.NavigateToSecurityPractices -> addSignUpCreatePasswordDestination(
            effect.payload,
            options,
        )

        is AuthNavigationEvent.NavigateToPasswordConfirm -> navigateToSignUpConfirmPassword(
            effect.payload,
            options,
        )

        is AuthNavigationEvent.NavigateToEmailSignUp -> addSignUpCredentialsDestination(
            effect.payload,
            options,
        )

        is AuthNavigationEvent.NavigateToCredentialsReview -> navigateToSignUpUser(
            effect.payload,
            options,
        )
    }
}

private fun configureNavOptions(navOptionsBuilder: NavOptionsBuilder) {
    // Every effect-driven navigation is single-top through this one function, so a change here
    // affects all of them.
    navOptionsBuilder.launchSingleTop = true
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

/**
 * The slide lambdas receive the full width of the content. With a width of 1080, a forward enter
 * starts at +1080, so it comes in from the right.
 */
private inline fun identity(value: Int): Int = value

private inline fun identityOffset(value: Int): Int = value

/**
 * A forward exit ends at -1080, so the old screen leaves to the left. A pop enter likewise starts
 * at -1080, from the left, and a pop exit ends at +1080, to the right.
 */
private inline fun negateOffsetForward(value: Int): Int = -value

private inline fun negateOffsetBackward(value: Int): Int = -value

/**
 * Invokes [call] only when popBackStack returns false.
 */
private inline fun NavController.invokeUnlessHandled(call: () -> Unit) {
    // The callback runs only when popBackStack returns false. onFinish fires only when the
    // controller did not handle the back itself.
    val unhandled = !popBackStack()
    if (unhandled) {
        call()
    }
}

/**
 * Registers the nine destinations. Input callbacks go to view model methods, whose effects drive
 * navigation. The finishing callbacks call onSignUpCompleted before navigateToWelcome, so the
 * caller is told first.
 */
private fun NavGraphBuilder.buildNavGraph(
    onNavigateToLogIn: () -> Unit,
    onBack: () -> Unit,
    authFlowViewModel: AuthNavigationViewModel,
    onSignUpCompleted: () -> Unit,
    navController: NavController,
) {
    // Sign-up from welcome navigates straight to the country screen without going through the view
    // model.
    welcomeScreen(
        onNavigateToLogin = onNavigateToLogIn,
        onNavigateToSignUp = { navController.navigateToSignUpCountry() },
        onNavigateBack = onBack,
    )
    signUpCountryScreen(
        onNavigateBack = onBack,
        onCountrySelect = authFlowViewModel::onCountrySelect,
    )
    signUpAccountTypeScreen(
        onNavigateBack = onBack,
        onAccountTypeSelect = authFlowViewModel::onAccountTypeSelect,
    )
    // A social sign-up success finishes the flow here, without the email, security practices or
    // password screens.
    addSignUpMethodScreen(
        onNavigateBack = onBack,
        onEmailSignUpSelect = authFlowViewModel::onEmailSignUpSelect,
        onSocialSignUpSuccess = {
            onSignUpCompleted()
            navController.navigateToWelcome()
        },
    )
    addSignUpInputEmailScreen(
        onNavigateBack = onBack,
        onEmailInput = authFlowViewModel::onEmailInput,
    )
    addSignUpSecurityPracticesScreen(
        onNavigateBack = onBack,
        onGotItClick = authFlowViewModel::onSecurityPracticesGotItClick,
    )
    addSignUpCreatePasswordScreen(
        onNavigateBack = onBack,
        onPasswordInput = authFlowViewModel::onPasswordInput,
    )
    signUpConfirmPasswordScreen(
        onNavigateBack = onBack,
        onConfirmPasswordInput = authFlowViewModel::onConfirmPasswordInput,
    )
    // A credentials completion finishes the flow the same way as social success.
    addSignUpCredentialsScreen(
        onNavigateBack = onBack,
        onNavigateToHome = {
            onSignUpCompleted()
            navController.navigateToWelcome()
        },
        onCredentialsInput = authFlowViewModel::onCredentialsInput,
    )
    // Offers a third completion path, identical in order to the two above.
    signUpUserScreen(
        onNavigateBack = onBack,
        onNavigateToHome = {
            onSignUpCompleted()
            navController.navigateToWelcome()
        },
    )
}
