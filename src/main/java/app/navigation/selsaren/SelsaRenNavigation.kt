/*
 * Wires the peer-transfer screens into a navigation graph and turns each screen's events into
 * either navigation inside this feature or a call to a callback supplied by the host.
 * selsaRenGraph registers six destinations and gives each one a lambda that forwards to a private
 * handler in this file. Picker screens return their choice the same way each time. They write a
 * value onto the previous back stack entry under a fixed key and then call onNavigateBack. The
 * write comes before the pop, and the receiving screen must read the same key.
 */
package app.navigation.selsaren

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import app.flowstate.setSavedStateValue
import app.selsaren.filter.SelsaRenFilterDestination
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo
import com.torrerix.android.presentation.navigation.destination.selsaren.SelsaRenFilterPaymentMethodNavigationResult
import com.torrerix.android.presentation.ui.screen.selsaren.SelsaRenAction
import com.torrerix.android.presentation.ui.screen.selsaren.SelsaRenScreen

/**
 * All navigation that leaves this feature arrives as callbacks, so the host decides what back, URL
 * opening, operation details, verification and payment methods lead to; only routes inside this
 * feature use navController.
 */
@Suppress("LongParameterList")
fun NavGraphBuilder.selsaRenGraph(
    onNavigateBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onNavigateToOperationDetails: (operationId: String, operationType: String) -> Unit,
    onNavigateToVerification: () -> Unit,
    onNavigateToPaymentMethods: () -> Unit,
    deepLinksEnabled: Boolean,
    navController: NavController
) {
    // Every SelsaRenAction the main screen emits is resolved by handleDestination.
    selsaRenScreen(
        navController = navController,
        navigate = { destination ->
            handleDestination(
                onNavigateToPaymentMethods,
                onNavigateBack,
                onOpenUrl,
                navController,
                onNavigateToOperationDetails,
                onNavigateToVerification,
                destination
            )
        },
        deepLinksEnabled = deepLinksEnabled
    )

    selsaRenOnboardingScreen(
        onNavigateBack = onNavigateBack
    )

    selsaRenSelectPaymentMethodScreen(
        onNavigateBack = onNavigateBack,
        onSelectPaymentMethod = { instance ->
            returnSelectedInstance(navController, onNavigateBack, instance)
        }
    )

    // Filter events go through handleFilterEvent, which either pops back, possibly with a result,
    // or opens a sub-picker.
    selsaRenFilterScreen(navController) { destination ->
        handleFilterEvent(navController, onNavigateBack, destination)
    }

    selsaRenFilterSelectCountryScreen(
        navigateBack = onNavigateBack,
        onCountrySelected = { selectedCountries ->
            returnSelectedCountries(navController, onNavigateBack, selectedCountries)
        }
    )

    // This screen can open itself again one level deeper through navigateToPaymentMethods, and it
    // returns either a flat set or a result scoped to a parent; see returnPaymentMethodCategories.
    selsaRenFilterPaymentMethodScreen(
        navigateBack = onNavigateBack,
        navigateToPaymentMethods = { parentCategory, selected ->
            navigateWithCategoryFilter(navController, parentCategory, selected)
        },
        returnSelectedCategories = { parentId, selectedIds ->
            returnPaymentMethodCategories(navController, onNavigateBack, parentId, selectedIds)
        },
        navController = navController
    )
}

private fun handleDestination(
    onNavigateToPaymentMethods: () -> Unit,
    onNavigateBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    navController: NavController,
    onNavigateToOperationDetails: (String, String) -> Unit,
    onNavigateToVerification: () -> Unit,
    destination: SelsaRenAction
) {
    when (destination) {
        is SelsaRenAction.SelectPaymentMethod -> {
            // The image URL and instance list travel in a Bundle built by
            // SelsaRenSelectPaymentMethodArgs; the chosen instance comes back through
            // returnSelectedInstance.
            navController.navigateToSelectPaymentMethod(
                args = SelsaRenSelectPaymentMethodArgs(
                    paymentMethodImageUrl = destination.paymentMethodImageUrl,
                    instances = destination.instances
                )
            )
        }

        is SelsaRenAction.AddPaymentMethod -> onNavigateToPaymentMethods()

        // AddPaymentMethod and PaymentMethodConfigurations both lead to the same host callback.
        SelsaRenAction.PaymentMethodConfigurations -> onNavigateToPaymentMethods()

        SelsaRenAction.Back -> onNavigateBack()

        SelsaRenAction.OnBoarding -> navController.navigateToOnboarding()

        is SelsaRenAction.OperationDetails -> onNavigateToOperationDetails(
            destination.operationId,
            destination.operationType.name
        )

        // Opens a fixed help article through the host's URL handler instead of a route in this
        // graph.
        SelsaRenAction.FAQ -> onOpenUrl("https://help.wallet.example/en/support/solutions/articles/47000232538-what-are-peer-transfers-")

        SelsaRenAction.Verification -> onNavigateToVerification()

       SelsaRenAction.Filter -> navController.navigateToSelsaRenFilter()
    }
}

/**
 * Writes the chosen instance onto the entry below, keyed by the class's simple name, and then
 * pops. If there is no previous entry, the ?. skips the write, but the back navigation still runs.
 */
private fun returnSelectedInstance(
    navController: NavController,
    onNavigateBack: () -> Unit,
    instance: SelectablePaymentMethodInstance
) {
    navController.previousBackStackEntry?.setSavedStateValue(
        SelectablePaymentMethodInstance::class.java.simpleName,
        instance
    )
    onNavigateBack()
}

private fun handleFilterEvent(
    navController: NavController,
    onNavigateBack: () -> Unit,
    destination: SelsaRenFilterDestination
) {
    // UrlsData opens the country picker. LazyBankSelection opens the payment-method filter at top
    // level, with parentCategory null, and carries the current selection as a list.
    when (destination) {
        // Category confirms the filter: it sets applyFilterResult to true on the screen below
        // before popping.
        SelsaRenFilterDestination.Category -> {
            navController.previousBackStackEntry?.setSavedStateValue(
                "applyFilterResult",
                true
            )
            onNavigateBack()
        }

        // CurrencyFragment pops without writing any result.
        SelsaRenFilterDestination.CurrencyFragment -> onNavigateBack()

        is SelsaRenFilterDestination.UrlsData -> navController.navigateToSelsaRenFilterSelectCountry()

        is SelsaRenFilterDestination.LazyBankSelection -> navController.navigateToSelsaRenFilterPaymentMethod(
            args = SelsaRenFilterPaymentMethodArgs(
                parentCategory = null,
                selectedCategories = destination.selectedCategories.toList()
            )
        )
    }
}

/**
 * Hands the chosen set back under selectedCountriesResult and then pops; the screen below must
 * read that key.
 */
private fun returnSelectedCountries(
    navController: NavController,
    onNavigateBack: () -> Unit,
    selectedCountries: Set<String>
) {
    navController.previousBackStackEntry?.setSavedStateValue(
        "selectedCountriesResult",
        selectedCountries
    )
    onNavigateBack()
}

private fun navigateWithCategoryFilter(
    navController: NavController,
    parentCategory: CategoryDisplayInfo,
    selectedCategories: Set<String>
) {
    // Keeps only the ids that start with the parent's id. For example, parent id "bank" with
    // {"bank-1", "card-2"} passes ["bank-1"], so the nested screen opens with just those ids
    // selected.
    val filteredCategories = selectedCategories.filter { it.startsWith(parentCategory.id) }
    navController.navigateToSelsaRenFilterPaymentMethod(
        args = SelsaRenFilterPaymentMethodArgs(
            parentCategory = parentCategory,
            selectedCategories = filteredCategories.toList()
        )
    )
}

private fun returnPaymentMethodCategories(
    navController: NavController,
    onNavigateBack: () -> Unit,
    parentCategoryId: String?,
    selectedCategories: Set<String>
) {
    // A null parent means the top-level filter answered, so the raw id set goes under
    // selectedPaymentMethodCategoryIds. A nested level instead wraps its parent id and set in
    // SelsaRenFilterPaymentMethodNavigationResult, keyed by that class's simple name.
    if (parentCategoryId == null) {
        navController.previousBackStackEntry?.setSavedStateValue(
            "selectedPaymentMethodCategoryIds",
            selectedCategories
        )
    } else {
        val result = SelsaRenFilterPaymentMethodNavigationResult(
            parentCategoryId, selectedCategories
        )
        navController.previousBackStackEntry?.setSavedStateValue(
            SelsaRenFilterPaymentMethodNavigationResult::class.java.simpleName,
            result
        )
    }
    // Pops in both cases, after the write, so the receiving entry already holds the value when it
    // comes back into view.
    onNavigateBack()
}

/**
 * Registers the main screen under the PEER_TRANSFERS route, the route its onboarding and
 * select-payment-method routes are nested under.
 */
fun NavGraphBuilder.selsaRenScreen(
    navController: NavController,
    navigate: (SelsaRenAction) -> Unit,
    deepLinksEnabled: Boolean
) {
    // Deep links are attached only when deepLinksEnabled is true; otherwise the screen can be
    // reached only by its route.
    composable(
        "PEER_TRANSFERS",
        deepLinks = if (deepLinksEnabled) {
            listOf(
                navDeepLink { selsaRenDeepLink() },
                navDeepLink { selsaRenAvailableDeepLink() }
            )
        } else {
            emptyList()
        }
    ) {
        SelsaRenScreen(
            navController = navController,
            navigate = navigate
        )
    }
}

/**
 * Both URI patterns, the base path and its available sub-path, open the same destination.
 */
private fun NavDeepLinkDslBuilder.selsaRenDeepLink() {
    uriPattern = "https://app.wallet.example/peer-transfers"
}

private fun NavDeepLinkDslBuilder.selsaRenAvailableDeepLink() {
    uriPattern = "https://app.wallet.example/peer-transfers/available"
}
