/*
 * Two pieces of the edit-phone form. RichText draws a RichTextModel in body2, bold or not.
 * CountryCodeSelector reads the enabled countries from the application's component and lists them
 * in a dropdown. It reports the picked country and whether its menu is open.
 */
package phoneverify

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.currency2.Country
import app.di.AppComponent
import app.di.BaseApplication

/* The edit-phone form's text and country code pieces. */

sealed interface RichTextStyle {
    /**
     * Body is the only style; its flag picks the font weight.
     */
    data class Body(val bold: Boolean) : RichTextStyle
}

data class RichTextModel(val style: RichTextStyle, val onClick: (() -> Unit)?, val text: String)

@Composable
fun RichText(modifier: Modifier, model: RichTextModel) {
    /**
     * Any model that is not a bold Body gets a null weight in copy, which leaves body2's weight
     * unset.
     */
    val bold = (model.style as? RichTextStyle.Body)?.bold == true
    Text(model.text, modifier, style = MaterialTheme.typography.body2.copy(fontWeight = if (bold) FontWeight.Bold else null))
}

/**
 * The phone code of a country the app is open in (enabledCountries), picked from a menu;
 * [onValidChange] tells whether the menu is open.
 */
@Composable
fun CountryCodeSelector(onCountrySelected: (Country) -> Unit, modifier: Modifier = Modifier, onValidChange: (Boolean) -> Unit) {
    val context = LocalContext.current
    // The flow is remembered, so execute() runs once per entry into composition. The list is empty
    // until the flow's first emission.
    val countries by remember {
        ((context.applicationContext as BaseApplication).generatedComponent() as AppComponent).auth.enabledCountries.execute()
    }.collectAsState(emptyList())
    // Nothing is picked at first, so the button shows just "+". After picking a country whose
    // phoneCode is 54 it shows "+54".
    var selected by remember { mutableStateOf<Country?>(null) }
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        // Opening reports true. Dismissing or picking reports false, so onValidChange follows the
        // menu, not the number.
        OutlinedButton(onClick = { expanded = true; onValidChange(true) }) {
            Text(selected?.let { "+${it.phoneCode}" } ?: "+")
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false; onValidChange(false) }) {
            // Each row shows the name and code, e.g. "Chile +56". A tap records the pick, closes
            // the menu, then hands the country on.
            countries.forEach { country ->
                DropdownMenuItem(onClick = {
                    selected = country
                    expanded = false
                    onValidChange(false)
                    onCountrySelected(country)
                }) { Text("${country.name} +${country.phoneCode}") }
            }
        }
    }
}
