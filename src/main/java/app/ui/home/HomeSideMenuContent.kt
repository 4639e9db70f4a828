/*
 * Renders the home side menu: a profile header whose share icon copies the user name, a list of
 * menu rows, and a log-out button with a version caption pinned to the bottom. HomeSideMenuContent
 * holds the collaborators its caller passes in, and Content() builds the whole layout from the
 * given HomeSideMenuState. Row taps go through dispatchMenuItem, which handles three items itself
 * and forwards every other item to onClickMenuItem. The bottom sheet state and coroutine scope
 * belong to the caller, so the sheet that DARK_MODE opens is the one the caller lays out around
 * this content.
 */
package app.ui.home

import android.content.Context
import android.content.Intent
import com.torrerix.android.features.conversion.presentation.ui.activity.ConversionActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrerix.android.R
import com.torrerix.android.features.invitefriends.presentation.ui.activity.InviteFriendsActivity
import com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel
import component.primaryButton
import di.LocalizationManager
import localization.resolve
import app.home.navigation.HomeNavItem
import state.HomeSideMenuState
import app.theme2.Dimensions
import theme.ExtendedColors
import app.base.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A plain holder of its constructor arguments, not a composable; it keeps no state of its own, so
 * building a new instance on each recomposition loses nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class HomeSideMenuContent(
    private val onClickMenuItem: (HomeNavItem) -> Unit,
    private val onClickLogOut: () -> Unit,
    private val dimensions: Dimensions,
    private val modifier: Modifier,
    private val context: Context,
    private val viewModel: HomeSideMenuViewModel,
    private val sheetState: ModalBottomSheetState,
    private val screenState: HomeSideMenuState,
    private val scope: CoroutineScope,
) {
    @Composable
    @Suppress("CyclomaticComplexMethod")
    fun Content() {
        // The profile name is a key that is looked up through the static tracker and then
        // resolved, while the user name below is shown exactly as the state holds it.
        val sTracker = LocalizationManager.instance().staticTracker

        Column(
            modifier = modifier.systemBarsPadding(),
        ) {
            Text(
                text = sTracker.getString(screenState.profileName).resolve(),
                modifier = Modifier.padding(
                    start = dimensions.medium,
                    top = dimensions.medium,
                ),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h5,
            )
            Row(
                modifier = Modifier.padding(
                    start = dimensions.medium,
                    top = dimensions.medium,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = screenState.userName,
                    color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body2,
                )
                // The click only calls copyToClipboard, which puts screenState.userName on the
                // clipboard through ActivityUtils.
                IconButton(
                    onClick = { copyToClipboard(context, screenState) },
                    modifier = Modifier
                        .padding(start = dimensions.large)
                        .size(dimensions.medium),
                ) {
                    Icon(imageVector = Icons.Default.Share, contentDescription = null)
                }
            }
            Divider(modifier = Modifier.padding(vertical = dimensions.medium))
            // Only items with showInSideMenu set are listed, in their menuItems order; the index
            // from forEachIndexed is unused. If no item passes the filter, the divider is followed
            // directly by the bottom spacer.
            screenState.menuItems.filter { it.showInSideMenu }.forEachIndexed { _, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable {
                            // Every row is a fixed 40dp tall and clickable across the full width,
                            // and each tap is routed by item through dispatchMenuItem.
                            dispatchMenuItem(item, scope, onClickMenuItem, sheetState, context, viewModel)
                        }
                        .padding(start = dimensions.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(item.icon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensions.medium),
                        tint = ExtendedColors.primaryContent,
                    )
                    Text(
                        text = item.title(),
                        modifier = Modifier.padding(start = dimensions.medium),
                        color = ExtendedColors.primaryContent,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
                // The gap is added after every row, including the last one, so the bottom spacer
                // starts one small gap below it.
                Spacer(modifier = Modifier.height(dimensions.small))
            }
            // Pushes the log out button and the version to the bottom
            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            // The button only forwards the click to onClickLogOut; any confirmation or session
            // handling happens in that callback.
            primaryButton(
                modifier = Modifier
                    .padding(horizontal = dimensions.medium, vertical = dimensions.small)
                    .fillMaxWidth(),
                onClicked = onClickLogOut,
            ) {
                Text(text = "Log out")
            }
            // The version text comes from the maintenance_version format resource, with
            // screenState.version as its argument.
            Text(
                text = context.getString(R.string.maintenance_version, screenState.version),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.small,
                        end = dimensions.small,
                        bottom = dimensions.small,
                    ),
                color = ExtendedColors.secondaryContent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
        }
    }

    /**
     * These helpers take everything they need as parameters and read no instance fields.
     */
    companion object {
        private fun dispatchMenuItem(
            item: HomeNavItem,
            scope: CoroutineScope,
            onClickMenuItem: (HomeNavItem) -> Unit,
            sheetState: ModalBottomSheetState,
            context: Context,
            viewModel: HomeSideMenuViewModel,
        ) {
            // DARK_MODE calls show(), which suspends until the sheet animation ends, so it must
            // run in a coroutine. INVITE_FRIENDS and CONVERT start activities from launched
            // coroutines; for CONVERT the view model event is sent before the activity starts. Any
            // other item, such as a navigation destination, is passed straight to onClickMenuItem
            // without a coroutine.
            when (item) {
                HomeNavItem.DARK_MODE -> scope.launch { sheetState.show() }
                HomeNavItem.INVITE_FRIENDS -> scope.launch { context.startActivity(InviteFriendsActivity.newIntent(context)) }
                HomeNavItem.CONVERT -> scope.launch {
                    viewModel.sendConversionTileClickedEvent()
                    context.startActivity(ConversionActivity.createIntent(context))
                }
                else -> onClickMenuItem(item)
            }
        }

        /**
         * Copies the raw user name, not the resolved profile name shown above it.
         */
        private fun copyToClipboard(context: Context, screenState: HomeSideMenuState) = ActivityUtils.copyToClipboard(context, screenState.userName)
    }
}
