package Z5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppColors

/*
 * A button with rounded corners and the card's loader.
 */

/** The primary button with corners of [cornerRadius]. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(cornerRadius), content = content)

/** A spinner in the middle of the card while it has nothing to show. */
@Composable
fun ListLoader(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.accent)
    }
}
