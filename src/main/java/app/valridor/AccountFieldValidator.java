/*
 * Validates the first, last and business names one at a time or all together, and each call
 * returns an untyped Flow.
 */
package app.valridor;

import kotlinx.coroutines.flow.Flow;

public interface AccountFieldValidator {
    Flow validateFirstName(String firstName);

    Flow validateLastName(String lastName);

    Flow validateBusinessName(String businessName);

    Flow validateAll();
}
