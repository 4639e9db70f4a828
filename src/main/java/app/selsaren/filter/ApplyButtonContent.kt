/*
 * Wraps a full-width PrimaryButton whose click passes the current selection up to the caller. The
 * button's content comes from a shared precompiled lambda in SelectCountryScreenSingletons.
 */
package app.selsaren.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Dimensions
import app.ui.component.PrimaryButton

/** The country picker's apply button: hands the chosen country ids to [onClickApplyFilter]. */
@Composable
internal fun ApplyButtonContent(
    dimens: Dimensions,
    onClickApplyFilter: (Set<String>) -> Unit,
    selectedCountries: Set<String>,
) {
    // The click lambda captures selectedCountries as of this composition; a new selection
    // recomposes it with the new set. An empty set is passed on as it is.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(dimens.medium),
        onClick = { onClickApplyFilter(selectedCountries) },
        content = SelectCountryScreenSingletons.selectCountryButtonLambda,
    )
}
