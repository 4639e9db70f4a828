package app.sendrequest.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.operation3.OperationDeepLink
import sendrequest.navigation.currencySelectorScreen
import sendrequest.navigation.sendRequestInputScreen
import sendrequest.navigation.sendRequestIntroScreen
import sendrequest.navigation.sendRequestPeerScreen

/*
 * The send / request flow's destinations in the groups SendRequestNavigationScreen adds them by.
 */

/**
 * The amount step (`sendRequest/input`), opened for [defaultType]; [startDestination] is the e-mail
 * of the peer the flow was started for (null: none), handed on to the peer step.
 */
internal fun NavGraphBuilder.sendRequestStartRoutes(
    defaultType: OperationDeepLink,
    startDestination: String?,
    navController: NavController,
    onBack: () -> Unit,
    onNavigateToSettingsLimits: () -> Unit,
) = sendRequestInputScreen(defaultType, startDestination, navController, onBack, onNavigateToSettingsLimits)

/** The amount step's currency selector, which hands the picked currency back to it. */
internal fun NavGraphBuilder.sendRequestFormRoutes(navController: NavController, onBack: () -> Unit) =
    currencySelectorScreen(navController, onBack)

/** The peer step: look-up, note, confirmation (MFA, tier limit) and the created operation's id. */
internal fun NavGraphBuilder.sendRequestVerificationRoutes(
    onBack: () -> Unit,
    onNavigateToOperationDetails: (String) -> Unit,
    onNavigateToVerification: () -> Unit,
) = sendRequestPeerScreen(onBack, { operation -> onNavigateToOperationDetails(operation.id) }, onNavigateToVerification)

/** The intro shown before the first operation; its action moves the flow on to the amount step. */
internal fun NavGraphBuilder.introRoute(onBack: () -> Unit, onIntroCompleted: () -> Unit) =
    sendRequestIntroScreen(onNavigateBack = onBack, onClickAction = onIntroCompleted)
