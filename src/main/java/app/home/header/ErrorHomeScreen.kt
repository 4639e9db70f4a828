/*
 * Shows a full-size, centered error state with a heading text and one primary button whose click
 * goes straight to the caller's onRetry.
 */
package app.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.di2.getDefault
import com.torrerix.android.R
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import strings.StringResolver

@Composable
fun ErrorHomeScreen(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same dimension token sets both the outer padding and the gap between the text and the
    // button, so the two stay in step.
    val dimensions = LocalDimensions.current

    // The caller's modifier is applied first, so the fill and padding here are added after it. The
    // spacedBy arrangement with CenterVertically keeps a medium gap between the children and
    // centers the pair vertically.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensions.medium)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.oops),
            textAlign = TextAlign.Center,
        )

        // The button label is not an Android string resource. It is built from the category of
        // getDefault().issueMessages with the key "TRY_AGAIN" and resolved through StringResolver.
        PrimaryButton(
            onClick = onRetry,
            content = {
                val issueMessages = getDefault().issueMessages
                Text(text = StringResolver.resolve(LocalizableString(issueMessages.category, "TRY_AGAIN")))
            }
        )
    }
}
