package payments

import app.activity.ActivityItem
import kotlinx.coroutines.flow.Flow

/**
 * The last payment the user received, as the home's featured options read it (each emission rebuilds the
 * options; null when none was received).
 */
interface GetLastPaymentReceivedOperationUseCase {
    operator fun invoke(): Flow<ActivityItem?>
}
