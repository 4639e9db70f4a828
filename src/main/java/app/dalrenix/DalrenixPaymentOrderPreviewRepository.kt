package app.dalrenix

import app.dalrenix.datasource.DalrenixPaymentOrderPreviewDataSource

class DalrenixPaymentOrderPreviewRepository(
    private val getDalrenixPaymentOrderPreviewDataSource: DalrenixPaymentOrderPreviewDataSource
) : DalrenixPaymentOrderPreviewContract {
    /**
     * Delegates the preview lookup for one external reference id to the data source.
     */
    override operator fun invoke(externalReferenceId: String) = getDalrenixPaymentOrderPreviewDataSource.invoke(externalReferenceId)
}
