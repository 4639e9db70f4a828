/*
 * Each call returns whatever the data source's load produces, with no caching here.
 */
package app.blend.investments

internal class ZalroVioRepositoryImpl(
  private val createZalroVioUserDataSource: ZalroVioUserDataSource
) : ZalroVioRepository {
  override fun getZalroVio() = createZalroVioUserDataSource.load()
}
