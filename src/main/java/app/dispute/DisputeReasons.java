/*
 * Holds six fixed lists of CancellationReason, one for each dispute situation: acceptance,
 * completion, external service, payment, request and response. The static initializer builds them
 * once when the class loads. The getters hand back those same list objects, and the lists are also
 * reachable directly as public fields. Each list keeps the order of the array it was built from.
 */
package app.dispute;

import app.operations.CancellationReason;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class DisputeReasons {

    public static final List<CancellationReason> getAcceptanceReasons() {
        return acceptanceReasons;
    }

    public static final List<CancellationReason> getCompletionReasons() {
        return completionReasons;
    }

    public static final List<CancellationReason> getExternalServiceReasons() {
        return externalServiceReasons;
    }

    public static final List<CancellationReason> getPaymentReasons() {
        return paymentReasons;
    }

    public static final List<CancellationReason> getRequestReasons() {
        return requestReasons;
    }

    public static final List<CancellationReason> getResponseReasons() {
        return responseReasons;
    }

    public static final List<CancellationReason> completionReasons;
    public static final List<CancellationReason> paymentReasons;
    public static final List<CancellationReason> acceptanceReasons;
    public static final List<CancellationReason> externalServiceReasons;
    public static final List<CancellationReason> requestReasons;
    public static final List<CancellationReason> responseReasons;

    static {

        // The acceptance, completion and payment lists each have five entries and end with OTHER;
        // REQUEST_CREATED_BY_MISTAKE also appears in the request list, so one reason can show up
        // in several situations.
        acceptanceReasons = CollectionsKt.listOf(new CancellationReason[]{CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.ACCEPTANCE_TAKING_TOO_LONG, CancellationReason.REQUESTED_WRONG_AMOUNT, CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED, CancellationReason.OTHER});
        completionReasons = CollectionsKt.listOf(new CancellationReason[]{CancellationReason.COMPLETION_TAKING_TOO_LONG, CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED, CancellationReason.REQUESTED_WRONG_AMOUNT, CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.OTHER});
        // The external service, response and request lists have two entries each and include no
        // OTHER entry.
        externalServiceReasons = CollectionsKt.listOf(new CancellationReason[]{CancellationReason.HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE, CancellationReason.USER_DOES_NOT_TRUST_PEER});
        responseReasons = CollectionsKt.listOf(new CancellationReason[]{CancellationReason.MAKER_NOT_RESPONDING, CancellationReason.TAKER_ACCEPTED_BY_MISTAKE});
        requestReasons = CollectionsKt.listOf(new CancellationReason[]{CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.TAKER_NOT_RESPONDING});
        paymentReasons = CollectionsKt.listOf(new CancellationReason[]{CancellationReason.TAKING_TOO_LONG_TO_BE_PAID, CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED, CancellationReason.REQUESTED_WRONG_AMOUNT, CancellationReason.REQUEST_CREATED_BY_MISTAKE, CancellationReason.OTHER});
    }

}
