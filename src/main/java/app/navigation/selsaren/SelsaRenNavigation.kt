package app.navigation.selsaren

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import app.flowstate.setSavedStateValue
//OUT import app.selsaren.filter.SelsaRenFilterDestination
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
//OUT import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo
//OUT import com.torrerix.android.presentation.navigation.destination.selsaren.SelsaRenFilterPaymentMethodNavigationResult
import com.torrerix.android.presentation.ui.screen.selsaren.SelsaRenAction
import com.torrerix.android.presentation.ui.screen.selsaren.SelsaRenScreen

/**
 * The destinations below need all seven callbacks plus the controller, hence the suppression.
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
    // handleDestination takes its arguments by position, and several have the type () -> Unit, so
    // swapping two would still compile but send actions to the wrong callback.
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

    // The chosen instance is handed to the previous back stack entry, not returned through a
    // callback of that screen.
    selsaRenSelectPaymentMethodScreen(
        onNavigateBack = onNavigateBack,
        onSelectPaymentMethod = { instance ->
            returnSelectedInstance(navController, onNavigateBack, instance)
        }
    )

//OUT     selsaRenFilterScreen(navController) { destination ->
//OUT         handleFilterEvent(navController, onNavigateBack, destination)
//OUT     }

//OUT     selsaRenFilterSelectCountryScreen(
//OUT         navigateBack = onNavigateBack,
//OUT         onCountrySelected = { selectedCountries ->
//OUT             returnSelectedCountries(navController, onNavigateBack, selectedCountries)
//OUT         }
//OUT     )

//OUT     selsaRenFilterPaymentMethodScreen(
//OUT         navigateBack = onNavigateBack,
//OUT         navigateToPaymentMethods = { parentCategory, selected ->
//OUT             navigateWithCategoryFilter(navController, parentCategory, selected)
//OUT         },
//OUT         returnSelectedCategories = { parentId, selectedIds ->
//OUT             returnPaymentMethodCategories(navController, onNavigateBack, parentId, selectedIds)
//OUT         },
//OUT         navController = navController
//OUT     )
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
            navController.navigateToSelectPaymentMethod(
                args = SelsaRenSelectPaymentMethodArgs(
                    paymentMethodImageUrl = destination.paymentMethodImageUrl,
                    instances = destination.instances
                )
            )
        }

        is SelsaRenAction.AddPaymentMethod -> onNavigateToPaymentMethods()

        // Adding a payment method and configuring payment methods both open the same
        // payment-methods flow.
        SelsaRenAction.PaymentMethodConfigurations -> onNavigateToPaymentMethods()

        SelsaRenAction.Back -> onNavigateBack()

        SelsaRenAction.OnBoarding -> navController.navigateToOnboarding()

        is SelsaRenAction.OperationDetails -> onNavigateToOperationDetails(
            destination.operationId,
            destination.operationType.name
        )

        SelsaRenAction.FAQ -> onOpenUrl("https://help.wallet.example/en/support/solutions/articles/47000232538-what-are-peer-transfers-")

        SelsaRenAction.Verification -> onNavigateToVerification()

//OUT        SelsaRenAction.Filter -> navController.navigateToSelsaRenFilter()
        SelsaRenAction.Filter -> Unit
    }
}

private fun returnSelectedInstance(
    navController: NavController,
    onNavigateBack: () -> Unit,
    instance: SelectablePaymentMethodInstance
) {
    // Written before onNavigateBack, while previousBackStackEntry is still the screen that asked.
    // With no previous entry the result is dropped, but back navigation still happens. The key is
    // the class's simple name, so renaming the class changes the key the reader must use.
    navController.previousBackStackEntry?.setSavedStateValue(
        SelectablePaymentMethodInstance::class.java.simpleName,
        instance
    )
    onNavigateBack()
}

//OUT private fun handleFilterEvent(
//OUT     navController: NavController,
//OUT     onNavigateBack: () -> Unit,
//OUT     destination: SelsaRenFilterDestination
//OUT ) {
//OUT     when (destination) {
//OUT         SelsaRenFilterDestination.Category -> {
//OUT             // Applying the filter reports true under "applyFilterResult". The currency branch
//OUT             // below returns without any result.
//OUT             navController.previousBackStackEntry?.setSavedStateValue(
//OUT                 "applyFilterResult",
//OUT                 true
//OUT             )
//OUT             onNavigateBack()
//OUT         }

//OUT         SelsaRenFilterDestination.CurrencyFragment -> onNavigateBack()

//OUT         is SelsaRenFilterDestination.UrlsData -> navController.navigateToSelsaRenFilterSelectCountry()

//OUT         is SelsaRenFilterDestination.LazyBankSelection -> navController.navigateToSelsaRenFilterPaymentMethod(
//OUT             args = SelsaRenFilterPaymentMethodArgs(
//OUT                 parentCategory = null,
//OUT                 preSelectedCategoryIds = destination.selectedCategories.toList()
//OUT             )
//OUT         )
//OUT     }
//OUT }

//OUT private fun returnSelectedCountries(
//OUT     navController: NavController,
//OUT     onNavigateBack: () -> Unit,
//OUT     selectedCountries: Set<String>
//OUT ) {
//OUT     navController.previousBackStackEntry?.setSavedStateValue(
//OUT         "selectedCountriesResult",
//OUT         selectedCountries
//OUT     )
//OUT     onNavigateBack()
//OUT }

//OUT private fun navigateWithCategoryFilter(
//OUT     navController: NavController,
//OUT     parentCategory: CategoryDisplayInfo,
//OUT     selectedCategories: Set<String>
//OUT ) {
//OUT     // Keeps only ids that start with the parent id. For example, parent "bank" with {"bank-1",
//OUT     // "cash-2"} pre-selects only "bank-1".
//OUT     val filteredCategories = selectedCategories.filter { it.startsWith(parentCategory.id) }
//OUT     navController.navigateToSelsaRenFilterPaymentMethod(
//OUT         args = SelsaRenFilterPaymentMethodArgs(
//OUT             parentCategory = parentCategory,
//OUT             preSelectedCategoryIds = filteredCategories.toList()
//OUT         )
//OUT     )
//OUT }

//OUT private fun returnPaymentMethodCategories(
//OUT     navController: NavController,
//OUT     onNavigateBack: () -> Unit,
//OUT     parentCategoryId: String?,
//OUT     selectedCategories: Set<String>
//OUT ) {
//OUT     // The top level (null parent) stores the bare id set. A sub-level wraps the set with its
//OUT     // parent id so the receiver can tell which parent the selection belongs to. The two cases use
//OUT     // different keys.
//OUT     if (parentCategoryId == null) {
//OUT         navController.previousBackStackEntry?.setSavedStateValue(
//OUT             "selectedPaymentMethodCategoryIds",
//OUT             selectedCategories
//OUT         )
//OUT     } else {
//OUT         val result = SelsaRenFilterPaymentMethodNavigationResult(
//OUT             parentCategoryId, selectedCategories
//OUT         )
//OUT         navController.previousBackStackEntry?.setSavedStateValue(
//OUT             SelsaRenFilterPaymentMethodNavigationResult::class.java.simpleName,
//OUT             result
//OUT         )
//OUT     }
//OUT     onNavigateBack()
//OUT }

fun NavGraphBuilder.selsaRenScreen(
    navController: NavController,
    navigate: (SelsaRenAction) -> Unit,
    deepLinksEnabled: Boolean
) {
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

private fun NavDeepLinkDslBuilder.selsaRenDeepLink() {
    uriPattern = "https://app.wallet.example/peer-transfers"
}

private fun NavDeepLinkDslBuilder.selsaRenAvailableDeepLink() {
    uriPattern = "https://app.wallet.example/peer-transfers/available"
}
