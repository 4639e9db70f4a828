package app.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.theme2.AppColors

/*
 * Buttons, form fields and loaders of the design system under the names and parameter names
 * screens use from app.ui.component.
 */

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
