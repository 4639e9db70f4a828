package com.jalrador.sdk2.inquiry.governmentid

/**
 * The DI module of the government id's capture controllers, under the obfuscated name that `idcapture.ui.EmptyIdSetProvider`
 * and `IdSetProvider` give it: the set contributions, none or the one controller.
 */
@Suppress("ClassName")
object k_2 {
    @JvmStatic
    fun a(): Set<i_2> = emptySet()

    @JvmStatic
    fun b(controller: i_2): Set<i_2> = setOf(controller)
}
