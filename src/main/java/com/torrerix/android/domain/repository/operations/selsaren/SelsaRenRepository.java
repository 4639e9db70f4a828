package com.torrerix.android.domain.repository.operations.selsaren;

import app.payment.OperationFilterInput;

import kotlinx.coroutines.flow.Flow;

public interface SelsaRenRepository {

    Flow getPaginatedSelsaRen(OperationFilterInput operationFilterInput);

    /**
     * Takes the same filter as the paginated list, so both views match.
     */
    Flow getSelsaRenAmount(OperationFilterInput operationFilterInput);
}
