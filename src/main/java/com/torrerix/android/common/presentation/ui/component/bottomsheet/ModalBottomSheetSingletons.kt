/*
 * Supplies default slot contents for a bottom-sheet scaffold. The bars and action button are
 * empty, while snackbars go through the app's banner-aware host.
 */
package com.torrerix.android.common.presentation.ui.component.bottomsheet

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost

/**
 * An empty lambda makes the slot render nothing.
 */
internal val defaultTopBar: @Composable () -> Unit = {
}

internal val defaultBottomBar: @Composable () -> Unit = {
}

/**
 * Routes bottom-sheet snackbars through TorrerixSnackbarHost so ":::" payloads render as alert
 * banners.
 */
internal val defaultSnackbarHost: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
    TorrerixSnackbarHost(snackbarHostState)
}

internal val defaultFloatingActionButton: @Composable () -> Unit = {
}
