/*
 * Declares four submissions that each return a Flow: submitPayment takes a confirm-sign-up user
 * and emits an AuthToken, while refund, transfer and withdrawal each take one credential variant
 * and emit a SignUpResult.
 */
package app.api4;

import auth.AuthToken;
import auth.ConfirmSignUpUser;
import auth.SignUpCredentials;
import auth.SignUpResult;
import kotlinx.coroutines.flow.Flow;

public interface PaymentApi {
    Flow<AuthToken> submitPayment(ConfirmSignUpUser user);

    Flow<SignUpResult> submitRefund(SignUpCredentials.FacebookCredentials credentials);

    Flow<SignUpResult> submitTransfer(SignUpCredentials.EmailCredentials credentials);

    Flow<SignUpResult> submitWithdrawal(SignUpCredentials.GoogleCredentials credentials);
}
