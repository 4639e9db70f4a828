package app.virtualaccount.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.flowstate.withHttps
import intents.IntentLauncher
import app.ui.component.ResponseHandlerState
import app.virtualaccount.navigation.VirtualAccountDetailsNavigation
import app.virtualaccount.navigation.VirtualAccountAcceptTosNavigation
import app.virtualaccount.navigation.VirtualAccountInformationArgs
import app.virtualaccount.navigation.VirtualAccountInformationNavigation
import app.virtualaccount.navigation.VirtualAccountLandingNavigation
import app.virtualaccount.navigation.VirtualAccountToSNavigation
import app.virtualaccount.navigation.VirtualAccountVerifyIdentityNavigation
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountNavigationViewModel
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState

/**
 * Virtual Account navigation host composable.
 *
 * This composable sets up the navigation graph for the Virtual Account feature
 * using Jetpack Navigation Compose. It manages screen transitions based on
 * the current state of the Bridge integration.
 *
 * @param onFinish Called when the Virtual Account flow is completed
 * @param onNavigateToVerification Called when user needs to complete KYC verification
 * @param fragmentManager FragmentManager passed to the ToS screen
 * @param modifier Modifier applied to the root container
 * @param model View model providing the screen state
 */
@Composable
fun VirtualAccountNavigationScreen(
    onFinish: () -> Unit,
    onNavigateToVerification: () -> Unit,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    model: VirtualAccountNavigationViewModel = hiltViewModel<VirtualAccountNavigationViewModel>(),
) {
    // Read during composition so the contact-support callback can open the KYC link without
    // reaching for a context later.
    val context = LocalContext.current
    // remember keeps one SnackbarHostState instance across recompositions, so ResponseHandlerState and g1_2.b
    // below always receive the same object.
    val repository = remember { SnackbarHostState() }

    // This single controller is used by every screen's callbacks and by onBack; replacing it would
    // detach them from the NavHost.
    val navController = rememberNavController()
    // Every screen's back action goes through here, so leaving the flow is handled in one place.
    val onBack = { navController.navigateUpNotAttached(onFinish = onFinish) }

    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition. The
    // ToS callbacks call the same reload again later.
    LaunchedEffect(Unit) {
        // The result feeds screenState, which decides the start destination and whether to jump to
        // verification.
        model.reloadBridgeSignUpStatus()
    }

    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is only seen on return.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Navigate to verification when the state asks for it
    LaunchedEffect(screenState.navigate) {
        // The effect restarts only when navigate changes. If it stays true, the callback fires
        // once; firing again needs navigate to go false and then true.
        if (screenState.navigate) {
            // The landing and accept-ToS screens also call this directly; this path covers
            // verification requested by state.
            onNavigateToVerification()
        }
    }

    // Center alignment only shows for children that do not fill the box, such as the content shown
    // before a start destination exists.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The NavHost is built only once the result gives a non-null screen; a null screen renders
        // nothing here.
        ResponseHandlerState(
            state = screenState.startDestination,
            snackbarHostState = repository,
        ) { screen ->
            screen?.let { startScreen ->
                NavHost(
                    navController = navController,
                    startDestination = startScreen
                ) {
                    // =================================================================
                    // Information Screen - Virtual account features information
                    // =================================================================
                    VirtualAccountInformationNavigation.addInformationScreen(
                        navGraph = this,
                        onNavigateBack = { onBack() },
                        onNavigateToToS = {
                            // Navigate to Account Details screen
                            VirtualAccountDetailsNavigation.navigateToVirtualAccountDetails(
                                navController = navController,
                                navOptions = NavOptions.Builder().setPopUpTo(
                                    route = startScreen,
                                    inclusive = true
                                ).build()
                            )
                        }
                    )

                    // =================================================================
                    // Terms & Conditions Screen - Link-driven ToS entry point
                    // =================================================================
                    VirtualAccountAcceptTosNavigation.registerAcceptTos(
                        navGraph = this,
                        onNavigateBack = { onBack() },
                        onNavigateToTos = { tosLink ->
                            VirtualAccountToSNavigation.navigateToToS(
                                navController = navController,
                                tosLink = tosLink,
                            )
                        },
                        onNavigateToVerification = onNavigateToVerification
                    )

                    // =================================================================
                    // Terms of Service Screen
                    // =================================================================
                    VirtualAccountToSNavigation.addToSScreen(
                        navGraph = this,
                        fragmentManager = fragmentManager,
                        onSignUpRequired = { model.reloadBridgeSignUpStatus() },
                        onCompleted = {
                            // 1. dismiss the tos screen
                            onBack()
                            // 2. Reload the KYC/Bridge Sign Up Status
                            model.reloadBridgeSignUpStatus()
                        }
                    )

                    // =================================================================
                    // Verify Identity Screen
                    // =================================================================
                    VirtualAccountVerifyIdentityNavigation.addVerifyIdentityScreen(
                        navGraph = this,
                        onNavigateBack = { onBack() },
                        onContactSupport = {
                            // Open the KYC URL, if any, then finish the flow
                            screenState.signUpStatus?.kycUrl?.let { url ->
                                IntentLauncher.openUrl(context, url.withHttps())
                            }
                            onFinish()
                        }
                    )

                    // =================================================================
                    // KYC Under Review Screen
                    // =================================================================
                    VirtualAccountVerifyIdentityNavigation.addUnderReviewScreen(
                        navGraph = this,
                        onNavigateBack = { onBack() },
                        onFinish = onFinish
                    )

                    // =================================================================
                    // Account Details Screen
                    // =================================================================
                    VirtualAccountDetailsNavigation.addDetailsScreen(
                        navGraph = this,
                        onNavigateBack = { onBack() },
                        onAccountTypeClicked = { accountType ->
                            VirtualAccountInformationNavigation.navigateToInformation(
                                navController = navController,
                                args = VirtualAccountInformationArgs(accountType)
                            )
                        }
                    )

                    // =================================================================
                    // Virtual Account Landing Screen
                    // =================================================================
                    VirtualAccountLandingNavigation.addLandingScreen(
                        navGraph = this,
                        onNavigateBack = { onBack() },
                        onOpenVirtualAccount = onNavigateToVerification,
                        onSetupVirtualAccount = onNavigateToVerification,
                        onAccountTypeSelected = { accountType ->
                            VirtualAccountInformationNavigation.navigateToInformation(
                                navController = navController,
                                args = VirtualAccountInformationArgs(accountType)
                            )
                        }
                    )
                }
            }
        }
        // It is composed after ResponseHandlerState, so any content it emits is drawn above the
        // nav host.
        SnackbarHost(
            repository
        )
    }
}

// Closes the flow when the controller could not go back
private fun NavHostController.navigateUpNotAttached(onFinish: () -> Unit) {
    // onFinish runs only when e0() returns false; otherwise this call does nothing more.
    if (!this.navigateUp()) onFinish()
}
