package app.util

import app.common.parseBigDecimalOrZero as bigDecimalOrZero
import java.math.BigDecimal

/** app.common's amount parsing: null or unparseable text gives zero. */
fun String?.parseBigDecimalOrZero(): BigDecimal = bigDecimalOrZero()
