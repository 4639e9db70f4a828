package app.home.navigation2

import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.component.AndroidViewFragment
import com.torrerix.android.presentation.ui.fragment.menu.SelsaRenRootFragment

/**
 * The home's PEER_TRANSFERS tab, with the seven parameters of [app.navigation.selsaren.selsaRenGraph].
 * Until [send] builds the SelsaRen screens the tab shows the tree's SelsaRen root fragment, in the
 * home fragment's child fragment manager; the callbacks wait for those screens.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun NavGraphBuilder.homeNavigation(
    onNavigateBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onNavigateToOperationDetails: (operationId: String, operationType: String) -> Unit,
    onNavigateToVerification: () -> Unit,
    onNavigateToPaymentMethods: () -> Unit,
    deepLinksEnabled: Boolean,
    navController: NavController
) {
    composable("PEER_TRANSFERS") {
        val fragmentManager = LocalView.current.findFragment<Fragment>().childFragmentManager
        AndroidViewFragment(fragmentManager, { SelsaRenRootFragment.create() })
    }
}
