/*
 * Registers the AUTO_WITHDRAWALS route, which hosts a GenericWebViewFragment inside Compose
 * through AndroidViewFragment. The factory builds the fragment when it is invoked, reading the
 * tracker's section to resolve the localized title and pairing that title with a fixed URL.
 */
package navigation.menu

import app.analytics.sources.EllaLiaTracker
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.torrerix.android.presentation.ui.fragment.web.GenericWebViewFragment
import di.getDefault
import app.ui.component.AndroidViewFragment
import localization.resolveString
import localization.LocalizableString
import app.webview2.GenericWebViewArgs

fun NavGraphBuilder.autoWithdrawalsNavigation(fragmentManager: FragmentManager) {
    composable("AUTO_WITHDRAWALS") {
        AndroidViewFragment(
            fragmentManager = fragmentManager,
            fragmentFactory = {
                val tracker: EllaLiaTracker = getDefault().ellaLiaTracker
                val title = resolveString(LocalizableString(tracker.section, "AUTO_WITHDRAWAL_MENU_LABEL"))
                val args = GenericWebViewArgs(
                    title = title,
                    url = "https://wallet.example/auto-withdraw",
                )
                GenericWebViewFragment().apply {
                    // The title and URL reach the fragment only through this bundle, which is set
                    // before the factory returns the fragment.
                    arguments = args.toBundle()
                }
            }
        )
    }
}
