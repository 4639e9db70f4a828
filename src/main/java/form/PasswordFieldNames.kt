/*
 * Offers the design system's password field under two sets of parameter names,
 * text/passwordVisible/onVisibilityChange and value/isVisible/onToggleVisibility, and both forward
 * in the same order to one field.
 */
package form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.form.TransparentPasswordTextField as PasswordField

/* The design system's password field (app.ui.form) in the forms the sign-up password steps call it. */

@Composable
fun TransparentPasswordTextField(
    text: String,
    onValueChange: (String) -> Unit,
    passwordVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = PasswordField(text, onValueChange, passwordVisible, onVisibilityChange, modifier)

/**
 * Without the trailing vararg, this overload would have the same parameter types as the first, and
 * Kotlin would reject the pair as conflicting overloads.
 */
@Composable
fun TransparentPasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isVisible: Boolean,
    onToggleVisibility: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") vararg unused: Unit,
) = PasswordField(value, onValueChange, isVisible, onToggleVisibility, modifier)
