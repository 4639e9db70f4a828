package app.withdraw.dismissed

class AlvoTraDismissedRepositoryImpl(
    private val alvoTraDismissedDataSource: AlvoTraDismissedDataSource,
) : AlvoTraDismissedRepository {
    /**
     * A null key is passed through unchanged to the data source.
     */
    override suspend fun dismiss(key: String?) = alvoTraDismissedDataSource.dismiss(key)
    override fun observeDismissed() = alvoTraDismissedDataSource.observeDismissed()
}
