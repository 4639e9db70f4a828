/*
 * Draws the home bottom navigation bar from menuItemList, leaving out items flagged
 * showInSideMenu. It highlights the selected entry and forwards taps to onChangeSelection.
 * Selection state belongs to the caller: this composable only reads selectedItem and reports
 * clicks, so the highlight moves only when the caller passes a new value. While any side-menu item
 * is selected, the SIDE_MENU entry stands in for it.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import app.home.navigation.HomeNavItem
import app.theme2.LocalDimensions
import app.theme2.AppColors as Theme

@Composable
fun HomeMainBottomNavigation(
    selectedItem: HomeNavItem?,
    onChangeSelection: (HomeNavItem) -> Unit,
    menuItemList: List<HomeNavItem>,
    modifier: Modifier = Modifier,
) {
    // The theme's dimensions set both the bar elevation and the label's top padding.
    val dimensions = LocalDimensions.current

    // List order is kept after filtering, so bar entries appear in menuItemList order.
    BottomNavigation(
        modifier = modifier,
        elevation = dimensions.default,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // Items that live in the side menu are not shown in the bar itself.
        menuItemList.filterNot { item ->
            item.showInSideMenu
        }.forEach { item ->
            // The side-menu entry counts as selected while a side-menu item is selected.
            BottomNavigationItem(
                modifier = Modifier
                    .navigationBarsPadding()
                    .background(
                        if (item == selectedItem || (item == HomeNavItem.SIDE_MENU && selectedItem?.showInSideMenu == true)) {
                            // This condition is repeated in the selected argument below, and the
                            // two must stay in step. For example, if selectedItem is a side-menu
                            // item, that item is not drawn, but SIDE_MENU gets this color and the
                            // selected flag.
                            Theme.selectedItemColor
                        } else {
                            // A null selectedItem leaves every entry transparent and unselected,
                            // because the safe call yields null, which is not equal to true.
                            Color.Transparent
                        }
                    ),
                label = {
                    Text(
                        text = item.title(),
                        modifier = Modifier.padding(
                            top = dimensions.xSmall
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                },
                icon = {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(item.icon),
                        contentDescription = null
                    )
                },
                selected = item == selectedItem || (item == HomeNavItem.SIDE_MENU && selectedItem?.showInSideMenu == true),
                onClick = { onChangeSelection(item) }
            )
        }
    }
}
