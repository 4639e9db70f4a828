/*
 * Wraps a Material Scaffold in a ModalBottomSheetLayout, so a screen's top bar, bottom bar,
 * snackbar host and content sit under a sheet that slides over them. The full function exposes
 * every slot and colour. The defaults variant forwards only the sheet content, scaffold state, top
 * bar, sheet state and content, so everything else takes the full function's defaults: the theme
 * background, the Material scrim, TorrerixSnackbarHost and an empty bottom bar. A caller that
 * needs to open or close the sheet has to pass its own sheetState, because the default one is
 * remembered inside the call, starts Hidden and has no outside handle.
 */
package com.torrerix.android.common.presentation.ui.component.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppColors
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost

/**
 * A screen's scaffold (top bar, bottom bar, snackbar host, content) under a modal bottom sheet that
 * [sheetState] shows and hides; the sheet has rounded top corners and the theme's background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { TorrerixSnackbarHost(it) },
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetBackgroundColor: Color = AppColors.background,
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    backgroundColor: Color = AppColors.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The sheet layout is the outer element, so when the sheet is open its scrim covers the whole
    // scaffold, bars included. The 16dp top-corner shape is fixed here and is not a parameter.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
    ) {
        // The modifier goes to the Scaffold, not to the sheet layout, so it shapes only the screen
        // underneath. The content lambda gets the Scaffold's inner padding for the bars.
        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = snackbarHost,
            backgroundColor = backgroundColor,
            content = content,
        )
    }
}

/** ModalBottomSheetScaffold with its default sheet colours and no bottom bar. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetScaffoldWithDefaults(
    sheetContent: @Composable ColumnScope.() -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable (PaddingValues) -> Unit,
) = ModalBottomSheetScaffold(
    sheetContent = sheetContent,
    scaffoldState = scaffoldState,
    topBar = topBar,
    sheetState = sheetState,
    content = content,
)
