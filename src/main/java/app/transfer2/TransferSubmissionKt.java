/*
 * Sends an operation's request through TransactionRequester. It reads the type, currency code,
 * amount and fee from the request, passes the amounts on as strings, and adds the account id only
 * when the details are DescribedDetails with an account; otherwise the account id is null.
 */
package app.transfer2;

import app.firstoperation.TransactionRequester;

import app.operation.details.DescribedDetails;
import app.operation.details.OperationDetails;

import app.domain.enums.TransactionType;

import app.operations.OperationPaymentMethodInstance;

import Wm.J_2;

import bn.d_2;

import java.math.BigDecimal;

public abstract class TransferSubmissionKt {

    public static final Object submitTransfer(TransactionRequester transactionRequester, OperationDetails operationDetails, d_2 continuation) {
        OperationPaymentMethodInstance operationPaymentMethodInstance;
        DescribedDetails describedDetails;
        TransactionType type = operationDetails.getRequest().getType();
        String currencyCode = operationDetails.getRequest().getCurrencyCode();
        BigDecimal amount = operationDetails.getRequest().getAmount();
        // A null amount stays null, while 12.50 becomes "12.50" through BigDecimal.toString; the
        // fee on the next lines follows the same rule.
        String amountText = amount != null ? amount.toString() : null;
        BigDecimal fee = operationDetails.getRequest().getFee();
        String feeText = fee != null ? fee.toString() : null;
        if (operationDetails instanceof DescribedDetails) {
            describedDetails = (DescribedDetails) operationDetails;
        } else {
            describedDetails = null;
        }
        Object request = transactionRequester.request(type, feeText, currencyCode, amountText, (describedDetails == null || (operationPaymentMethodInstance = describedDetails.getAccount()) == null) ? null : operationPaymentMethodInstance.getId(), continuation);
        // A suspended call hands its marker back unchanged
        return request == cn.b_2.e() ? request : J_2.a;
    }
}
