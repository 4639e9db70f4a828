package operations2

import app.network.apollo.PaginatedOperationsApi
import app.payment.OperationFilterInput

/** Makes the paging source of the user's operations for one filter; the pager asks for a new one on each refresh. */
class SelsaRenOperationsPagingSourceFactory(private val operationsPaginatedDataSource: PaginatedOperationsApi) {
    fun create(filter: OperationFilterInput) = OperationsPagingSource(operationsPaginatedDataSource, filter)
}
