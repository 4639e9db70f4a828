package app.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The design system's buttons, toolbars and page dots under the names and call forms screens use from
 * app.ui.component.
 */

/** PrimaryButton whose content is passed as [text] (or [buttonText]); [colors] defaults to the theme's primary colours. */
@Composable
fun primaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    onClick: () -> Unit,
    buttonText: (@Composable RowScope.() -> Unit)? = null,
    text: @Composable RowScope.() -> Unit = buttonText ?: {},
) = components.primaryButton(modifier = modifier, enabled = enabled, colors = colors, onClick = onClick, text = text)

/** SecondaryButton whose content is passed as [text]. */
@Composable
fun secondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    text: @Composable RowScope.() -> Unit,
) = SecondaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = text)

/** Title bar with a back arrow; [backgroundAlpha] is the opacity of its background. */
@Composable
fun showTitleToolbarWithBack(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
    backgroundAlpha: Float = 1f,
) = components.showTitleToolbarWithBack(
    title = title,
    modifier = modifier,
    onBack = onBack,
    onNavigateBack = onNavigateBack,
    backgroundAlpha = backgroundAlpha,
)

/** The title bars, reached as TitleToolbars.showTitleToolbarWithBack(...). */
object TitleToolbars {
    /** Title bar with a back arrow; [alpha] is the opacity of its background. */
    @Composable
    fun showTitleToolbarWithBack(
        title: String,
        modifier: Modifier = Modifier,
        onBack: (() -> Unit)? = null,
        alpha: Float = 1f,
    ) = components.showTitleToolbarWithBack(title = title, modifier = modifier, onBack = onBack, backgroundAlpha = alpha)

    /** Title bar with a leading slot ([navigationIcon] or [startActions]) and trailing actions ([actions] or [endActions]). */
    @Composable
    fun showTitleToolbarWithActions(
        title: String,
        modifier: Modifier = Modifier,
        navigationIcon: (@Composable () -> Unit)? = null,
        startActions: (@Composable () -> Unit)? = null,
        endActions: @Composable RowScope.() -> Unit = {},
        actions: @Composable RowScope.() -> Unit = endActions,
    ) = TitleToolbar(title, modifier, navigationIcon ?: startActions, actions = actions)

    /** The basic title bar with [leftActionContent] before the title. */
    @Composable
    fun showBasicTitleToolbar(
        title: String,
        modifier: Modifier = Modifier,
        leftActionContent: (@Composable () -> Unit)? = null,
    ) = app.ui.component.showBasicTitleToolbar(title = title, modifier = modifier, navigationIcon = leftActionContent)
}

/** Title bar with a back arrow that calls [onBackPressed]. */
@Composable
fun BackTopAppBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) = components.TitleToolbar(title = title, modifier = modifier, onBack = onBackPressed)

/** One dot per page, the current one highlighted (pageIndicator under its capitalised name). */
@Composable
fun PageIndicator(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) = pageIndicator(currentPage = currentPage, pageCount = pageCount, modifier = modifier, enabled = enabled)
