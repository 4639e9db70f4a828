package app.payment.instructions

import app.operations.SecondInstructionBlock

/**
 * The second instruction block of an accepted trade: by the payment method, the viewer's
 * role and whether the confirmation wall text leads it.
 */
interface PaymentInstructionsSource {
    fun resolveInstructions(
        paymentMethodId: String,
        paymentMethodName: String,
        isSell: Boolean,
        isMaker: Boolean,
        showWall: Boolean,
    ): SecondInstructionBlock
}
