package app.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.theme2.AppColors

/*
 * The design system's buttons, form fields, loaders, toolbars, page dots, snackbar host and tags under
 * the names and call forms screens use from app.ui.component.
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

/** The scope of a button's content. */
typealias ButtonScope = RowScope

@Composable
fun AppButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun AppPrimaryButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun ButtonComponent(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun AppSecondaryButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    SecondaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun destructiveButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    DestructiveButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun destructiveOutlineButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    DestructiveOutlineButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/** ProgressiveButton; [width] fixes its width, the enabled state and click come under either of their names. */
@Composable
fun progressiveButton(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    enable: Boolean = true,
    isButtonEnabled: Boolean = enable,
    onClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) = ProgressiveButton(
    modifier = if (width == Dp.Unspecified) modifier else modifier.width(width),
    enabled = isButtonEnabled,
    onClick = { (onClick ?: onButtonClick)?.invoke() },
    content = content,
)

/** The translucent full-screen loader over a screen's content. */
@Composable
fun LoaderView(modifier: Modifier = Modifier) = FullScreenLoaderView(modifier)

/** A spinner in the accent colour, sized and placed by [modifier]. */
@Composable
fun mainLoaderView(modifier: Modifier = Modifier) = CircularProgressIndicator(modifier = modifier, color = AppColors.accent)

/**
 * The app's form field (app.ui.component2.FormTextField). The error line shows [errorContent] while
 * [isError], else [supportingText] or [helperContent]; [placeholderContent] is the placeholder under
 * its other name.
 */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    placeholderContent: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorContent: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    helperContent: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) = app.ui.component2.FormTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label,
    placeholder = placeholder ?: placeholderContent,
    trailingIcon = trailingIcon,
    isError = isError,
    supportingText = (if (isError) errorContent else null) ?: supportingText ?: helperContent,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
)

/** FormTextField with a text [placeholder] and the [errorText] under it while [isError]. */
@Composable
fun formTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    isError: Boolean = false,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) = FormTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    placeholder = placeholder?.let { { Text(it) } },
    isError = isError,
    errorContent = errorText?.let { { Text(it, color = AppColors.error) } },
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
)

/** The scope of a modal bottom sheet's content. */
typealias ModalBottomSheetScope = ColumnScope

/** The app's snackbar host (TorrerixSnackbarHost). */
@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) =
    com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost(hostState)

/** A section's heading text. */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) = components.ScreenTitle(text, modifier)

/** ColoredTagWithText: [text] in a tag coloured by [changeDirection]. */
@Composable
fun coloredTagWithText(
    text: String,
    changeDirection: ChangeDirection,
    isFullRounded: Boolean = false,
    shouldShowBorder: Boolean = true,
    modifier: Modifier = Modifier,
) = ColoredTagWithText(text, changeDirection, isFullRounded, shouldShowBorder, modifier)
