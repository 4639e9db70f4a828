/*
 * Shows a small chip for one payment method category filter, using details loaded by the view
 * model. Whenever the id changes, the composable asks the model to load that category. On each
 * composition it reads that category's entry from the model's state map. The chip appears only
 * while loading or once a name is known, and shows an optional icon, the name, and either a
 * spinner or a remove button. Removal is reported through onClickRemove.
 */
package app.selsaren.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterPaymentMethodViewModel

/**
 * Display a chip with the given payment method filter
 *
 * @param paymentMethodCategoryId the payment method category to load the
 *        information for
 * @param onClickRemove callback when this item is removed
 * @param model the view model in charge of managing the payment method information
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelsaRenFilterPaymentMethodChip(
    paymentMethodCategoryId: String,
    modifier: Modifier = Modifier,
    onClickRemove: () -> Unit,
    model: SelsaRenFilterPaymentMethodViewModel = hiltViewModel()
) {
    // A request to load information about the payment method
    LaunchedEffect(paymentMethodCategoryId) {
        // Keyed on the id, so the load runs when the chip enters composition and again only when a
        // different id is passed; recompositions with the same id do not repeat it.
        model.loadPaymentMethodId(paymentMethodCategoryId = paymentMethodCategoryId)
    }
    // Read outside the chip content because ImageRequest.Builder below needs a Context.
    val context = LocalContext.current
    // Information about the payment method category, if already requested
    val state = model.paymentMethodStateMap[paymentMethodCategoryId]
    // When the map has no entry (state is null), or the entry is neither loading nor named,
    // nothing is drawn; for example, a finished load with no name leaves the chip hidden.
    if (state?.paymentMethodName != null || state?.isLoading == true) {
        // Tapping the chip body does nothing; only the close button reacts.
        Chip(
            onClick = { /** Do nothing */ },
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(
                1.dp,
                MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
            ),
            colors = ChipDefaults.chipColors(),
        ) {
            // Without a URL no space is reserved, so the name becomes the first item in the chip.
            if (state.imageUrl != null) {
                AsyncImage(
                    ImageRequest.Builder(context).run {
                        // Crossfade is off, so the 16 dp icon appears at once instead of fading
                        // in.
                        crossfade(enable = false)
                        data(state.imageUrl)
                        allowHardware(true)
                        build()
                    },
                    contentDescription = state.paymentMethodName,
                    modifier = Modifier.size(16.dp)
                )
            }
            // While loading, the name may still be null, so the chip can show only the spinner.
            state.paymentMethodName?.let { methodName ->
                Text(
                    methodName,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.body2
                )
            }
            // While loading, the spinner takes the remove button's place, so the filter cannot be
            // removed until loading ends.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp))
            } else {
                IconButton(
                    onClick = onClickRemove,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                ) {
                    // The close icon has no content description.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
