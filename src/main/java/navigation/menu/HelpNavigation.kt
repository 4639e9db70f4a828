/*
 * Registers the HELP route, showing the fragment from HelpFragment.create() inside Compose through
 * AndroidViewFragment and the given fragment manager.
 */
package navigation.menu

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.torrerix.android.presentation.ui.fragment.menu.HelpFragment
import app.ui.component.AndroidViewFragment

fun NavGraphBuilder.helpScreen(fragmentManager: FragmentManager) {
    composable("HELP") {
        AndroidViewFragment(
            fragmentManager = fragmentManager,
            fragmentFactory = { HelpFragment.create() }
        )
    }
}
