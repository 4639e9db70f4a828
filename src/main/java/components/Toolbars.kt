/*
 * Builds every title bar of the screens through TitleToolbar, which stacks the app bar, an
 * optional progress line and an optional divider in a full-width column. The other functions only
 * forward a fixed subset of its parameters and leave the rest at TitleToolbar's defaults.
 * showBasicTitleToolbar goes through basicTitleToolbar, and so gets that function's divider.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppColors

/**
 * The screens' title bar: a title, a navigation icon (given, or a back arrow when only [onBack] is
 * given), actions, an optional progress line under it while [isLoading], and an optional divider.
 */
@Composable
fun TitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    isLoading: Boolean = false,
    dividerThickness: Dp = 0.dp,
    dividerAlpha: Float = 1f,
    backgroundAlpha: Float = 1f,
    backgroundColor: Color = AppColors.background,
    contentColor: Color = AppColors.textPrimary,
) {
    // An explicit navigationIcon wins over onBack. With only onBack given, a back-arrow button
    // calls it; with neither, the bar gets no navigation slot.
    val navigation: (@Composable () -> Unit)? = navigationIcon ?: onBack?.let { back ->
        @Composable {
            IconButton(onClick = back) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
    Column(modifier = modifier.fillMaxWidth()) {
        // The background's alpha is multiplied by backgroundAlpha, not replaced: a colour with
        // alpha 0.8 and backgroundAlpha 0.5 gives 0.4. Elevation 0 leaves no shadow, so the
        // divider below is the only separator.
        TopAppBar(
            title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = navigation,
            actions = actions,
            backgroundColor = backgroundColor.copy(alpha = backgroundAlpha * backgroundColor.alpha),
            contentColor = contentColor,
            elevation = 0.dp,
        )
        // The progress line sits under the bar, across its full width, only while isLoading is
        // true.
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = AppColors.accent)
        }
        // The default of 0.dp draws no divider. dividerAlpha replaces the divider colour's alpha
        // instead of multiplying it.
        if (dividerThickness > 0.dp) {
            Divider(thickness = dividerThickness, color = AppColors.divider.copy(alpha = dividerAlpha))
        }
    }
}

/**
 * Passes no back callback, no loading line and no divider.
 */
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

/**
 * Forwards both navigationIcon and onBack; when both are given, the icon wins.
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(title = title, modifier = modifier, navigationIcon = navigationIcon, onBack = onBack, actions = actions)

/**
 * The callback is required, so this bar always shows a back arrow.
 */
@Composable
fun AirtmTopAppBar(
    title: String,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
) = TitleToolbar(title = title, modifier = modifier, onBack = onNavigationClick)

/** Title bar with a divider; [alpha] is the divider's opacity. */
@Composable
fun basicTitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    alpha: Float = 1f,
) = TitleToolbar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon,
    onBack = onBackClick,
    actions = actions,
    dividerThickness = 1.dp,
    dividerAlpha = alpha,
)

/**
 * Passes no back callback, so the bar gets its 1 dp divider at full opacity and a navigation icon
 * only when one is given.
 */
@Composable
fun showBasicTitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = basicTitleToolbar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

/** Title bar with a back arrow; [backgroundAlpha] is the opacity of its background. */
@Composable
fun showTitleToolbarWithBack(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
    isLoading: Boolean = false,
    dividerThickness: Dp = 0.dp,
    backgroundAlpha: Float = 1f,
) = TitleToolbar(
    title = title,
    modifier = modifier,
    onBack = onBack ?: onNavigateBack,
    isLoading = isLoading,
    dividerThickness = dividerThickness,
    backgroundAlpha = backgroundAlpha,
)
