/*
 * Provides the Spanish labels for statement pages and downloads: balances, inflow and outflow
 * sections, table column headers, footer text and page numbering. StatementStrings uses it as its
 * lazy initializer, so the map is built once and then shared.
 */
package app.localization

/**
 * Because the object is typed as () -> Map<String, String>, it can be handed to lazy directly.
 */
internal object StatementStringsFactory : () -> Map<String, String> {
  /**
   * Each call returns a new map. The {currentPage} and {pageCount} tokens in PAGE_FOOTER stay
   * unreplaced, so showing page 2 of 5 means substituting both after lookup.
   */
  override fun invoke(): Map<String, String> = mapOf(
      "ACCOUNT" to "Cuenta",
    "BEGINNING_BALANCE" to "Balance Inicial",
    "DOWNLOAD_COMPLETED" to "Tu estado de cuenta de transacciones completadas est\u00e1 descargado.",
    "DOWNLOAD_CSV" to "Descargar CSV",
    "DOWNLOAD_PDF" to "Descargar PDF",
    "DOWNLOAD_STATEMENT_ACTION" to "Descargar Actividad",
    "DOWNLOAD_STATEMENT_TITLE" to "Descarga la actividad de tu cuenta",
    "DOWNLOAD_YOUR_STATEMENT" to "Descargue estados",
    "ENDING_BALANCE" to "Balance Final",
    "FOOTER_TEXT" to "Revise su estado de cuenta e informe de inmediato cualquier inexactitud o discrepancia a Monedex, Inc. al correo support@monedex.example. Incluya en su correo electr\u00f3nico la siguiente informaci\u00f3n: su nombre, correo electr\u00f3nico de la cuenta, ID de transacci\u00f3n en cuesti\u00f3n y una explicaci\u00f3n de su base para creer que las transacciones son err\u00f3neas.",
    "FOOTER_TITLE" to "Correcciones de estado de cuenta.",
    "INFLOWS_ACTIVITY" to "Actividad - Ingresos Completados",
    "MONTH_SELECTOR_PLACEHOLDER" to "Seleccionar mes...",
    "OUTFLOWS_ACTIVITY" to "Actividad - Egresos Completados",
    "PAGE_FOOTER" to "P\u00e1gina {currentPage} de {pageCount}",
    "SUMMARY" to "Resumen",
    "TABLE_AMOUNT" to "Cantidad",
    "TABLE_CREATED_DATE" to "Fecha de creaci\u00f3n",
    "TABLE_DATE" to "Fecha",
    "TABLE_PAYMENT_METHOD" to "M\u00e9todo de pago",
    "TABLE_TYPE" to "Tipo",
    "TABLE_UPDATED_DATE" to "Fecha de actualizaci\u00f3n",
    "TOTAL_INFLOWS" to "Ingresos Totales",
    "TOTAL_OUTFLOWS" to "Egresos totales",
      )
}
