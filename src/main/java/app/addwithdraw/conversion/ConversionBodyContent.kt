package app.addwithdraw.conversion

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel
import app.addwithdraw.conversion.events.ConversionUiEvent
import app.domain.enums.TagPromotion
import app.payment.model.AddWithdrawConversionScreenState
import app.theme2.Dimensions
import app.ui.bottombar.BottomBarContainer
import kotlinx.coroutines.CoroutineScope

/**
 * Passes every callback and dependency through unchanged to SurfaceContent; it only decides
 * whether the sheet is shown.
 */
class ConversionBodyContent(
    private val state: AddWithdrawConversionScreenState,
    private val dimensions: Dimensions,
    private val navController: NavController,
    private val serviceProvider: ScaffoldState,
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
    fun renderBody() {
        // Read once here so the surface and payment method see the same request info for this
        // composition.
        val requestInfo = state.p2pOrDirectRequestInfo
        // The bottom sheet appears only once an operation type is selected and no error info is
        // present; otherwise the fallback content is rendered instead.
        if (state.selectedOperationType != null && !state.hasErrorInfo) {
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
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}
