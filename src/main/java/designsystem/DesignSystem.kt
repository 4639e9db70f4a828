/*
 * Forwarding wrappers that let screens call the design system's colors, dimensions, buttons, top
 * bar, loader and dropdown under the `designsystem` names. Each wrapper passes its arguments
 * straight on and adds no state or behaviour of its own.
 */
package designsystem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import app.theme2.Dimensions

/*
 * The design system (app.theme2, app.ui.component, components) under the names screens import
 * from designsystem.
 */
typealias AppColors = app.theme2.AppColors
typealias AppTheme = app.theme2.AppColors

/** The scope of a modal bottom sheet's content. */
typealias ModalBottomSheetScope = ColumnScope

/**
 * Both getters read the same composition local on every access. A value provided through either
 * name is therefore seen by readers of the other.
 */
val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions
val LocalDimens: ProvidableCompositionLocal<Dimensions> get() = app.theme2.LocalDimensions

/**
 * `enabled` defaults to true, so the button accepts clicks unless the caller disables it.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/**
 * Takes the same parameters as `PrimaryButton` and forwards them to the secondary component.
 */
@Composable
fun secondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.SecondaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/**
 * With no navigation icon and the empty default `actions`, the toolbar shows only the title.
 */
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = components.TitleToolbar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

@Composable
fun FullScreenLoaderView(modifier: Modifier = Modifier) = app.ui.component.FullScreenLoaderView(modifier)

/**
 * `selectedLabel` is passed on as `selectedItemLabel`. By default both labels use `toString()`, so
 * the chosen item reads the same as in the list unless the caller overrides it. `onItemSelected`
 * takes `T?`, so callers must handle null.
 */
@Composable
fun <T> DropdownField(
    items: List<T>,
    selectedItem: T?,
    placeholder: String,
    onItemSelected: (T?) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    itemLabel: (T) -> String = { it.toString() },
    selectedLabel: (T) -> String = itemLabel,
) = components.DropdownField(
    items = items,
    selectedItem = selectedItem,
    modifier = modifier,
    placeholder = placeholder,
    onItemSelected = onItemSelected,
    enabled = enabled,
    itemLabel = itemLabel,
    selectedItemLabel = selectedLabel,
)
