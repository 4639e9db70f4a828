/*
 * Re-exports the design system's Compose components under the component package. Each composable
 * hands its arguments straight to app.ui.component and keeps no state of its own. Some buttons
 * rename parameters on the way: enabled becomes isButtonEnabled for progressiveButton, and
 * onClicked becomes onClick. ResponseHandlerState comes in two overloads that differ only in which
 * Material library's SnackbarHostState they take, so the caller's host type picks one.
 */
package component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** The design system's components (app.ui.component) under the package some screens import them from. */

/** app.ui.component.ResponseHandlerState. */
@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandlerState(state, snackbarHostState, content)

/** app.ui.component.progressiveButton, whose click comes as [onClicked]. */
@Composable
fun progressiveButton(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    onClicked: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = app.ui.component.progressiveButton(modifier = modifier, isButtonEnabled = enabled, onClick = onClicked, content = content)

/**
 * This is the lower-case form with an onClicked callback. It draws the same
 * app.ui.component.PrimaryButton as PrimaryButton below, so both names render alike.
 */
@Composable
fun primaryButton(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    onClicked: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClicked, content = content)

/**
 * Same target as primaryButton above, with onClick as the callback's name.
 */
@Composable
fun PrimaryButton(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/**
 * Forwards its four arguments to app.ui.component.SecondaryButton. As with every button here,
 * onClick has no default and must be given.
 */
@Composable
fun SecondaryButton(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = app.ui.component.SecondaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/** app.ui.component.ResponseHandlerState on Material 3's snackbar host. */
@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    snackbarHostState: androidx.compose.material3.SnackbarHostState,
    content: @Composable (T) -> Unit,
) = app.ui.component.ResponseHandlerState(state, snackbarHostState, content)
