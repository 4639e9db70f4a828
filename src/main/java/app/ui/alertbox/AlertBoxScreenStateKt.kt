/*
 * Creates an AlertBannerState in a composition and remembers it, building a new one only when
 * type, title or body changes between recompositions.
 */
package app.ui.alertbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

@Composable
fun rememberAlertBannerState(
    type: AlertBannerType,
    title: AnnotatedString?,
    body: AnnotatedString?,
): AlertBannerState = remember(
    type,
    title,
    body,
) {
    AlertBannerState(
        type,
        title,
        body,
    )
}
