/*
 * Describes an address input component. The String, List and Boolean methods each return an
 * InputAddressComponent, while city, country, line1, line2, postalCode and region each hand out a
 * TextController for one text field.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent;

import text.TextController;

import java.util.List;

public interface AddressComponentFactory {
    InputAddressComponent address(String value);

    TextController city();

    TextController country();

    /**
     * Takes a raw List, so the element type of countries is not checked at compile time.
     */
    InputAddressComponent countries(List countries);

    TextController line1();

    TextController line2();

    TextController postalCode();

    TextController region();

    InputAddressComponent required(Boolean required);

    InputAddressComponent state(String value);

    InputAddressComponent street(String value);

    InputAddressComponent type(String value);

    InputAddressComponent zip(String value);
}
