package app.dispute;

import app.operations.CancellationReason;

import Xm.s_2;

import java.util.List;

/**
 * Fixed reason lists built once in the static block before any getter can run; each getter returns
 * the same instance every time.
 */
public abstract class DisputeReasons {

    public static final List getAcceptanceReasons() {
        return acceptanceReasons;
    }

    public static final List getCompletionReasons() {
        return completionReasons;
    }

    public static final List getExternalServiceReasons() {
        return externalServiceReasons;
    }

    public static final List getPaymentReasons() {
        return paymentReasons;
    }

    public static final List getRequestReasons() {
        return requestReasons;
    }

    public static final List getResponseReasons() {
        return responseReasons;
    }

    private static final List completionReasons;
    private static final List paymentReasons;
    private static final List acceptanceReasons;
    private static final List externalServiceReasons;
    private static final List requestReasons;
    private static final List responseReasons;

    static {

        // Order is kept as written. The five-item lists all end with OTHER, while the two-item
        // lists offer no OTHER. REQUEST_CREATED_BY_MISTAKE appears in four of the six lists.
        acceptanceReasons = s_2.q(new CancellationReason[]{CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.ACCEPTANCE_TAKING_TOO_LONG, CancellationReason.REQUESTED_WRONG_AMOUNT, CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED, CancellationReason.OTHER});
        completionReasons = s_2.q(new CancellationReason[]{CancellationReason.COMPLETION_TAKING_TOO_LONG, CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED, CancellationReason.REQUESTED_WRONG_AMOUNT, CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.OTHER});
        externalServiceReasons = s_2.q(new CancellationReason[]{CancellationReason.HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE, CancellationReason.USER_DOES_NOT_TRUST_PEER});
        responseReasons = s_2.q(new CancellationReason[]{CancellationReason.MAKER_NOT_RESPONDING, CancellationReason.TAKER_ACCEPTED_BY_MISTAKE});
        requestReasons = s_2.q(new CancellationReason[]{CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.TAKER_NOT_RESPONDING});
        paymentReasons = s_2.q(new CancellationReason[]{CancellationReason.TAKING_TOO_LONG_TO_BE_PAID, CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED, CancellationReason.REQUESTED_WRONG_AMOUNT, CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.OTHER});
    }

}
