/*
 * Holds the Spanish texts for an onboarding carousel and its sign-in and join buttons as one
 * key-to-text map. The map is built on first read and then shared by every caller.
 */
package app.localization

object CarouselStrings {
    /**
     * Kotlin's default lazy delegate is synchronized, so the map is created exactly once even when
     * several threads read INSTANCE together. get on an absent key returns null, while getValue
     * throws NoSuchElementException.
     */
    val INSTANCE: Map<String, String> by lazy {
        mapOf(
            "CARROUSEL_JOB_1" to "Diseñadora",
            "CARROUSEL_JOB_2" to "Microtasker",
            "CARROUSEL_JOB_3" to "Desarrollador",
            "CARROUSEL_LEARN_MORE" to "Conoce más sobre cómo ganar dinero con",
            "CARROUSEL_NAME_1" to "LUCIA",
            "CARROUSEL_NAME_2" to "VALERIA",
            "CARROUSEL_NAME_3" to "MARCOS",
            "CARROUSEL_QUOTE_1" to "En Paygrid, recibo pagos por mis servicios como freelancer y me da tranquilidad saber que mi dinero no se devalúa.",
            "CARROUSEL_QUOTE_2" to "Paygrid fue una solución a mi problema, ya que podía generar dinero extra y cobrarlo casi instantáneamente en mi cuenta de banco.",
            "CARROUSEL_QUOTE_3" to "Paygrid es mi mejor opción para tener mis fondos en la nube y enviarle remesas mi familia en otro país.",
            "GET_STARTED" to "Únete",
            "LOGIN" to "Iniciar sesión",
            "NEW_CAROUSEL_DESCRIPTION_1" to "Compra online o presencial con tu saldo Paygrid. Tarjeta emitida por Lead Bank y gestionada por Bridge.",
            "NEW_CAROUSEL_DESCRIPTION_2" to "Cambia dólares, cripto o\u2028tu moneda local en segundos.",
            "NEW_CAROUSEL_DESCRIPTION_3" to "Envía a bancos, plataformas de pago o billeteras cripto y digitales.",
            "NEW_CAROUSEL_DESCRIPTION_4" to "Accede a una cuenta en dólares como si estuvieras en EE.UU., estés donde estés.",
            "NEW_CAROUSEL_HEADER_1" to "Disfruta de la Tarjeta Virtual USD Paygrid",
            "NEW_CAROUSEL_HEADER_2" to "Paga, recibe, gasta, gana",
            "NEW_CAROUSEL_HEADER_3" to "Múltiples métodos de pago",
            "NEW_CAROUSEL_HEADER_4" to "Abre tu Cuenta Virtual en dólares con Paygrid"
        )
    }
}
