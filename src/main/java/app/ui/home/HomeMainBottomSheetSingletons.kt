/*
 * Keeps composable lambdas as properties of one object, so each is created once and the same
 * instance is reused wherever it is passed. The title and description lambdas read a message from
 * getDefault(), pair it with a key string in a LocalizableString and resolve it through
 * StringResolver. The main lambda builds a HomeMainBottomSheetContent with a sheet state that
 * starts expanded, a remembered snackbar host and a composition-bound coroutine scope. Its
 * callbacks all return Unit, and sheetFallbackContent fills the selectListForId slot.
 */
package app.ui.home

import strings.StringResolver
import androidx.compose.foundation.layout.ColumnScope
import app.di2.getDefault
import app.home.navigation.AcceptSheetState
import app.home.navigation.HomeSheet
import conversion2.ConversionOperation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import localization.LocalizableString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background

internal object HomeMainBottomSheetSingletons {

    val sheetTitleContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(LocalizableString(getDefault().dashboardMessages().profileStrengthPartialText, "PROFILE_STRENGTH_PARTIAL_TEXT")),
        )
    }

    val sheetDescriptionContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(LocalizableString(getDefault().settingsMessages().userVerificationDescription, "US_USER_VERIFICATION_DESCRIPTION")),
        )
    }

    val sheetFallbackContent: @Composable () -> Unit = {
        Text(text = "Something")
    }

    /**
     * The sheet state starts Expanded and keeps the half-expanded stage enabled, but
     * confirmValueChange rejects every move to HalfExpanded, so the sheet can only settle on
     * Expanded or Hidden.
     */
    @OptIn(ExperimentalMaterialApi::class)
    val sheetMainContent: @Composable () -> Unit = {
        val modifier = Modifier.background(MaterialTheme.colors.c())
        HomeMainBottomSheetContent(
            sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
                skipHalfExpanded = false,
            ),
            home = HomeSheet.Entry,
            config = remember {
                // remember keeps one SnackbarHostState across recompositions instead of creating a
                // new host on each pass.
                SnackbarHostState()
            },
            scope = rememberCoroutineScope(),
            onBackClick = ::ignoreDismiss,
            onSubmit = ::ignoreConfirm,
            onCancel = ::ignoreCancel,
            onSelectionChanged = ::onSelectionChanged,
            onRetry = ::ignoreRetry,
            onAcceptCookies = ::onAccountSelected,
            onInstructionsChanged = ::onTextChanged,
            modifier = modifier,
            selectListForId = sheetFallbackContent,
        )
    }

    /**
     * These handlers ignore their arguments and return Unit, so every sheet action passed to them
     * by reference has no effect.
     */
    private fun ignoreDismiss() = Unit
    private fun ignoreConfirm() = Unit
    private fun ignoreCancel() = Unit
    private fun ignoreRetry() = Unit
    private fun onSelectionChanged(it: AcceptSheetState): Unit = Unit
    private fun onAccountSelected(it: ConversionOperation): Unit = Unit
    private fun onTextChanged(it: String): Unit = Unit
}
