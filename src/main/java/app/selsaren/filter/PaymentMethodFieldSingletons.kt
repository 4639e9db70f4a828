/*
 * Holds a single prebuilt composable lambda for a row's content: a small default operation-type
 * icon followed by its translated label. Keeping it in an object means callers share one lambda
 * instance and do not create a new one on each composition.
 */
package app.selsaren.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torrerix.android.R
import strings.localizedStrings
import text.TextKey
import translation.translate

internal object PaymentMethodFieldSingletons {
    /**
     * Must run inside a RowScope because the label uses align(Alignment.CenterVertically) to
     * center on the 16 dp icon. The null contentDescription leaves the icon without an
     * accessibility label, and start padding of 8 dp separates the text from it.
     */
    val paymentMethodFieldLambda1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_default_operation_type),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = translate(TextKey(localizedStrings().filters().section(), "DEFAULT_OPERATION_TYPE")),
            modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
