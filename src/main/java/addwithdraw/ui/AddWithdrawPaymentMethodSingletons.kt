/*
 * Holds composable lambdas as properties of one object, so each is created once and the same
 * instance is returned wherever it is referenced. selectionLambda builds a fixed screen state with
 * two sample payment methods and passes it to addWithdrawPaymentMethodContent with click and
 * dismiss handlers that do nothing. dividerLambda draws that same content on a Surface, so edits
 * to the sample list show up in both.
 */
package addwithdraw.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawPaymentMethodScreenState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod

object AddWithdrawPaymentMethodSingletons {
    /**
     * Passes an empty string rather than null as the content description of the back arrow.
     */
    val titleLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "")
    }

    /**
     * Named and unnamed arguments are mixed, which Kotlin only allows when each unnamed value sits
     * in its own constructor position, so reordering the SelectablePaymentMethod or screen state
     * parameters breaks these calls. Only the second entry has a speed description.
     */
    val selectionLambda: @Composable () -> Unit = {
        addWithdrawPaymentMethodContent(
            state = AddWithdrawPaymentMethodScreenState(
                title = "Select payment method title",
                paymentMethods = listOf(
                    SelectablePaymentMethod(
                        key = "torrerix:crypto:usd-coin:stellar",
                        label = "CATEGORY_TREE:TORRERIX_CRYPTO_DALLABEX",
                        null,
                        speedDescription = null,
                        feeDescription = "$0.90",
                        false
                    ),
                    SelectablePaymentMethod(
                        key = "torrerix:crypto:usd-coin:ethereum",
                        label = "CATEGORY_TREE:TORRERIX_CRYPTO_USDC",
                        null,
                        speedDescription = "$1.20",
                        feeDescription = "$0.20",
                        false
                    )
                ),
                false,
                true
            ),
            onPaymentMethodClick = {},
            onDismissRequest = {}
        )
    }

    /**
     * selectionLambda is read when this lambda runs and is passed straight in as the Surface
     * content.
     */
    val dividerLambda: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.c(), content = selectionLambda)
    }
}
