package app.dalrenix

import app.dalrenix.datasource.InitializePixOrderDataSource
import java.math.BigDecimal

class PixOrderInitRepository(
    private val initializePixOrderDataSource: InitializePixOrderDataSource
) : PixOrderInitContract {
    /**
     * A null limit is forwarded unchanged to the data source.
     */
    override operator fun invoke(pix: String, limit: BigDecimal?) =
        initializePixOrderDataSource.invoke(pix, limit)
}
