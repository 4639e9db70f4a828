/*
 * Each object owns one or two route strings and registers the matching composable on a
 * NavGraphBuilder. The screen's callbacks are wired to lambdas the caller passes, so the caller
 * decides where each leads. Two routes carry an argument. The information route takes a Region
 * name as a path segment. The ToS route takes a URL-encoded link as an optional query value, which
 * VirtualAccountToSArgs reads back from SavedStateHandle. The verify-identity and under-review
 * routes share one screen and differ only by VerifyStatus. The extension functions at the end
 * expose the ToS route in receiver style.
 */
package app.virtualaccount.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.bridge.model.Region
import app.virtualaccount.ui.VerifyIdentityScreen
import app.virtualaccount.ui.VirtualAccountAcceptToSScreen
import app.virtualaccount.ui.VirtualAccountDetailsScreen
import app.virtualaccount.ui.VirtualAccountInformationScreen
import app.virtualaccount.ui.VirtualAccountLandingRoute
import app.virtualaccount.ui.VirtualAccountToSScreen
import java.net.URLEncoder

/*
 * The US / EUR virtual account's routes as VirtualAccountNavigationScreen registers and opens them;
 * the landing and the details are the start routes VirtualAccountNavigationViewModel names.
 */

/** Which of the two identity screens shows: verification to begin, or one under review. */
enum class VerifyStatus { BEGIN_VERIFICATION, UNDER_REVIEW }

/** The account whose features the information screen shows (and opens). */
data class VirtualAccountInformationArgs(val accountType: Region)

/**
 * The route has no arguments. Callers name the callbacks by intent, and they are renamed to the
 * landing screen's parameters.
 */
object VirtualAccountLandingNavigation {
    const val ROUTE = "virtual-account/landing"

    fun addLandingScreen(
        navGraph: NavGraphBuilder,
        onNavigateBack: () -> Unit,
        onOpenVirtualAccount: () -> Unit,
        onSetupVirtualAccount: () -> Unit,
        onAccountTypeSelected: (Region) -> Unit,
    ) = navGraph.composable(ROUTE) {
        // onSetupVirtualAccount answers the screen's verification request; onOpenVirtualAccount
        // answers a tap on a verification already in progress.
        VirtualAccountLandingRoute(
            onBackClick = onNavigateBack,
            onNavigateToVerification = onSetupVirtualAccount,
            onVerificationInProgressClick = onOpenVirtualAccount,
            onNavigateToOpenVirtualAccount = onAccountTypeSelected,
        )
    }
}

object VirtualAccountDetailsNavigation {
    const val ROUTE = "virtual-account/details"

    /**
     * With navOptions left null, the details screen is simply pushed onto the back stack.
     */
    fun navigateToVirtualAccountDetails(navController: NavController, navOptions: NavOptions? = null) =
        navController.navigate(ROUTE, navOptions)

    fun addDetailsScreen(navGraph: NavGraphBuilder, onNavigateBack: () -> Unit, onAccountTypeClicked: (Region) -> Unit) =
        navGraph.composable(ROUTE) {
            VirtualAccountDetailsScreen(onBackPressed = onNavigateBack, onNavigateToOpenVirtualAccount = onAccountTypeClicked)
        }
}

object VirtualAccountInformationNavigation {
    private const val ARG = "accountType"
    /**
     * The braces name the path argument, and navigate fills it with the enum's name. For example,
     * Region.USA opens "virtual-account/information/USA". A missing argument falls back to USA.
     */
    const val ROUTE = "virtual-account/information/{$ARG}"

    fun navigateToInformation(navController: NavController, args: VirtualAccountInformationArgs) =
        navController.navigate("virtual-account/information/${args.accountType.name}")

    /** [onNavigateToToS] follows the account's creation. */
    fun addInformationScreen(navGraph: NavGraphBuilder, onNavigateBack: () -> Unit, onNavigateToToS: () -> Unit) =
        navGraph.composable(ROUTE, arguments = listOf(navArgument(ARG) { type = NavType.StringType })) { entry ->
            VirtualAccountInformationScreen(
                virtualAccountType = Region.valueOf(entry.arguments?.getString(ARG) ?: Region.USA.name),
                onBackPressed = onNavigateBack,
                onVirtualAccountCreated = onNavigateToToS,
            )
        }
}

object VirtualAccountToSNavigation {
    private const val ARG = "link"
    /**
     * As a query value the link is optional, and nullable = true lets the route match with no link
     * at all.
     */
    const val ROUTE = "virtual-account/tos?$ARG={$ARG}"

    /**
     * Encoding keeps the whole link as one query value, even if it contains its own separators.
     * For example, "a/b?c=d" is sent as "a%2Fb%3Fc%3Dd".
     */
    fun navigateToToS(navController: NavController, tosLink: String) =
        navController.navigate("virtual-account/tos?$ARG=${URLEncoder.encode(tosLink, "UTF-8")}")

    /** [onSignUpRequired] reloads the sign-up when the terms can't be shown; [onCompleted] follows their approval. */
    fun addToSScreen(navGraph: NavGraphBuilder, fragmentManager: FragmentManager, onSignUpRequired: () -> Unit, onCompleted: () -> Unit) =
        navGraph.composable(ROUTE, arguments = listOf(navArgument(ARG) { type = NavType.StringType; nullable = true })) {
            // The terms screen's back press goes to onSignUpRequired.
            VirtualAccountToSScreen(fragmentManager = fragmentManager, onToSApproved = onCompleted, onBackPressed = onSignUpRequired)
        }
}

object VirtualAccountAcceptTosNavigation {
    const val ROUTE = "virtual-account/accept-tos"

    fun registerAcceptTos(
        navGraph: NavGraphBuilder,
        onNavigateBack: () -> Unit,
        onNavigateToTos: (String) -> Unit,
        onNavigateToVerification: () -> Unit,
    ) = navGraph.composable(ROUTE) {
        // The accept screen hands the terms link out as a String through onNavigateToTos; what
        // that opens is the caller's choice.
        VirtualAccountAcceptToSScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToToS = onNavigateToTos,
            onNavigateToVerification = onNavigateToVerification,
        )
    }
}

object VirtualAccountVerifyIdentityNavigation {
    const val ROUTE = "virtual-account/verify-identity"
    /**
     * The second route on the same object registers the same screen in its under-review form.
     */
    const val UNDER_REVIEW_ROUTE = "virtual-account/under-review"

    fun addVerifyIdentityScreen(navGraph: NavGraphBuilder, onNavigateBack: () -> Unit, onContactSupport: () -> Unit) =
        navGraph.composable(ROUTE) {
            // In the begin-verification form, continuing calls onContactSupport; in the
            // under-review form below, it calls onFinish.
            VerifyIdentityScreen(status = VerifyStatus.BEGIN_VERIFICATION, onNavigateBack = onNavigateBack, onContinueClicked = onContactSupport)
        }

    fun addUnderReviewScreen(navGraph: NavGraphBuilder, onNavigateBack: () -> Unit, onFinish: () -> Unit) =
        navGraph.composable(UNDER_REVIEW_ROUTE) {
            VerifyIdentityScreen(status = VerifyStatus.UNDER_REVIEW, onNavigateBack = onNavigateBack, onContinueClicked = onFinish)
        }
}

/** The terms' page the ToS route opens (its "link" argument). */
class VirtualAccountToSArgs(savedStateHandle: androidx.lifecycle.SavedStateHandle) {
    /**
     * The key matches the ToS route's argument. orEmpty gives an empty string when the route was
     * opened with no link.
     */
    val tosUrl: String = savedStateHandle.get<String>("link").orEmpty()
}

/** The ToS route, as the verification graph registers and opens it. */
fun NavGraphBuilder.addToSScreen(fragmentManager: FragmentManager, onSignUpRequired: () -> Unit, onCompleted: () -> Unit) =
    VirtualAccountToSNavigation.addToSScreen(this, fragmentManager, onSignUpRequired, onCompleted)

/**
 * This mirrors the extension above for the navigating side, so callers open the ToS route as
 * navController.navigateToToS(link).
 */
fun NavController.navigateToToS(tosLink: String) = VirtualAccountToSNavigation.navigateToToS(this, tosLink)
