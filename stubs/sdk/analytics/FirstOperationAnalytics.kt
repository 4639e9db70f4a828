// Stand-in for the first-operation analytics (app.firstoperation.FirstOperationTracker: Branch's and Leanplum's
// "first transaction completed" events, over a first-usage query that the tree and the backend lack): analytics are
// not rebuilt, so the operation is logged and no event is sent.
package analytics

import android.util.Log
import app.domain.enums.TransactionType
import app.firstoperation.TransactionRequester

object FirstOperationAnalytics : TransactionRequester {
    override suspend fun requestTransaction(
        transactionType: TransactionType?,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
    ): Any {
        Log.i("FirstOperationAnalytics", "not sent: $transactionType $second")
        return Unit
    }
}
