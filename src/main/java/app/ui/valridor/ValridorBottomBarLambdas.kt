/*
 * Provides the composable slot contents for the Valridor bottom bar and its buttons. Each slot is
 * a stored lambda that calls the `Content()` function of a nested object. The bottom bar slot
 * draws a full-width strip in the surface color at medium alpha. Each button slot shows a text
 * resolved through `StringResolver`, using the category of `LocaleKt.default`'s localization and a
 * fixed key.
 */
package app.ui.valridor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.LocaleKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import localization.LocalizableString
import strings.StringResolver

/**
 * Holds the composable slot contents used by the Valridor bottom bar and its buttons, each kept as
 * a single instance.
 */
object ValridorBottomBarLambdas {

    object BottomBarLambda {
        @Composable
        fun Content() {
            // The Box has no children, so it paints only its background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.surface.copy(alpha = ContentAlpha.medium)
                    )
            )
        }
    }
    /**
     * Because this is a stored `val`, every caller gets the same lambda instance instead of a new
     * one each time it is read.
     */
    val bottomBarLambda: (@Composable () -> Unit) = { BottomBarLambda.Content() }

    object VerificationButtonLambda {
        @Composable
        fun Content() {
            // The category is read from `LocaleKt.default` each time this composes, so the text
            // follows whatever locale is current at that point.
            Text(
                StringResolver.resolve(LocalizableString(
                    LocaleKt.default.localization().category,
                    "DIRECT_ACH_TORRERIX_VERIFICATION"
                ))
            )
        }
    }

    /**
     * The `RowScope` receiver lets this fill slots that expect `RowScope` content, such as a
     * button's content; the body does not use the receiver.
     */
    val verificationButtonLambda: (@Composable RowScope.() -> Unit) = { VerificationButtonLambda.Content() }

    object ConnectButtonLambda {
        @Composable
        fun Content() {
            Text(
                StringResolver.resolve(LocalizableString(
                    LocaleKt.default.localization().category,
                    "VALRIDOR_CONNECT"
                ))
            )
        }
    }

    val connectButtonLambda: (@Composable RowScope.() -> Unit) = { ConnectButtonLambda.Content() }


    object CreateButtonLambda {
        @Composable
        fun Content() {
            Text(
                StringResolver.resolve(LocalizableString(
                    LocaleKt.default.localization().category,
                    "CREATE_DIRECT"
                ))
            )
        }
    }
    /**
     * Though written with different parentheses, this has the same type as the other button
     * lambdas.
     */
    val createButtonLambda: @Composable (RowScope.() -> Unit) = { CreateButtonLambda.Content() }
}
