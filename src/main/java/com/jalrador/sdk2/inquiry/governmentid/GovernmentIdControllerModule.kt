package com.jalrador.sdk2.inquiry.governmentid

/**
 * The DI module of the government id's capture controllers, as `idcapture.ui.EmptyIdSetProvider` and
 * `IdSetProvider` call it: the set contributions, none or the one controller.
 */
object GovernmentIdControllerModule {
    @JvmStatic
    fun emptyControllerSet(): Set<GovernmentIdController> = emptySet()

    @JvmStatic
    fun controllerSet(controller: GovernmentIdController): Set<GovernmentIdController> = setOf(controller)
}
