package datasource

import kotlinx.coroutines.flow.Flow

/** Deletes one of the user's payment-method instances on the backend; emits whether it was removed. */
interface RemotePaymentMethodSource {
    fun fetch(puri: String): Flow<Boolean>
}
