package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Once the home host is first composed, asks for its default tab (the home). */
@Composable
fun DefaultNavActionEffect(onSetDefaultNavAction: () -> Unit) {
    LaunchedEffect(Unit) { onSetDefaultNavAction() }
}
