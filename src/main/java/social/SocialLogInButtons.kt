/*
 * Centres the title over a row of two outlined buttons spaced 16 dp apart. Each button shows a
 * fixed provider name and calls its own callback; this file keeps no state and resolves no
 * localized text.
 */
package social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The social log-in row: [title] above one button per provider, Google ([onPrimary]) first, then
 * Facebook ([onSecondary]).
 */
@Composable
fun SocialLogInButtons(
    title: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column fills the width and centres both the title and the button row.
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title)
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The labels are literal and not localized, and the order is fixed: Google first, then
            // Facebook.
            SocialButton("Google", onPrimary)
            SocialButton("Facebook", onSecondary)
        }
    }
}

/**
 * A plain outlined button whose label is the provider name.
 */
@Composable
private fun SocialButton(provider: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Text(text = provider)
    }
}
