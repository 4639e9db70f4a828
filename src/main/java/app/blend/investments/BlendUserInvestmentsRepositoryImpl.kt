/*
 * Exposes the user's investment stream by handing back the data source's observe result unchanged.
 */
package app.blend.investments

internal class BlendUserInvestmentsRepositoryImpl(
  private val getBlendUserInvestmentsDataSource: BlendUserInvestmentsDataSource
) : BlendUserInvestmentsRepository {
  override fun getUserZalroVio() = getBlendUserInvestmentsDataSource.observe()
}
