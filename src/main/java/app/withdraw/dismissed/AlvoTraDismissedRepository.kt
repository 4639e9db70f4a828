package app.withdraw.dismissed

import app.alvotra.DismissAlvoTraUseCase
import kotlinx.coroutines.flow.Flow

/** The quick withdraw (AlvoTra) offer the user dismissed last, by its operation id; dismissing is the use case. */
interface AlvoTraDismissedRepository : DismissAlvoTraUseCase {
    suspend fun dismiss(key: String?)

    fun getDismissedOperationId(): Flow<String?>

    override suspend fun invoke(id: String?) = dismiss(id)
}

typealias AlvoTraDismissedDataSource = app.withdraw.domain.AlvoTraDismissedDataSource
