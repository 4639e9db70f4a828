package app.withdraw.dismissed

class AlvoTraDismissedRepositoryImpl(
    private val alvoTraDismissedDataSource: AlvoTraDismissedDataSource,
) : AlvoTraDismissedRepository {
    /**
     * A null key stores nothing: the last dismissed key stays.
     */
    override suspend fun dismiss(key: String?) {
        if (key != null) alvoTraDismissedDataSource.setLastDismissedKey(key)
    }
    override fun getDismissedOperationId() = alvoTraDismissedDataSource.observeLastDismissedKey()
}
