/*
 * Holds the immutable UI state for an operation details screen: the loaded details result, a
 * separate details copy for the timer, and flags and nullable states that switch sheets,
 * animations and the timer view on or off.
 */
package app.operation.details2

import app.checkout.PaymentMethodType
import app.message.handler.LoadResult
import app.operation.details.OperationDetails
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import app.conversion.ConversionType
import app.operationdetails.matched.P2POperationMatchedScreenState

/**
 * Every field has a default, so a fresh instance means nothing loaded and no overlay shown;
 * changes can be made through copy.
 */
data class OperationDetailsScreenState(
    val operationId: String = "",
    val operationDetailsResponse: LoadResult<OperationDetails> = LoadResult.Empty,
    val timerOperationDetails: OperationDetails? = null,
    val showBottomSheetDialog: Boolean = false,
    val p2pMatchedAnimation: P2POperationMatchedScreenState? = null,
    val matchedC2CBottomSheetState: C2CNewOperationFoundSheetScreenState? = null,
    val showCompletedAnimation: Boolean = false,
    val showConfirmSentAnimation: Boolean = false,
    val showTimerDetail: Boolean = false,
    val pendingCreationScreen: PaymentMethodType = PaymentMethodType.NONE,
    val conversionType: ConversionType = ConversionType.NONE,
    val completedAnimationMessage: String = "",
    val isConversionFirstOperation: Boolean = false
)
