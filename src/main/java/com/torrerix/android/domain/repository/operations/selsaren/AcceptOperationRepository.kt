/*
 * Sends an accept request for an operation and turns each response into the accepted operation's
 * id or a thrown exception. An error-free response must carry acceptOperation.id, or a
 * NullPointerException is thrown. A response with errors is sorted by the private List<Error>
 * extensions, which match error codes, a message or extension fields, and one throw-when picks the
 * exception type. The throw happens inside the flow's map, so collectors see the flow fail.
 */
package com.torrerix.android.domain.repository.operations.selsaren

import app.captcha2.CaptchaResponse
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
import com.apollographql.apollo3.api.Error
import errors.containsMfaRequired
import errors.errorsToInfo
import errors.findCaptchaError
import errors.getErrorCode
import app.error.CaptchaException
import app.error.HandledException
import app.error.ServerHandledException
import app.mapper2.convertAmounts
import kotlinx.coroutines.flow.map
import app.message2.CancelMessage
import app.message2.CountMessage
import app.message2.InstancesMessage
import app.message2.ReadyMessage
import app.message2.ResetMessage
import app.message2.StartMessage
import app.message2.StopMessage
import app.network.apollo.PaginatedOperationsRemote

class AcceptOperationRepository(private val acceptOperationDataSource: PaginatedOperationsRemote) :
    PeerTransferAcceptRepository {
    /**
     * A null captcha response is passed on as null; any other is converted before sending.
     */
    override fun acceptOperation(operationId: String, paymentMethodId: String?, payload: String?, captchaResponse: CaptchaResponse?) =
        acceptOperationDataSource.getOperationsPage(
            operationId,
            paymentMethodId,
            payload,
            captchaResponse?.convertAmounts(),
        ).map { response ->
            when {
                response.hasErrors() -> {
                    // All three lookups run before the branch choice, even when their branch is
                    // never reached, and each accepts a null error list.
                    val captchaError = response.errors?.findCaptchaError()
                    val maxOperationLimitError = response.errors.getMaxOperationLimitReachedError()
                    val instances = response.errors.getMultipleInstancesPaymentMethodIfPresent()

                    // The first matching branch decides, so order sets priority: errors holding
                    // both FORBIDDEN and a captcha error throw CaptchaException, and insufficient
                    // permissions outrank all others.
                    throw when {
                        response.errors.isInsufficientPermissionError() -> ReadyMessage(
                            response.errors.errorsToInfo(),
                        )

                        response.errors.containsMfaRequired() -> ServerHandledException(response.errors.errorsToInfo())

                        captchaError != null -> CaptchaException(
                            captchaError,
                            response.errors.errorsToInfo(),
                        )

                        // The limit is parsed from the max extension's string form: a value of 5
                        // gives 5, while a missing value becomes the text null and falls back to
                        // 0.
                        maxOperationLimitError != null -> CountMessage(
                            maxOperationLimitError.extensions
                                ?.get("max")
                                .toString()
                                .toIntOrNull() ?: 0,
                            response.errors.errorsToInfo(),
                        )

                        response.errors.isNoInstancesToAcceptError() -> ResetMessage(response.errors.errorsToInfo())

                        // Non-empty only when a MULTIPLE_INSTANCES_TO_ACCEPT_FOUND error carries
                        // an instances list with map entries.
                        instances.isNotEmpty() -> InstancesMessage(
                            instances,
                            response.errors.errorsToInfo(),
                        )

                        response.errors.isForbiddenError() -> {
                            val error = response.errors?.firstOrNull {
                                it.getErrorCode() == "FORBIDDEN"
                            }

                            // Only the first FORBIDDEN error's errorNumber is checked: a match
                            // with the limited-account constant gives StopMessage, and any other
                            // value, or none, gives CancelMessage.
                            when (error?.extensions?.get("errorNumber")) {
                                LIMITED_ACCOUNT_ERROR_NUMBER -> {
                                    StopMessage(response.errors.errorsToInfo())
                                }

                                else -> {
                                    CancelMessage(response.errors.errorsToInfo())
                                }
                            }
                        }

                        response.errors.isInvalidNextStatusAcceptedError() -> CancelMessage(
                            response.errors.errorsToInfo(),
                        )

                        // Matched on the error message ignoring case, not on the error code.
                        response.errors.requiresUpdate() -> StartMessage(
                            response.errors.errorsToInfo(),
                        )

                        else -> HandledException(response.errors.errorsToInfo())
                    }
                }

                else -> response.data?.acceptOperation?.id
                    ?: throw NullPointerException("Accept operation mutation returned null.")
            }
        }

    /**
     * Gives the first MAX_TAKEN_OPERATIONS_LIMIT_REACHED error, or null when no error matches or
     * the list is null.
     */
    private fun List<Error>?.getMaxOperationLimitReachedError(): Error? = this
        ?.firstOrNull { it.getErrorCode() == "MAX_TAKEN_OPERATIONS_LIMIT_REACHED" }

    /**
     * Reads the instances extension of the first MULTIPLE_INSTANCES_TO_ACCEPT_FOUND error and
     * drops entries that are not maps. A missing id, puri or translationTag becomes the text null,
     * while a missing alias stays null. No match or no list gives an empty list.
     */
    private fun List<Error>?.getMultipleInstancesPaymentMethodIfPresent(): List<SelectablePaymentMethodInstance> = this
        ?.firstOrNull { it.getErrorCode() == "MULTIPLE_INSTANCES_TO_ACCEPT_FOUND" }
        ?.let { error ->
            (error.extensions?.get("instances") as? List<*>)
                ?.filterIsInstance(Map::class.java)
                ?.map { instance ->
                    SelectablePaymentMethodInstance(
                        id = instance["id"].toString(),
                        alias = instance["alias"]?.toString(),
                        puri = instance["puri"].toString(),
                        translationTag = instance["translationTag"].toString(),
                    )
                }
        }
        .orEmpty()

    /**
     * True when any error has code FORBIDDEN; a null list gives false, as in the checks below.
     */
    private fun List<Error>?.isForbiddenError(): Boolean =
        this
            ?.any { it.getErrorCode() == "FORBIDDEN" }
            ?: false

    private fun List<Error>?.isInsufficientPermissionError(): Boolean =
        this
            ?.any { it.getErrorCode() == "INSUFFICIENT_PERMISSIONS_ERROR" }
            ?: false

    // Raised when the operation is already in ACCEPTED status
    private fun List<Error>?.isInvalidNextStatusAcceptedError(): Boolean =
        this
            ?.any { it.getErrorCode() == "Invalid next status ACCEPTED for operation in ACCEPTED" }
            ?: false

    private fun List<Error>?.isNoInstancesToAcceptError(): Boolean =
        this
            ?.any { it.getErrorCode() == "NO_INSTANCES_TO_ACCEPT_FOUND" }
            ?: false

    private fun List<Error>?.requiresUpdate(): Boolean =
        this
            ?.any { it.message.equals("selected instance requires update", true) }
            ?: false

    private companion object {
        /**
         * Compared by equality with the errorNumber extension value, so only a value equal to this
         * string selects StopMessage.
         */
        const val LIMITED_ACCOUNT_ERROR_NUMBER = "222030"
        const val MAX_OPERATION_ERROR_KEY = "max"
        const val INSTANCES_ERROR_KEY = "instances"
        const val INSTANCE_ID_KEY = "id"
        const val INSTANCE_ALIAS_KEY = "alias"
        const val INSTANCE_PURI_KEY = "puri"
        const val INSTANCE_TRANSLATION_TAG_KEY = "translationTag"
    }
}
