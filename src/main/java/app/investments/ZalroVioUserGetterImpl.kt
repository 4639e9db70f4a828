package app.investments

import app.blend.investments.FlowSource

class ZalroVioUserGetterImpl(
    private val getZalroVioUserRepository: FlowSource
) : ZalroVioUserGetter {

    /**
     * Delegates straight to the repository, so each call returns whatever it produces.
     */
    override fun invoke() = getZalroVioUserRepository()
}
