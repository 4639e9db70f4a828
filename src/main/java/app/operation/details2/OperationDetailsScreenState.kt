package app.operation.details2

import app.checkout.PaymentMethodType
import app.message.handler.LoadResult
import app.operation.details.OperationDetails
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import userdata.UserDataWrapperAdapter

/**
 * Defaults describe the screen before any load: empty id, LoadResult.Empty, no details and every
 * sheet and animation hidden.
 */
data class OperationDetailsScreenState(
    val operationId: String = "",
    val operationDetailsResponse: LoadResult<OperationDetails> = LoadResult.Empty,
    val operationDetails: OperationDetails? = null,
    val showBottomSheetDialog: Boolean = false,
    val matchedScreenState: UserDataWrapperAdapter? = null,
    val matchedC2CBottomSheetState: C2CNewOperationFoundSheetScreenState? = null,
    val showCompletedOperationAnimation: Boolean = false,
    val showConfirmSentAnimation: Boolean = false,
    val showTimerDetailBottomContent: Boolean = false,
    val pendingCreationScreen: PaymentMethodType = PaymentMethodType.NONE,
    val completeOperationAnimationTitle: String = "",
    val isConversionFirstOperation: Boolean = false
)
