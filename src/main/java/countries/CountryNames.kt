package countries

import java.util.Locale

/** The country's name, in the device's language, for its ISO code (the code itself when the platform knows no name). */
fun localizedCountryName(code: String): String =
    Locale("", code).displayCountry.ifEmpty { code }
