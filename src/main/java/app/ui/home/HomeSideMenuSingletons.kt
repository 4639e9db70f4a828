/*
 * Holds composable lambdas for the side menu as properties of one object. The list lambda builds a
 * HomeSideMenuState from fixed name and version strings plus the HomeNavItem entries whose
 * showInSideMenu is true. It hands that state to HomeSideMenuScreen with click handlers that do
 * nothing. The two button lambdas render labels keyed SAVE and NAVBAR_LOGOUT, resolved through
 * StringResolver.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.di2.getDefault
import app.home.navigation.HomeNavItem
import state.HomeSideMenuState
import androidx.compose.ui.res.painterResource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import localization.LocalizableString
import strings.StringResolver

internal object HomeSideMenuSingletons {
    /**
     * The icon is tinted with the theme's onSurface color at medium content alpha and has no
     * content description.
     */
    val sideMenuIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231040),
            contentDescription = null,
            modifier = Modifier,
            tint = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        )
    }

    val sideMenuListContent: @Composable () -> Unit = {
        val modifier = Modifier.background(Color.White)
        HomeSideMenuScreen(
            screenState = HomeSideMenuState(
                profileName = "FirstName",
                userName = "UserName",
                menuItems =HomeNavItem.entries.filter(HomeNavItem::showInSideMenu),
                version = "16.2.7",

            ),
            onClickMenuItem = ::onItemClicked,
            onClickLogOut = ::onSideMenuDismiss,
            modifier = modifier,
        )
    }

    val progressiveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(LocalizableString(getDefault().staticTracker().save, "SAVE")),
        )
    }

    val destructiveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(LocalizableString(getDefault().layoutMessages().navbarLogout, "NAVBAR_LOGOUT")),
        )
    }

    /**
     * Both handlers discard their input, so menu item clicks and log out clicks do nothing.
     */
    private fun onSideMenuDismiss() = Unit
    private fun onItemClicked(it: HomeNavItem): Unit = Unit

}
