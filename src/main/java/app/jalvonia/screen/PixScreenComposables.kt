/*
 * Keeps composable lambdas as fields of a singleton object, so each lambda is created once and the
 * same instance can be handed to slots on the Pix screen, such as sheet content, toolbar icons and
 * the snackbar host. The last field renders the bottom sheet with default state for preview.
 */
package app.jalvonia.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import app.fab.PixInformationSheet
import app.flags5.PixScreenState
import app.ui.component.AppSnackbarHost

internal object PixScreenComposables {
    val informationSheetContent: @Composable ColumnScope.() -> Unit = {
        PixInformationSheet()
    }
    val navigationIcon: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = ""
        )
    }
    val infoIcon: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.Filled.Info,
          contentDescription = ""
        )
    }
    /**
     * Forwards the host state that the scaffold supplies straight to the shared snackbar host.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = { it ->
        AppSnackbarHost(hostState = it)
    }
    /**
     * Uses a fresh default PixScreenState, no-op callbacks and the Hidden sheet value, so nothing
     * here reacts to input.
     */
    val pixBottomSheetPreview: @Composable () -> Unit = {
        PixBottomSheet(
          state = PixScreenState(),
          onCancel = {},
          onConfirm = {},
          onFirstField = {},
          onSecondField = {},
          sheetValue = ModalBottomSheetValue.Hidden
        )
    }
}
