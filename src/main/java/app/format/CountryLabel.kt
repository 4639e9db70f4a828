package app.format

/** The label a country list shows for a country: its name as the backend gives it. */
fun countryLabel(name: String): String = name
