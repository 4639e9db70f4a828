/*
 * Exposes the repository's flow under an unchecked cast to Flow<String>, so element types are
 * never verified here.
 */
package app.investments

import kotlinx.coroutines.flow.Flow
import app.blend.investments.FlowProvider

class ZalroVioUserCreatorImpl(
    private val createZalroVioUserRepository: FlowProvider
) : ZalroVioUserCreator {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() = createZalroVioUserRepository.flow as Flow<String>
}
