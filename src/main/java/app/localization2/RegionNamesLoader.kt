/*
 * Builds the table that RegionNames.regions serves, mapping a country-prefixed region code to its
 * Portuguese display name. As with the other loaders, the companion instance is passed to lazy.
 * Invoke therefore runs once, on the first read of regions, and later reads get the cached map.
 * The prefix keeps codes from different countries apart: COL_DC resolves to the Bogotá capital
 * district and USA_DC to the District of Columbia, although both end in DC.
 */
package app.localization2

/**
 * A zero-argument function type, so the instance itself can serve as the lazy initializer.
 */
internal class RegionNamesLoader : (() -> Map<String, String>) {
  /**
   * Each call constructs a new map, and only the lazy delegate in RegionNames limits this to one
   * build.
   */
  override fun invoke(): Map<String, String> {
    // Entries are grouped by prefix, and mapOf keeps them in listed order. A caller that iterates
    // the map, for example to fill a picker, therefore sees every COL_ entry before the USA_ ones.
    // A lookup for a bare code such as "CA" finds nothing, and get returns null. Callers have to
    // build the key as prefix, underscore and code: "USA_" + "CA" gives Califórnia.
    return mapOf(
            "COL_AMA" to "Amazonas",
            "COL_ANT" to "Antioquia",
            "COL_ARA" to "Arauca",
            "COL_ATL" to "Atlântico",
            "COL_BOL" to "Bolívar",
            "COL_BOY" to "Boyaca",
            "COL_CAL" to "Caldas",
            "COL_CAQ" to "Caquetá",
            "COL_CAS" to "Casanare",
            "COL_CAU" to "Cauca",
            "COL_CES" to "Cesar",
            "COL_CHO" to "Chocó",
            "COL_COR" to "Córdova",
            "COL_CUN" to "Cundinamarca",
            "COL_DC" to "Distrito Capital de Bogotá",
            "COL_GUA" to "Guainia",
            "COL_GUV" to "Guaviare",
            "COL_HUI" to "Huíla",
            "COL_LAG" to "La Guajira",
            "COL_MAG" to "Madalena",
            "COL_MET" to "Meta",
            "COL_NAR" to "Nariño",
            "COL_NSA" to "Norte de Santander",
            "COL_PUT" to "Putumayo",
            "COL_QUI" to "Quindío",
            "COL_RIS" to "Risaralda",
            "COL_SAN" to "Santander",
            "COL_SAP" to "San Andrés, Providencia e Santa Catalina",
            "COL_SUC" to "Sucre",
            "COL_TOL" to "Tolima",
            "COL_VAC" to "Valle del Cauca",
            "COL_VAU" to "Vaupés",
            "COL_VID" to "Vichada",
            "USA_AK" to "Alasca",
            "USA_AL" to "Alabama",
            "USA_AR" to "Arkansas",
            "USA_AZ" to "Arizona",
            "USA_CA" to "Califórnia",
            "USA_CO" to "Colorado",
            "USA_CT" to "Connecticut",
            "USA_DC" to "Distrito de Colúmbia",
            "USA_DE" to "Delaware",
            "USA_FL" to "Flórida",
            "USA_GA" to "Geórgia",
            "USA_HI" to "Havaí",
            "USA_IA" to "Iowa",
            "USA_ID" to "Idaho",
            "USA_IL" to "Illinois",
            "USA_IN" to "Indiana",
            "USA_KS" to "Kansas",
            "USA_KY" to "Kentucky",
            "USA_LA" to "Louisiana",
            "USA_MA" to "Massachusetts",
            "USA_MD" to "Maryland",
            "USA_ME" to "Maine",
            "USA_MI" to "Michigan",
            "USA_MN" to "Minnesota",
            "USA_MO" to "Missouri",
            "USA_MS" to "Mississippi",
            "USA_MT" to "Montana",
            "USA_NC" to "Carolina do Norte",
            "USA_ND" to "Dakota do Norte",
            "USA_NE" to "Nebraska",
            "USA_NH" to "Nova Hampshire",
            "USA_NJ" to "Nova Jérsei",
            "USA_NM" to "Novo México",
            "USA_NV" to "Nevada",
            "USA_NY" to "Nova Iorque",
            "USA_OH" to "Ohio",
            "USA_OK" to "Oklahoma",
            "USA_OR" to "Oregon",
            "USA_PA" to "Pensilvânia",
            "USA_RI" to "Rhode Island",
            "USA_SC" to "Carolina do Sul",
            "USA_SD" to "Dakota do Sul",
            "USA_TN" to "Tennessee",
            "USA_TX" to "Texas",
            "USA_UT" to "Utah",
            "USA_VA" to "Virgínia",
            "USA_VT" to "Vermont",
            "USA_WA" to "Washington",
            "USA_WI" to "Wisconsin",
            "USA_WV" to "Virgínia Ocidental",
            "USA_WY" to "Wyoming",
        )
  }

  companion object {
    /**
     * This is the stateless loader instance that RegionNames uses as its lazy initializer.
     */
    val instance = RegionNamesLoader()
  }
}
