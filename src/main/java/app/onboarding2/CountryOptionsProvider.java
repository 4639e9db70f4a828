/*
 * Supplies sign-up country screen states: a loaded state built from a fixed list of fifteen
 * three-letter country codes, and an empty state that is still loading. Neither method keeps state
 * between calls.
 */
package app.onboarding2;

import app.currency2.Country;
import app.message.handler.LoadResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class CountryOptionsProvider {

    public static final CountryOptionsProvider INSTANCE = new CountryOptionsProvider();

    private CountryOptionsProvider() {
    }

    public final SignUpCountryScreenState countryOptions() {
        Iterable<String> countryCodes = (Iterable<String>) CollectionsKt.listOf(new String[]{"AFG", "ALB", "AND", "ANT", "ARG", "ARM", "ATG", "AUS", "AUT", "AZE", "BDI", "BEL", "BEN", "BFA", "BGD"});
        ArrayList countries = new ArrayList(CollectionsKt.collectionSizeOrDefault(countryCodes, 10));
        for (String code : countryCodes) {
            // The code fills both of the first two Country fields, and its display key is the code
            // prefixed with "COUNTRIES:", e.g. "ARG" becomes "COUNTRIES:ARG".
            countries.add(new Country(code, code, "COUNTRIES:" + code, "", null, null));
        }
        // Success carrying Unit marks the list as loaded; the second argument is an empty string.
        return new SignUpCountryScreenState(countries, "", new LoadResult.Success(Unit.INSTANCE));
    }

    public final SignUpCountryScreenState emptyOptions() {
        // An empty country list paired with Loading.
        return new SignUpCountryScreenState(CollectionsKt.emptyList(), "", LoadResult.Loading.INSTANCE);
    }
}
