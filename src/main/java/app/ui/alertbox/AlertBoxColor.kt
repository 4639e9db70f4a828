/*
 * Pairs a banner's background and foreground colours, marked @Stable for Compose.
 */
package app.ui.alertbox

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class AlertBoxColor(
  val backgroundColor: Color,
  val foregroundColor: Color,
)
