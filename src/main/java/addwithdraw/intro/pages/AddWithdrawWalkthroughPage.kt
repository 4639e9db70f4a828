/*
 * Lays out one walkthrough page as a single scrolling column, centred horizontally: an icon, a
 * bold title, a description and then the caller's own content. The column keeps its own scroll
 * state, so the header and pageContent scroll together as one block.
 */
package addwithdraw.intro.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.AppTypographyTokens

@Composable
internal fun AddWithdrawWalkthroughPage(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    description: String,
    pageContent: @Composable (() -> Unit)
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and rely on the title text instead.
        Icon(
            painter = painterResource(
                id = iconRes
            ),
            contentDescription = null,
            tint = AppTypographyTokens.iconColor
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = title,
            color = AppTypographyTokens.titleColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // The 28dp bottom padding is the only spacing between the description and pageContent, so
        // content that needs more must add its own.
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 28.dp),
            text = description,
            color = AppTypographyTokens.descriptionColor,
            style = MaterialTheme.typography.bodyMedium
        )

        // pageContent runs last, inside the same scrolling column, so it inherits the centred
        // horizontal alignment and scrolls with the header.
        pageContent()
    }
}
