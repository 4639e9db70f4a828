package app.addwithdraw.conversion

import Z.F
import Z.N_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.q_2
import app.addwithdraw.conversion.events.ConversionUiEvent
import app.domain.enums.TagPromotion
import app.payment.model.AddWithdrawConversionScreenState
import app.theme2.Dimensions
import app.ui.bottombar.BottomBarContainer
import k0.I0_2
import k0.W0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Passes every callback and dependency through unchanged to SurfaceContent; it only decides
 * whether the sheet is shown.
 */
class ConversionBodyContent(
    private val state: AddWithdrawConversionScreenState,
    private val dimensions: Dimensions,
    private val navController: q_2,
    private val serviceProvider: W0_2,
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
    fun renderBody() {
        // Read once here so the surface and payment method see the same request info for this
        // composition.
        val requestInfo = state.p2pOrDirectRequestInfo
        // The bottom sheet appears only once an operation type is selected and no error info is
        // present; otherwise the fallback content is rendered instead.
        if (state.selectedOperationType != null && !state.hasErrorInfo()) {
            BottomBarContainer(
                content = {
                    SurfaceContent(
                        state = state,
                        requestInfo = requestInfo,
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
                    ).renderSurface()
                },
            )
        } else {
            F.a(N_2.b(Modifier))
        }
    }
}
