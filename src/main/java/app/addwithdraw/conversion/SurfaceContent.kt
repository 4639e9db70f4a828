package app.addwithdraw.conversion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.q_2
import app.addwithdraw.conversion.events.ConversionUiEvent
import app.domain.enums.TagPromotion
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.RequestInfo
import app.theme2.Dimensions
import k0.I0_2
import k0.W0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the payment method bottom bar in a full-width, square-cornered surface using the default
 * elevation.
 */
class SurfaceContent(
    private val state: AddWithdrawConversionScreenState,
    private val requestInfo: RequestInfo?,
    private val serviceProvider: W0_2,
    private val navController: q_2,
    private val dimensions: Dimensions,
    private val onBack: (String) -> Unit,
    private val onDismiss: (String?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onNavigate: () -> Unit,
    private val directToggle: MutableState<Boolean>,
    private val tagPromotion: TagPromotion?,
    private val onDirectSell: (ConversionUiEvent) -> Unit,
    private val scope: CoroutineScope,
    private val delayedAction: I0_2,
) {
    @Composable
    fun renderSurface() {
        // Forwards all arguments unchanged; the surface adds only shape, width and elevation.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            elevation = dimensions.default,
            content = {
                PaymentMethodContent(
                    requestInfo = requestInfo,
                    state = state,
                    serviceProvider = serviceProvider,
                    navController = navController,
                    dimensions = dimensions,
                    onBack = onBack,
                    onDismiss = onDismiss,
                    onSubmit = onSubmit,
                    onNavigate = onNavigate,
                    directToggle = directToggle,
                    tagPromotion = tagPromotion,
                    onDirectSell = onDirectSell,
                    scope = scope,
                    delayedAction = delayedAction,
                ).renderPaymentMethod()
            },
        )
    }
}
