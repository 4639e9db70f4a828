/*
 * Keeps three fixed composable lambdas for the country selection screen as shared object values: a
 * search icon, a placeholder flag icon, and a button body. Callers pass these as slot content, so
 * the same instances are reused across compositions.
 */
package app.selsaren.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torrerix.android.R
import strings.localizedStrings
import text.TextKey
import translation.translate

internal object SelectCountryScreenSingletons {
    /**
     * Uses the built-in Material search vector, with an empty string rather than null as its
     * content description.
     */
    val selectCountryIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "",
        )
    }
    /**
     * Shows a placeholder flag drawable, with no accessibility description.
     */
    val selectCountryTrailingIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_flag_placeholder),
            contentDescription = null
        )
    }
    /**
     * Button body laid out in a RowScope: the translated filters-section text first, then a
     * forward arrow set 8 dp after it.
     */
    val selectCountryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(translate(TextKey(localizedStrings().filters().section(), "FILTER_BUTTON_ON_SELECT")))
        Icon(
            painter = painterResource(R.drawable.ic_bt_filter_arrow_forward),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
