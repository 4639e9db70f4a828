/*
 * Gathers thin wrappers that each end in one of three bars: the TitleToolbar wrapper here, which
 * passes on to components.TitleToolbar; components.basicTitleToolbar; or Material's TopAppBar for
 * AppToolbar. Most wrappers only rename or drop parameters. The one choice made here is in
 * TitleToolbar, which takes the first non-null of onBack, onBackClick and onNavigationClick as the
 * bar's single back action. Colours default to AppColors.background and AppColors.textPrimary
 * wherever a wrapper exposes them. Changing TitleToolbar's defaults therefore moves every bar
 * built through it that passes no colours.
 */
package app.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppColors

/*
 * The screens' title bars (components.TitleToolbar) under the names and parameter names screens use
 * from app.ui.component. A back action given under any of its names shows the back arrow.
 */

@Composable
fun TitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    isLoading: Boolean = false,
    backgroundColor: Color = AppColors.background,
    contentColor: Color = AppColors.textPrimary,
    actions: @Composable RowScope.() -> Unit = {},
) = components.TitleToolbar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon,
    onBack = onBack ?: onBackClick ?: onNavigationClick,
    actions = actions,
    isLoading = isLoading,
    backgroundColor = backgroundColor,
    contentColor = contentColor,
)

/**
 * Passes its back action as onBackClick, which TitleToolbar uses only when onBack is null. No
 * caller-supplied onBack can get here, so onBackClick alone decides the back action.
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    isLoading: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(title, modifier, navigationIcon, onBackClick = onBackClick, isLoading = isLoading, actions = actions)

/**
 * Works like AppTopBar without a loading state or actions: isLoading stays false and the actions
 * slot empty. With onBackClick null, the bar gets no back action at all.
 */
@Composable
fun TitleToolbarWithBack(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
) = TitleToolbar(title, modifier, navigationIcon, onBackClick = onBackClick)

/** Title bar whose [actions] sit at its end. */
@Composable
fun titleToolbarWithBack(title: String, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}) =
    TitleToolbar(title, modifier, actions = actions)

/**
 * Takes the icon under two names. navigationIcon wins when both are given, and navIcon is used
 * only when navigationIcon is null. containerColor goes on as the bar's backgroundColor. No back
 * action is passed, so onBack reaches the bar as null.
 */
@Composable
fun showTitleToolbarWithActions(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    navIcon: (@Composable () -> Unit)? = null,
    containerColor: Color = AppColors.background,
    contentColor: Color = AppColors.textPrimary,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(
    title,
    modifier,
    navigationIcon ?: navIcon,
    backgroundColor = containerColor,
    contentColor = contentColor,
    actions = actions,
)

/**
 * Differs from TitleToolbarWithActions only in the case of its first letter. Both make the same
 * call, so a change to one needs the same change in the other to keep the two names alike.
 */
@Composable
fun titleToolbarWithActions(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(title, modifier, navigationIcon, actions = actions)

/**
 * Takes no back action and no colours, so the bar gets onBack = null and TitleToolbar's default
 * colours.
 */
@Composable
fun TitleToolbarWithActions(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(title, modifier, navigationIcon, actions = actions)

/** Title bar with a divider under it. */
@Composable
fun BasicTitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    navigateBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = components.basicTitleToolbar(title, modifier, navigationIcon, navigateBack, actions)

/**
 * Unlike BasicTitleToolbar, it passes no navigateBack, so components.basicTitleToolbar uses its
 * own default for that parameter.
 */
@Composable
fun basicTitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = components.basicTitleToolbar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

/**
 * Makes the same call as basicTitleToolbar under another name. Both leave navigateBack, and any
 * other parameter not named here, at components.basicTitleToolbar's default.
 */
@Composable
fun showBasicTitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = components.basicTitleToolbar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

/** A bar in the title bar's colours whose [content] the screen lays out itself. */
@Composable
fun AppToolbar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    TopAppBar(
        modifier = modifier,
        backgroundColor = AppColors.background,
        contentColor = AppColors.textPrimary,
        elevation = 0.dp,
        content = content,
    )
