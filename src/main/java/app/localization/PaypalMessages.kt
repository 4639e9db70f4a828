/*
 * Keeps two long Spanish chat texts for an external-payment flow: buyer instructions after
 * acceptance and a mediation notice to both parties. They are exposed through the same lazy map
 * and getMessages pattern as the other message objects.
 */
package app.localization

object PaypalMessages {
    /**
     * Gives the delegated property's getter a JVM name other than getMessages(), avoiding a clash
     * with the public function below.
     */
    @get:JvmName("messagesTable")
    private val messages: Map<String, String> by lazy {
        // Values are raw triple-quoted strings, so line breaks and indentation stay exactly as
        // written. Visible breaks come from the <br/> tags when rendered as HTML, and
        // MEDIATION_MESSAGE begins with a newline. Placeholders here are upper-case {BUYER_NAME}
        // and {SELLER_NAME}, and with no dollar sign they are not Kotlin templates.
        mapOf(

            "ACCEPTED_PAYPAL_BUY_MESSAGE" to """Hola {BUYER_NAME}, para continuar: <br/>
1. Espere a que su socio le envíe una factura por correo electrónico con el importe del pago.<br/>
2. Paga tu factura en Paypal. Si aceptó PayPal (Regular), recuerde que debe pagar con su saldo de PayPal. Si aceptó PayPal (saldo de la tarjeta), recuerde que debe pagar con el saldo de su tarjeta.<br/>
3. Una vez enviados los fondos a tu socio, vuelve a enviar el correo electrónico de confirmación de pago de PayPal a tu socio con la nota: “Recibí el servicio y estoy satisfecho. Saludos”.""",

            "MEDIATION_MESSAGE" to """
Estimados usuarios, esta transacción ha ingresado a mediación, les ayudaremos a completar el proceso directamente desde este chat.
<br/><br/>
Atención
<br/><br/>
{SELLER_NAME} Si ya has recibido los fondos en la plataforma externa, puedes completar la transacción haciendo clic en Detalles y localizar el botón azul de confirmación. De no haberlos recibido, por favor adjunta captura de pantalla donde pueda apreciarse los últimos movimientos de tu cuenta/billetera electrónica.
<br/><br/>
{BUYER_NAME}  Por favor confirma si ya has enviado los fondos en la plataforma externa, adjunta acá la captura del comprobante de pago.
<br/><br/>
Tengan en cuenta que de no obtener una respuesta y comprobantes de alguno de los usuarios en las próximas 2 horas, la transacción podrá ser completada en favor de su contraparte."""
        )
    }

    /**
     * Returns the single lazily built map, unchanged between calls.
     */
    fun getMessages(): Map<String, String> {
        return messages
    }
}
