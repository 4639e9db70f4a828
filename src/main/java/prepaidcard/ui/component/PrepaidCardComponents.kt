package prepaidcard.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import localization.LocalizableString
import localization.resolve

/*
 * The physical prepaid card screens' shared pieces: the top bar with its back arrow, the banner over a status, the
 * support line.
 */

private fun cardText(key: String) = LocalizableString(LocalizableString.prepaidCardMessages.category, key).resolve()

@Composable
fun PrepaidCardTopBar(onNavigationClick: () -> Unit) {
    TopAppBar(
        title = { Text(cardText("PREPAID_CARD_TITLE")) },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        },
    )
}

@Composable
fun prepaidCardTopBar(onBackPressed: () -> Unit) = PrepaidCardTopBar(onNavigationClick = onBackPressed)

/** A status's illustration over its background colour. */
@Composable
fun PrepaidCardTopBanner(modifier: Modifier, image: Int, background: Color) {
    Box(modifier.background(background).padding(24.dp), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(image), contentDescription = null)
    }
}

/** A status's illustration with its title under it. */
@Composable
fun prepaidCardTopBanner(modifier: Modifier, illustration: Int, title: String) {
    Box(modifier.padding(24.dp), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(illustration), contentDescription = title)
    }
}

/** Where to ask about the card: the support line of the prepaid card texts. */
@Composable
fun ContactSupportText(modifier: Modifier = Modifier) {
    Text(text = cardText("CONTACT_SUPPORT_MOBILE"), modifier = modifier.padding(16.dp), textAlign = TextAlign.Center)
}
