/*
 * Asks a Hilt view model whether the first-time dark mode intro should open and reads its result
 * flow. When the result is true, the caller's callback is launched.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.presentation.ui.screen.home.ShowFirstTimeDarkModeIntroViewModel

@Composable
fun LaunchDarkModeIntroIfNeeded(onLaunchDarkModeIntro: () -> Unit) {
    if (rememberShowFirstTimeDarkModeIntro()) {
        // A Unit key fires the callback once while this branch stays composed; if the flag drops
        // and returns, it fires again.
        LaunchedEffect(Unit) {
            onLaunchDarkModeIntro()
        }
    }
}

@Composable
private fun rememberShowFirstTimeDarkModeIntro(): Boolean {
    // Previews never create the Hilt view model and always report false.
    if (LocalInspectionMode.current) {
        return false
    }

    val model: ShowFirstTimeDarkModeIntroViewModel = hiltViewModel()

    LaunchedEffect(Unit) {
        model.checkIfShouldShowDarkModeIntro()
    }

    val showFirstTimeDarkModeIntro by model.showFirstTimeDarkModeIntro.collectAsStateWithLifecycle()
    return showFirstTimeDarkModeIntro
}
