package app.addwithdraw.conversion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel
import app.addwithdraw.conversion.events.ConversionUiEvent
import app.domain.enums.TagPromotion
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.RequestInfo
import app.theme2.Dimensions
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the payment method bottom bar in a full-width, square-cornered surface using the default
 * elevation.
 */
class SurfaceContent(
    private val state: AddWithdrawConversionScreenState,
    private val requestInfo: RequestInfo?,
    private val serviceProvider: ScaffoldState,
    private val navController: NavController,
    private val dimensions: Dimensions,
    private val onBack: (TabValridorDirectAddViewModel.NavDestination) -> Unit,
    private val onDismiss: (String?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onNavigate: () -> Unit,
    private val directToggle: MutableState<Boolean>,
    private val tagPromotion: TagPromotion?,
    private val onDirectSell: (ConversionUiEvent) -> Unit,
    private val scope: CoroutineScope,
    private val delayedAction: ModalBottomSheetState,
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
