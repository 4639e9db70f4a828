/*
 * Accepts a peer transfer operation and turns the outcome into an AcceptOperationResult. On
 * success, the repository's first emission is taken as the operation id and the first-time-accept
 * flag is cleared. A failure is sorted by its exception type into a result variant. Most variants
 * carry the request back to the caller, and only the permission case makes a further call, to load
 * the current user.
 */
package com.torrerix.android.domain.usecases.operation

import app.error.CaptchaException
import app.error.ServerHandledException
import app.localization.LocalizedStrings
import app.mapping.hasElevatedTier
import app.message2.CancelMessage
import app.message2.CountMessage
import app.message2.InstancesMessage
import app.message2.ReadyMessage
import app.message2.ResetMessage
import app.message2.StartMessage
import app.message2.StopMessage
import app.operations.accept.AcceptOperationRequest
import app.operations.accept.AcceptOperationResult
import app.user.GetMeUserUseCase
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferAcceptRepository
import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository
import kotlinx.coroutines.flow.first

class AcceptOperationUseCaseImpl(
    private val acceptOperationRepository: PeerTransferAcceptRepository,
    private val selsaRenFlagsRepository: PeerTransferOnboardingRepository,
    private val getMeUserUseCase: GetMeUserUseCase
) : CreateOperationUseCase {
    override suspend fun invoke(request: AcceptOperationRequest): AcceptOperationResult {
        return try {
            // first() suspends until the repository flow emits once and then stops collecting; if
            // the flow ends without a value it throws NoSuchElementException, which reaches the
            // else branch below and is rethrown.
            val result = acceptOperationRepository.acceptOperation(
                request.operationId,
                request.paymentMethodPuri,
                request.mfaCode,
                request.captcha
            ).first()
            // Runs only after the accept returned a value; because it sits inside the try, a
            // failure here is also routed through the when below and may become a non-success
            // result.
            selsaRenFlagsRepository.setFirstTimeAcceptOperation(false)
            AcceptOperationResult.OperationSuccess(operationId = result, operationType = request.operationType)
        } catch (e: Throwable) {
            // Known failures are mapped to results; anything else is rethrown
            when (e) {
                is ServerHandledException -> {
                    AcceptOperationResult.MfaRequired(request)
                }

                is CaptchaException -> {
                    AcceptOperationResult.CaptchaRequired(request, e.captcha)
                }

                is ReadyMessage -> {
                    // This lookup runs inside the catch block, so an exception thrown by it is not
                    // mapped and leaves invoke directly.
                    val user = getMeUserUseCase().first()
                    // The payment method name is an empty string when the version, its category or
                    // the translation tag is null; otherwise the tag is looked up in
                    // LocalizedStrings.
                    AcceptOperationResult.InsufficientPermission(
                        request = request,
                        isVerified = user.hasElevatedTier(),
                        paymentMethodName = request.makerPaymentMethod.version?.category?.translationTag
                            ?.let { LocalizedStrings.getString(it) }.orEmpty()
                    )
                }

                is CountMessage -> {
                    AcceptOperationResult.TakenOperationLimitReached(
                        request = request,
                        maxOperations = e.count
                    )
                }

                is ResetMessage -> {
                    AcceptOperationResult.AddPaymentMethodRequired(
                        request = request,
                        categoryId = request.makerPaymentMethod.categoryId
                    )
                }

                is InstancesMessage -> {
                    // Only elements that are SelectablePaymentMethodInstance are kept, so the list
                    // passed on can be shorter than e.instances or even empty.
                    AcceptOperationResult.SelectPaymentMethodInstanceRequired(
                        request = request,
                        instances = e.instances.filterIsInstance<SelectablePaymentMethodInstance>(),
                        categoryId = request.makerPaymentMethod.categoryId
                    )
                }

                is CancelMessage -> {
                    AcceptOperationResult.OperationAlreadyTaken(request.operationId)
                }

                is StopMessage -> {
                    AcceptOperationResult.LimitedAccount
                }

                is StartMessage -> {
                    AcceptOperationResult.SelectedInstanceRequiresUpdate
                }

                else -> {
                    throw e
                }
            }
        }
    }
}
