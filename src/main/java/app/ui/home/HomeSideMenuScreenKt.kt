/*
 * Places the side menu inside a modal bottom sheet used for choosing the dark mode theme. It
 * collects the context, dimensions, a remembered coroutine scope and a Hilt view model, creates
 * the sheet state hidden, and hands all of them to HomeSideMenuContent. That content's DARK_MODE
 * row calls show() on this same state, and the sheet's OK button calls hide() on it. The sheet
 * shows an upper-cased localized title, the DarkModeThemesScreen picker and that OK button.
 */
package app.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel
import component.progressiveButton
import di.LocalizationManager
import localization.resolve
import app.home.navigation.HomeNavItem
import state.HomeSideMenuState
import theme.LocalDimensions
import app.theme2.ThemeColor
import localization.LocalizableString
import java.util.Locale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeSideMenuScreen(
    onClickMenuItem: (HomeNavItem) -> Unit,
    onClickLogOut: () -> Unit,
    screenState: HomeSideMenuState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    val coroutineScope = rememberCoroutineScope()
    // Within this screen, only the CONVERT branch of the content's dispatch uses the view model,
    // to send its click event.
    val viewModel = hiltViewModel<HomeSideMenuViewModel>()

    // The sheet opens fully or stays hidden; it never stops half way
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    // The menu content is the layout's body and sits under the scrim while the sheet is open; the
    // sheet uses the theme background color.
    ModalBottomSheetLayout(
        sheetContent = {
            Text(
                text = LocalizableString(LocalizationManager.instance().sideMenuStrings.tableName, "DARK_MODE")
                    .resolve()
                    .uppercase(Locale.ROOT),
                modifier = Modifier.padding(
                    start = dimensions.medium,
                    top = dimensions.medium,
                    end = dimensions.medium,
                ),
                style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.Medium),
            )
            DarkModeThemesScreen(fontWeight = FontWeight.Normal)
            progressiveButton(
                modifier = Modifier
                    .padding(
                        start = dimensions.medium,
                        end = dimensions.medium,
                        bottom = dimensions.medium,
                    )
                    .fillMaxWidth(),
                onClicked = {
                    coroutineScope.launch {
                        // hide() suspends until the sheet is hidden, so it runs in the remembered
                        // scope, which is cancelled when this screen leaves composition.
                        modalSheetState.hide()
                    }
                },
            ) {
                // The OK label comes from the Android platform resources rather than from
                // LocalizationManager like the title above.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        sheetState = modalSheetState,
        sheetBackgroundColor = MaterialTheme.colors.background,
        scrimColor = ThemeColor.scrimColor,
    ) {
        // A new content instance is built each time this body recomposes; it shares
        // modalSheetState and coroutineScope with the sheet above, which is what lets its
        // DARK_MODE row open that sheet.
        HomeSideMenuContent(
            onClickMenuItem,
            onClickLogOut,
            dimensions,
            modifier,
            context,
            viewModel,
            modalSheetState,
            screenState,
            coroutineScope,
        ).Content()
    }
}
