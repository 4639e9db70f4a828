package app.transfer

import androidx.navigation.NavController
import app.operation3.OperationDeepLink
import sendrequest.navigation.navigateToSendRequestPeer
import java.math.BigDecimal

/** From the amount step to the peer step, with the amount (and, for a send, its fee) and the preselected peer. */
fun NavController.navigateToPaymentStep(
    payRequestMode: OperationDeepLink,
    preselectedAmount: BigDecimal,
    preselectedFee: BigDecimal = BigDecimal.ZERO,
    preselectedUserEmail: String? = null,
) = navigateToSendRequestPeer(payRequestMode, preselectedAmount, preselectedFee, preselectedUserEmail)
