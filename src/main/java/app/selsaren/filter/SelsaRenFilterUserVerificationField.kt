/*
 * Lays out one filter row with a translated user verification label on the left and a switch on
 * the right. The switch is controlled by the caller. It shows the caller's checked value and
 * forwards each toggle to onChangeUserVerified, so the caller must pass back the new value for it
 * to move.
 */
package app.selsaren.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import di.appComponent
import localization.LocalizableString
import translation.translate

@Composable
internal fun SelsaRenFilterUserVerificationField(
    checked: Boolean,
    onChangeUserVerified: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are centred vertically, so the label and switch line up along their middles.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is resolved from the peer transfers texts on every recomposition of this row.
        val label = translate(
            LocalizableString(
                appComponent().selsaRen().category,
                "APP_PEER_REQUEST_FILTERS_USER_VERIFICATION"
            )
        )
        // The weight gives the label all width left after the switch is measured, which pushes the
        // switch to the row's end.
        Text(
            label,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2
        )
        // Only the checked thumb colour changes, to the theme primary.
        Switch(
            checked = checked,
            onCheckedChange = onChangeUserVerified,
            modifier = Modifier.padding(start = 8.dp),
            colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary)
        )
    }
}
