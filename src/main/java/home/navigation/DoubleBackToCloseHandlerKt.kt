/*
 * Intercepts system back presses inside a composable. Away from the root destination a press pops
 * the back stack. At the root, the first press sets a remembered flag and the second press calls
 * onClose. Setting the flag restarts the LaunchedEffect, which shows a localized snackbar and
 * clears the flag once the snackbar is gone, so the second press must come while the snackbar is
 * showing.
 */
package home.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import di.ServiceLocator
import localization.LocalizableString
import strings.StringResolver

@Composable
fun DoubleBackToCloseHandler(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    onClose: () -> Unit,
) {
    var pressedOnce by remember { mutableStateOf(false) }

    BackHandler(enabled = true) {
        handleBackPress(navController, onClose, pressedOnce) { pressedOnce = it }
    }

    LaunchedEffect(pressedOnce, snackbarHostState) {
        if (pressedOnce) {
            val localeProvider = ServiceLocator.get().localeProvider()
            snackbarHostState.showSnackbar(
                StringResolver.resolve(
                    LocalizableString(localeProvider.currentLanguage(), "ANDROID.DOUBLE_BACK_TO_EXIT")
                )
            )
            // showSnackbar suspends until the snackbar is dismissed or times out, so the flag is
            // cleared only after that.
            pressedOnce = false
        }
    }
}

// At the root destination the first back press only arms the handler; the second one closes.
private fun handleBackPress(
    navController: NavController,
    onClose: () -> Unit,
    pressedOnce: Boolean,
    setPressedOnce: (Boolean) -> Unit,
) {
    // No previous entry means the current destination is the root of the back stack.
    if (navController.previousBackStackEntry == null) {
        if (pressedOnce) {
            onClose()
        } else {
            setPressedOnce(true)
        }
    } else {
        navController.popBackStack()
    }
}
