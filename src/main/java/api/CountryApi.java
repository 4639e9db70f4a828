/*
 * Declares two Flow-returning lookups, one for a country and one for country codes, both keyed by
 * a string.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface CountryApi {
    Flow fetchCountry(String str);

    Flow fetchCountryCodes(String str);
}
