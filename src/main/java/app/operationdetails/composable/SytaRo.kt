/*
 * Draws five tappable stars for a rating and, below them, a localized caption for the current
 * rate. Star index i always reports i + 1 through onRateChanged, and locked turns every tap off.
 * Filled stars are tinted by a level that ActionRowComposer.fromRate derives from the rate.
 * getRateColor turns that level into a theme color. The caller owns the rate and must feed the new
 * value back for the stars to change.
 */
package app.operationdetails.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.designsystem.R
import app.locale.localized
import app.theme2.AppColors
import app.theme2.spacing

@Composable
fun SytaRo(rate: Int, onRateChanged: (Int) -> Unit, locked: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xSmall)) {
            // For example, rate 3 fills indices 0 to 2 and outlines 3 and 4, and tapping index 4
            // reports 5; rate is not clamped, so 0 shows only outlines and anything above 5 fills
            // all five.
            for (i in 0..< 5) {
                // Keyed on rate, so the level is recomputed only when the rate changes; each star
                // remembers its own copy.
                val rateLevel = remember(rate){ 
                    ActionRowComposer.Companion.fromRate(rate)
                }
                // Stelle piene fino al voto attuale, vuote per le restanti
                if (i < rate) {
                    // indication is null, so taps show no ripple; outline stars keep the icon's
                    // default tint.
                    Icon(
                        painter = painterResource(R.drawable.ic_star_filled),
                        contentDescription = null,
                        modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = !locked, onClick = { onRateChanged.invoke(i + 1) }).padding(MaterialTheme.spacing.xSmall),
                        tint = getRateColor(rateLevel),
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_star_outline),
                        contentDescription = null,
                        modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = !locked, onClick = { onRateChanged.invoke(i + 1) }).padding(MaterialTheme.spacing.xSmall) )
                }
            }
        }
        // The caption key carries the number itself, for example rate 4 reads
        // OPERATION_DETAILS:RATE_CASHIER_4, so no caption shows until the first tap.
        if (rate > 0) {
            Text(
                text = "OPERATION_DETAILS:RATE_CASHIER_$rate".localized(),
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
private fun getRateColor(level: ActionRowComposer): Color {
    // The when has no else branch, so these three cases must cover every ActionRowComposer value
    // for this to compile.
    return when (level) {
        ActionRowComposer.LOW -> AppColors.error
        ActionRowComposer.MEDIUM -> AppColors.warning
        ActionRowComposer.HIGH -> AppColors.success
    }
}
