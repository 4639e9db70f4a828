/*
 * Holds three reusable composable lambdas for the dark-mode intro. One is a row-scoped label, and
 * two wrap DarkModeIntroContent: one with padding and centering, one bare.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.appDependencies
import localization.LocalizableString
import localization.resolve

object DarkModeIntroSingletons {
    /**
     * The locale is read from appDependencies() each time the label composes, and the
     * "STATIC_GOT_IT" key is resolved against it.
     */
    val lambda1: (@Composable RowScope.() -> Unit) = {
        Text(resolve(LocalizableString(appDependencies().localeProvider.locale, "STATIC_GOT_IT")))
    }
    /**
     * Padding is applied before centering, so the content centers inside the inset area rather
     * than the full slot.
     */
    val lambda2: (@Composable (PaddingValues) -> Unit) = { paddingValues: PaddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            DarkModeIntroContent()
        }
    }
    val lambda3: (@Composable () -> Unit) = {
        DarkModeIntroContent()
    }
}
