/*
 * Supplies Spanish tooltip texts for guided walkthroughs of the add-funds, withdraw and
 * quick-withdraw screens, plus a few shared labels. Keys encode flow, user kind, screen and a step
 * number starting at 1, so a caller can collect one walkthrough's steps by their common prefix. As
 * in the other message objects, the map is created lazily once, and every getMessages call returns
 * that same read-only instance.
 */
package app.localization

object StepMessages {
    /**
     * Gives the delegated property's getter a JVM name distinct from getMessages(), which would
     * otherwise clash with the public function of that name.
     */
    @get:JvmName("messagesTable")
    private val messages: Map<String, String> by lazy {
        // Many ADD_ and WITHDRAW_ values share identical text but are separate entries, so editing
        // one leaves its twin unchanged. The RATING steps list the same two sentences in opposite
        // order: in the ADD flow step 1 asks for the rating, while in WITHDRAW step 1 points to
        // the history. Entries with {userType} need that placeholder filled by the caller. The
        // STATIC_ keys hold short generic words such as Continuar and de rather than step text.
        // The trailing comma after the last entry is accepted in this vararg call.
        mapOf(
            "ADD_NEW_USER_SELECT_PM_STEP_1" to "Selecciona uno de nuestros métodos de pago sugeridos que elegimos según tu ubicación.",
            "ADD_NEW_USER_SELECT_PM_STEP_2" to "O busca un método de pago diferente de nuestra lista de más de 500. Puedes buscar por nombre, país o moneda.",
            "ADD_REGULAR_USER_RATING_STEP_1" to "Califica a tu {userType}, considerando cómo fue tu experiencia durante la transacción.",
            "ADD_REGULAR_USER_RATING_STEP_2" to "Revisa el historial de la transacción.",
            "ADD_REGULAR_USER_REQUEST_STEP_1" to "Ingresa el monto en USDC que deseas agregar a Moneyhub.",
            "ADD_REGULAR_USER_REQUEST_STEP_2" to "Cambia la moneda para ver el monto que retirará del método de pago seleccionado.",
            "ADD_REGULAR_USER_REQUEST_STEP_3" to "Selecciona el tipo de solicitud que desea, ya sea que un cajero te ayude o dejar que Moneyhub haga la transacción directamente por ti (si la opción Directo está disponible).",
            "ADD_REGULAR_USER_SELECT_PM_STEP_1" to "Selecciona uno de sus métodos de pago guardados.",
            "ADD_REGULAR_USER_SELECT_PM_STEP_2" to "O busca un nuevo método de pago de nuestra lista de más de 500. Busca por nombre, país o moneda.",
            "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_1" to "Revisa los detalles de la transacción o cancélala en cualquier momento.",
            "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_2" to "Conoce el tiempo restante para cada paso de la transacción, antes de que se cancele o pase a mediación.",
            "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_3" to "Conoce a tu {userType} y su perfil. Valida la información de su cuenta y envía y recibe mensajes para ayudar a completar la transaccion.",
            "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_4" to "Ingresa la referencia de la transacción para que el {userType} pueda confirmar la recepción de fondos.",
            "QUICK_WITHDRAW_STEP_1" to "Verá esta tarjeta de Retiro Rápido cada vez que reciba fondos. Hará que su solicitud de retiro sea más rápida.",
            "QUICK_WITHDRAW_STEP_2" to "Toque aquí para editar el monto a retirar.",
            "QUICK_WITHDRAW_STEP_3" to "Toque aquí para cambiar el método de pago a cualquiera que haya configurado previamente.",
            "QUICK_WITHDRAW_STEP_4" to "Toque aquí para cambiar el tipo de transacción.",
            "RATE_YOUR_EXPERIENCE_CES_2" to "Envíanos tus comentarios para ayudarnos a mejorar el producto.",
            "STATIC_GOT_IT" to "Entendido",
            "STATIC_NEXT" to "Continuar",
            "STATIC_OF" to "de",
            "WITHDRAW_NEW_USER_SELECT_PM_STEP_1" to "Selecciona uno de nuestros métodos de pago sugeridos que elegimos según tu ubicación.",
            "WITHDRAW_NEW_USER_SELECT_PM_STEP_2" to "O busca un método de pago diferente de nuestra lista de más de 500. Puedes buscar por nombre, país o moneda.",
            "WITHDRAW_REGULAR_USER_RATING_STEP_1" to "Revisa el historial de la transacción.",
            "WITHDRAW_REGULAR_USER_RATING_STEP_2" to "Califica a tu {userType}, considerando cómo fue tu experiencia durante la transacción.",
            "WITHDRAW_REGULAR_USER_REQUEST_STEP_1" to "Ingresa el monto en USDC que deseas retirar de Moneyhub.",
            "WITHDRAW_REGULAR_USER_REQUEST_STEP_2" to "Cambia la moneda que se muestra para ver el monto que recibirás en la moneda local/seleccionada.",
            "WITHDRAW_REGULAR_USER_REQUEST_STEP_3" to "Selecciona el tipo de solicitud que desea, ya sea que un cajero te ayude o dejar que Moneyhub haga la transacción directamente por ti (si la opción Directo está disponible).",
            "WITHDRAW_REGULAR_USER_SELECT_PM_STEP_1" to "Selecciona uno de sus métodos de pago guardados.",
            "WITHDRAW_REGULAR_USER_SELECT_PM_STEP_2" to "O busca un nuevo método de pago de nuestra lista de más de 500. Busca por nombre, país o moneda.",
            "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_1" to "Revisa los detalles de la transacción o solicita su cancelación en cualquier momento.",
            "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_2" to "Conoce el tiempo restante para cada paso de la transacción, antes de que se cancele o pase a mediación.",
            "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_3" to "Conoce a tu {userType} y su perfil. Valida la información de su cuenta y envía y recibe mensajes para ayudar a completar la transaccion.",
        )
    }

    /**
     * Returns the cached table, and get gives null for any key not listed, for example a step
     * number past the last one defined for a screen.
     */
    fun getMessages(): Map<String, String> {
        return messages
    }
}
