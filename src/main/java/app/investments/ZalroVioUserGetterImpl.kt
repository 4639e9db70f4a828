/*
 * Exposes the repository's flow through an unchecked cast to Flow<ZalroVioUserDomain?>. Elements
 * are not checked at runtime, and null elements are allowed.
 */
package app.investments

import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioUserDomain
import kotlinx.coroutines.flow.Flow
import app.blend.investments.FlowSource

class ZalroVioUserGetterImpl(
    private val getZalroVioUserRepository: FlowSource
) : ZalroVioUserGetter {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() = getZalroVioUserRepository.flow as Flow<ZalroVioUserDomain?>
}
