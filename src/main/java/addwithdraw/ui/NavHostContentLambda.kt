package addwithdraw.ui

import app.payment.model.AddWithdrawFlowType
import addwithdraw.navigation.AddWithdrawSelectionRoute
import addwithdraw.navigation.PaymentMethodCategoryRoute
import addwithdraw.navigation.addWithdrawCategoryScreen
import addwithdraw.navigation.addWithdrawConversionScreen
import addwithdraw.navigation.addWithdrawFlowScreen
import addwithdraw.navigation.addWithdrawHelpScreen
import addwithdraw.navigation.addWithdrawInfoScreen
import addwithdraw.navigation.addWithdrawLimitsScreen
import addwithdraw.navigation.addWithdrawMethodSelectionScreen
import addwithdraw.navigation.addWithdrawOperationScreen
import addwithdraw.navigation.addWithdrawOptionsScreen
import addwithdraw.navigation.addWithdrawResultScreen
import addwithdraw.navigation.addWithdrawReviewScreen
import addwithdraw.navigation.addWithdrawRouteScreen
import addwithdraw.navigation.addWithdrawSendScreen
import addwithdraw.navigation.addWithdrawStatusScreen
import addwithdraw.navigation.navigateToAddWithdrawConversion
import addwithdraw.navigation.navigateToAddWithdrawResult
import addwithdraw.navigation.navigateToAddWithdrawSelection
import addwithdraw.navigation.navigateToPaymentMethodCategory
import addwithdraw.navigation.paymentMethodCategoryScreen
import addwithdraw.navigation.stablecoinsIntroScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import app.fragment.fragmentContainerScreen
import app.navigation.setNavigationResult
import app.serialization.toJson
import app.webview.genericWebViewScreen
import app.webview.navigateToGenericWebView
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.features.addwithdraw.presentation.navigation.addWithdrawDetailScreen
import com.torrerix.android.features.addwithdraw.presentation.navigation.addWithdrawPaymentMethodScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel
import configureinstance.model.ConfigureInstanceNavigation
import configureinstance.navigation.configureInstanceScreen

/**
 * Hosts every add/withdraw destination on one graph. The graph needs a resolved startDestination,
 * which AddWithdrawNavigationScreen supplies only after it loads.
 */
@Composable
internal fun AddWithdrawNavigationContent(
    navController: NavHostController,
    startDestination: String,
    startRoute: String,
    route: String,
    addWithdrawFlowType: AddWithdrawFlowType,
    fragmentManager: FragmentManager,
    viewModel: AddWithdrawNavigationViewModel,
    onBack: () -> Unit,
    onBackToHome: () -> Unit,
    onLogoutRequired: () -> Unit,
    onVerificationRequired: () -> Unit,
    onOperationCreated: (String) -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToSend: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    conversionArgs: AddWithdrawConversionArgs?,
    paymentCategory: String?,
) {
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // All destinations are registered before any navigate call below; navigating to a route
        // that is not in the graph fails.
        addWithdrawFlowScreen(addWithdrawFlowType, navController, onBack)
        addWithdrawOptionsScreen(navController, onBack, onBackToHome)
        addWithdrawInfoScreen(navController) { onBackToHome() }
        addWithdrawPaymentMethodScreen(addWithdrawFlowType, navController, onBackToHome, onLogoutRequired)
        addWithdrawDetailScreen(navController)
        // The trailing lambda opens the generic web view registered further down in this graph.
        addWithdrawConversionScreen(
            navController,
            onBack,
            onOperationCreated,
            onVerificationRequired,
            onDrareraUrlNavigation,
            onNavigateToVirtualAccount
        ) { navController.navigateToGenericWebView() }
        addWithdrawReviewScreen(navController)
        addWithdrawSendScreen(navController, onBackToHome, onNavigateToSend)
        configureInstanceScreen { navigation ->
            when (navigation) {
                ConfigureInstanceNavigation.Back -> onBack()
                is ConfigureInstanceNavigation.Completed -> {
                    // The result is stored as JSON on the previous entry under this key. The
                    // screen that launched configuration must read that same key once this one
                    // pops.
                    val result = navigation.result.toJson()
                    // The result is written before popBackStack; after the pop,
                    // previousBackStackEntry would point to a different entry. With no previous
                    // entry, the result is dropped and the pop still runs.
                    navController.previousBackStackEntry?.setNavigationResult(
                        "configureInstanceNavigationResultKey",
                        result
                    )
                    navController.popBackStack()
                }
                is ConfigureInstanceNavigation.NavigateToSend -> onNavigateToSend(navigation.value)
                is ConfigureInstanceNavigation.NavigateToRoute -> navController.navigate(
                    navigation.route,
                    navOptions {
                        // Clearing up to and including the start destination leaves the new route
                        // at the base of the stack, so back from it reaches onBackToHome through
                        // onBack.
                        popUpTo(startDestination) {
                            inclusive = true
                        }
                    }
                )
            }
        }
        addWithdrawStatusScreen()
        addWithdrawOperationScreen(
            navController,
            onOperationCreated,
            onVerificationRequired,
            onBackToHome,
            onBack
        ) { navController.navigateToGenericWebView() }
        // The result lambda lets the route screen reach the result destination without holding the
        // navigation functions itself.
        addWithdrawRouteScreen(
            navController,
            startRoute,
            route,
            { navController.navigateToAddWithdrawResult() },
            onBackToHome
        )
        addWithdrawResultScreen { onBackToHome() }
        fragmentContainerScreen(fragmentManager, onBack)
        addWithdrawHelpScreen(navController, onBack)
        // The view model records when the intro is completed, so the intro is not tied to a single
        // destination's state.
        stablecoinsIntroScreen(onBack, viewModel::onStablecoinsIntroCompleted)
        // The three lambdas cover conversion, a payment method category and a selection. A
        // conversion started here is never third party.
        addWithdrawMethodSelectionScreen(
            onBack,
            { conversionMethod, type ->
                navController.navigateToAddWithdrawConversion(
                    conversionMethod = conversionMethod,
                    typeFlow = type,
                    isThirdParty = false
                )
            },
            { categoryId, categoryTranslationTag ->
                navController.navigateToPaymentMethodCategory(
                    PaymentMethodCategoryRoute(categoryId, categoryTranslationTag)
                )
            },
            { selection, type ->
                navController.navigateToAddWithdrawSelection(AddWithdrawSelectionRoute(type, selection))
            }
        )
        // Picking a category goes straight to conversion, with the category wrapped as the
        // conversion method.
        addWithdrawCategoryScreen(
            { categoryId, addWithdrawType ->
                navController.navigateToAddWithdrawConversion(
                    conversionMethod = ConversionMethod.PaymentMethodCategory(categoryId),
                    typeFlow = addWithdrawType,
                    isThirdParty = false
                )
            },
            onBack,
            { categoryId, categoryTranslationTag ->
                navController.navigateToPaymentMethodCategory(
                    PaymentMethodCategoryRoute(categoryId, categoryTranslationTag)
                )
            }
        )
        paymentMethodCategoryScreen(onBack)
        addWithdrawLimitsScreen(onBack)
        genericWebViewScreen(onBack)
    }

    // Auto-navigate to conversion screen when conversionArgs is present
    LaunchedEffect(conversionArgs) {
        conversionArgs?.let { args ->
            navController.navigateToAddWithdrawConversion(
                conversionMethod = args.conversionMethod,
                typeFlow = args.type,
                isThirdParty = args.isThirdParty,
                amount = args.amount
            )
        }
    }

    // Auto-navigate to payment category screen when paymentCategory is present
    paymentCategory?.let { categoryRoute ->
        LaunchedEffect(categoryRoute) {
            // paymentCategory is used directly as a route string and must match a destination
            // registered above. The start destination is popped, so back from the category leaves
            // the flow.
            navController.navigate(
                categoryRoute,
                navOptions {
                    popUpTo(startDestination) {
                        inclusive = true
                    }
                }
            )
        }
    }
}
