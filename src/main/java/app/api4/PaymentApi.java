package app.api4;

import auth.ConfirmSignUpUser;
import auth.SignUpCredentials;
import kotlinx.coroutines.flow.Flow;

/**
 * Submission calls, each tied to one credential type; the credentials are not interchangeable
 * between methods.
 */
public interface PaymentApi {
    Flow submitPayment(ConfirmSignUpUser user);

    Flow submitRefund(SignUpCredentials.FacebookCredentials credentials);

    Flow submitTransfer(SignUpCredentials.EmailCredentials credentials);

    Flow submitWithdrawal(SignUpCredentials.GoogleCredentials credentials);
}
