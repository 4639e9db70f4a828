/*
 * Provides fixed composable lambdas for a placeholder and a prefilled first-name field. Each
 * lambda calls a nested object's render function. The first-name field is built from literal
 * values, has a required-field error, and ignores every change.
 */
package app.ui.form

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import k0.A0_2
import k0.t0_2
import l0.b_2
import n0.d_2

object ProfileFormSingletons {
    /**
     * This is held as a val in an object, so every caller gets the same lambda instance.
     */
    val placeholderContent: @Composable () -> Unit = {
        PlaceholderContent.render()
    }

    val firstNameContent: @Composable () -> Unit = {
        FirstNameFieldContent.render()
    }

    object PlaceholderContent {
        @Composable
        fun render() {
            t0_2.a(d_2.a(b_2.a.a()), "", null, 0L, currentComposer, 48, 12)
        }
    }

    object FirstNameFieldContent {
        @Composable
        fun render() {
            // onValueChange and onErrorChange discard their arguments, so the value "Ana" and this
            // error message are never replaced from here.
            drawProfileTextField(
                enabled = true,
                value = "Ana",
                onValueChange = {},
                label = "First name",
                isRequired = true,
                errorMessage = "First name is a required field",
                onErrorChange = {},
                modifier =
                    Modifier.background(
                        A0_2.a.a(currentComposer, A0_2.b).c(),
                    ),
            )
        }
    }
}
