package app.velrovan

import app.error.AppError
import app.error.HandledException
import app.message.handler.MessageHandler
import app.payment4.QuerySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * Retrieves wallet data from [QuerySource]; on an [AppError] the first value of a fresh query is emitted,
 * any other error is rethrown as a [HandledException].
 */
class UsdcWalletUseCaseImpl(
    private val repository: QuerySource
) : ObserveUsdcWalletUseCase {

    override fun invoke(): Flow<*> {
        return repository.queryAll().catch { throwable ->
            if (throwable !is AppError) throw HandledException(MessageHandler(codeOrLocizeMsg = throwable.message))
            // Re-queries once and emits its first value; if that query fails too, the error
            // propagates.
            val cached = repository.queryAll().first()
            emit(cached)
        }
    }
}
