/*
 * Turns the progress payloads of two GraphQL queries into the app's OperationError, keeping only
 * the first reported error. Both methods run the same chain: a null progress, a null error list,
 * an empty list or a null first element each yield null. Otherwise the error number, description
 * and display-to-user flag are copied into a new OperationError. The methods share no state and
 * differ only in the query type they read.
 */
package app.mapper6;

import app.graphql.operations.GetDirectSellDlocalErrorQuery;
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery;
import app.operations.OperationError;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class OperationErrorMapper2 {

    public static final OperationError toErrorInfo(GetDirectSellDlocalErrorQuery.GetDirectSellDlocalProgress getDirectSellDlocalProgress) {
        List<GetDirectSellDlocalErrorQuery.OperationError> operationErrors;
        GetDirectSellDlocalErrorQuery.OperationError operationError;
        // The && chain runs left to right, so each assignment happens only after the check before
        // it passed; firstOrNull returns null for an empty list, so [] gives null rather than
        // throwing.
        if (getDirectSellDlocalProgress != null && (operationErrors = getDirectSellDlocalProgress.getOperationErrors()) != null && (operationError = (GetDirectSellDlocalErrorQuery.OperationError) CollectionsKt.firstOrNull(operationErrors)) != null) {
            return new OperationError(operationError.getErrorNumber(), operationError.getDescription(), operationError.getDisplayToUser());
        }
        return null;
    }

    public static final OperationError toErrorInfo2(GetStellarDirectWithdrawErrorsQuery.GetStellarDirectWithdrawProgress getStellarDirectWithdrawProgress) {
        List<GetStellarDirectWithdrawErrorsQuery.OperationError> operationErrors;
        GetStellarDirectWithdrawErrorsQuery.OperationError getStellarDirectWithdrawOperationError;
        // Same chain as the direct-sell mapper, applied to the Stellar withdraw payload; any later
        // entries in the list are ignored.
        if (getStellarDirectWithdrawProgress != null && (operationErrors = getStellarDirectWithdrawProgress.getOperationErrors()) != null && (getStellarDirectWithdrawOperationError = (GetStellarDirectWithdrawErrorsQuery.OperationError) CollectionsKt.firstOrNull(operationErrors)) != null) {
            return new OperationError(getStellarDirectWithdrawOperationError.getErrorNumber(), getStellarDirectWithdrawOperationError.getDescription(), getStellarDirectWithdrawOperationError.getDisplayToUser());
        }
        return null;
    }
}
