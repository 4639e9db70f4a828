package app.operations.accept

import app.captcha2.RequireCaptcha
import app.domain.enums.TransactionType
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance

/**
 * Result of attempting to accept an operation.
 *
 * Covers success, error conditions, and required actions like MFA or captcha.
 */
sealed interface AcceptOperationResult {
    /**
     * MFA verification is required before the operation can be accepted.
     */
    data class MfaRequired(
        val request: AcceptOperationRequest
    ) : AcceptOperationResult

    /**
     * Captcha verification is required before the operation can be accepted.
     */
    data class CaptchaRequired(
        val request: AcceptOperationRequest,
        val requireCaptcha: RequireCaptcha
    ) : AcceptOperationResult

    /**
     * Selected payment method instance requires an update before it can be used.
     */
    data object SelectedInstanceRequiresUpdate : AcceptOperationResult

    /**
     * A payment method must be added before the operation can be accepted.
     *
     * @property request The pending operation request
     * @property categoryId The category ID of the payment method
     */
    data class AddPaymentMethodRequired(
        val request: AcceptOperationRequest,
        val categoryId: String
    ) : AcceptOperationResult

    /**
     * The operation has already been taken.
     *
     * @property operationId The ID of the operation that was already taken
     */
    data class OperationAlreadyTaken(
        val operationId: String
    ) : AcceptOperationResult

    /**
     * A payment method instance must be selected from the available ones.
     *
     * @property request The pending operation request
     * @property instances Available payment method instances to choose from
     * @property categoryId The category ID of the payment method
     */
    data class SelectPaymentMethodInstanceRequired(
        val request: AcceptOperationRequest,
        val instances: List<SelectablePaymentMethodInstance>,
        val categoryId: String?
    ) : AcceptOperationResult

    /**
     * Account is limited and cannot perform operations.
     */
    data object LimitedAccount : AcceptOperationResult

    /**
     * The limit of taken operations has been reached.
     *
     * @property request The pending operation request
     * @property maxOperations Maximum number of operations allowed
     */
    data class TakenOperationLimitReached(
        val request: AcceptOperationRequest,
        val maxOperations: Int
    ) : AcceptOperationResult

    /**
     * User does not have permission to accept this operation.
     *
     * @property request The pending operation request
     * @property isVerified Whether the user is verified
     * @property paymentMethodName The name of the payment method
     */
    data class InsufficientPermission(
        val request: AcceptOperationRequest,
        val isVerified: Boolean,
        val paymentMethodName: String
    ) : AcceptOperationResult

    /**
     * Operation was successfully accepted.
     *
     * @property operationId The ID of the accepted operation
     * @property operationType Type of the accepted operation
     */
    data class OperationSuccess(
        val operationId: String,
        val operationType: TransactionType
    ) : AcceptOperationResult
}
