package app.investments

import app.blend.investments.FlowProvider

class ZalroVioUserCreatorImpl(
    private val createZalroVioUserRepository: FlowProvider
) : ZalroVioUserCreator {

    /**
     * Delegates straight to the repository, so each call returns whatever it produces.
     */
    override fun invoke() = createZalroVioUserRepository()
}
