package app.withdraw.domain

import kotlinx.coroutines.flow.Flow

/** Where the key of the quick withdraw (AlvoTra) offer the user dismissed last is kept. */
interface AlvoTraDismissedDataSource {
    fun observeLastDismissedKey(): Flow<String?>

    suspend fun setLastDismissedKey(key: String)
}
