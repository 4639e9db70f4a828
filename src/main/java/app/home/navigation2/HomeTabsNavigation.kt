package app.home.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.navigation.selsaren.selsaRenGraph

/**
 * The home's PEER_TRANSFERS tab: the SelsaRen graph ([selsaRenGraph]) with the seven parameters it takes.
 */
@Suppress("LongParameterList")
fun NavGraphBuilder.homeNavigation(
    onNavigateBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onNavigateToOperationDetails: (operationId: String, operationType: String) -> Unit,
    onNavigateToVerification: () -> Unit,
    onNavigateToPaymentMethods: () -> Unit,
    deepLinksEnabled: Boolean,
    navController: NavController
) = selsaRenGraph(
    onNavigateBack,
    onOpenUrl,
    onNavigateToOperationDetails,
    onNavigateToVerification,
    onNavigateToPaymentMethods,
    deepLinksEnabled,
    navController
)
