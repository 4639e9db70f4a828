package usecase

import app.action2.Request
import app.action2.SimpleRequest
import app.action2.StringAction
import app.action2.StringLookup
import app.action2.Task2
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import app.send.model.OperationCreated
import app.send.model.RecipientIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The use cases of the send / request peer screen: each calls its interactor (app/action2, which
 * hands on what its repository's flow carries) and gives the screen the item under its type.
 */

/** Sends [amount] of [methodId] to the peer with [email]; the created operation, or the server's refusal. */
class MakeSendOperationUseCase(private val interactor: Request) {
    operator fun invoke(
        email: String,
        amount: String,
        methodId: String,
        description: String,
        identificationMethod: String,
        mfaCode: String?,
        captchaResponse: CaptchaResponse?,
    ): Flow<OperationCreated> =
        interactor.send(email, amount, methodId, description, identificationMethod, mfaCode, captchaResponse)
            .map { it as OperationCreated }
}

/** Asks the peer with [email] for [amount] of [methodId]; the created request. */
class RequestSendOperationUseCase(private val interactor: SimpleRequest) {
    operator fun invoke(
        email: String,
        amount: String,
        methodId: String,
        description: String,
        identificationMethod: String,
    ): Flow<OperationCreated> =
        interactor.send(email, amount, methodId, description, identificationMethod).map { it as OperationCreated }
}

/** The user registered with [email]. */
class FindUserByEmailUseCase(private val interactor: StringAction) {
    operator fun invoke(email: String): Flow<RecipientIdentity> = interactor.invoke(email).map { it as RecipientIdentity }
}

/** The user with [username]. */
class FindUserByUsernameUseCase(private val interactor: StringLookup) {
    operator fun invoke(username: String): Flow<RecipientIdentity> =
        interactor.invoke(username).map { it as RecipientIdentity }
}

/** The captcha the server asks before a send, or null when it asks none. */
class GetSendCaptchaRequiredUseCase(private val interactor: Task2) {
    operator fun invoke(): Flow<RequireCaptcha?> = interactor.invoke().map { it as RequireCaptcha? }
}
