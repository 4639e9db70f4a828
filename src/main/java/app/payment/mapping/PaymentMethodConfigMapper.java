/*
 * Turns a payment method instance into a configuration detail state. It first reads the
 * accountHolderType value from the full property map. It then filters the map's properties in
 * three passes: keys must be non-empty and not alias, the presentation order must not be 99, and
 * isFieldAllowed must accept the field. The surviving properties are collected into an
 * insertion-ordered map keyed by property key, and that map is combined with the display data to
 * build DetailState.
 */
package app.payment.mapping;

import app.error.HandledException;
import app.message.handler.MessageHandler;

import app.payment.CategoryName;
import app.payment.PaymentMethodInstance;
import app.payment.PaymentMethodProperty;

import app.checkout.PaymentMethodConfigurationState;
import app.checkout.PaymentMethodConfigurationStateProperty;

import app.auth.state.PaymentMethodDisplayData;
import app.auth.state.PaymentMethodDisplayMapper;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.paymentmethod.util.PaymentMethodFieldFilterKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

import localization.LocalizableString;

import strings.StringResolver;

public abstract class PaymentMethodConfigMapper {

    /**
     * A null instance throws HandledException at once, so the steps below never see null.
     */
    public static final PaymentMethodConfigurationState toConfigurationState(PaymentMethodInstance instance) {
        if (instance == null) {
            throw new HandledException("Error mapping payment method configuration from operation details");
        }

        Map<String, PaymentMethodProperty> propertiesMap = instance.getPaymentMethodPropertiesMap();
        PaymentMethodProperty accountHolderProperty;
        // This comes from the unfiltered map. An accountHolderType property that later fails a
        // filter still steers isFieldAllowed. When the map or that entry is missing, the value is
        // null.
        final String accountHolderType =
                propertiesMap != null && (accountHolderProperty = propertiesMap.get("accountHolderType")) != null
                        ? accountHolderProperty.getValue()
                        : null;

        // This stays null when there is no property map, so DetailState then receives null. A map
        // whose properties are all filtered out gives an empty map instead.
        Map configProperties = null;
        Map<String, PaymentMethodProperty> allProperties = instance.getPaymentMethodPropertiesMap();
        Collection propertyValues;
        if (allProperties != null && (propertyValues = allProperties.values()) != null) {
            ArrayList properties = new ArrayList();
            for (Object property : propertyValues) {
                PaymentMethodProperty prop = (PaymentMethodProperty) property;
                // The alias match ignores case, so alias, Alias and ALIAS are all dropped, and so
                // are entries with an empty key.
                if (prop.getKey().length() > 0 && !StringsKt.equals(prop.getKey(), "alias", true)) {
                    properties.add(property);
                }
            }

            ArrayList visibleProperties = new ArrayList();
            for (Object property : properties) {
                // Only an order of exactly 99 is skipped. Orders 98 and 100 are kept.
                if (((PaymentMethodProperty) property).getPresentationOrder() == 99) {
                    continue;
                }
                visibleProperties.add(property);
            }

            ArrayList filtered = new ArrayList();
            for (Object property : visibleProperties) {
                PaymentMethodProperty prop = (PaymentMethodProperty) property;
                String key = prop.getKey();
                CategoryName category = instance.getCategory();
                String categoryId;
                if (category == null || (categoryId = category.getId()) == null) {
                    // When the category or its id is missing, isFieldAllowed receives an empty
                    // string rather than null.
                    categoryId = "";
                }
                if (PaymentMethodFieldFilterKt.isFieldAllowed(
                        key,
                        categoryId,
                        accountHolderType,
                        instance.isThirdPartyInstance())) {
                    filtered.add(property);
                }
            }

            // The capacity comes from the filtered count through mapCapacity and is never below
            // 16. For example, five filtered properties still get 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filtered, 10)), 16);
            LinkedHashMap result = new LinkedHashMap(capacity);
            // Entries keep the iteration order of the source values. If two properties share a
            // key, the later one replaces the earlier.
            for (Object property : filtered) {
                PaymentMethodProperty prop = (PaymentMethodProperty) property;
                result.put(prop.getKey(), toConfigurationProperty(prop));
            }
            configProperties = result;
        }

        PaymentMethodDisplayData displayData = PaymentMethodDisplayMapper.toDisplayData(instance);
        // The first and third arguments are fixed at null and an empty string. The category name
        // is resolved through StringResolver before it is stored.
        return new PaymentMethodConfigurationState.DetailState(
                null,
                displayData.getId(),
                "",
                displayData.getDisplayName(),
                StringResolver.resolve(new LocalizableString(displayData.getCategoryName())),
                configProperties
        );
    }

    /**
     * The localized value is copied, not the raw getValue used for accountHolderType.
     */
    private static final PaymentMethodConfigurationStateProperty toConfigurationProperty(PaymentMethodProperty property) {
        return new PaymentMethodConfigurationStateProperty(
                property.getKey(),
                property.getTranslationTag(),
                property.getLocalizedValue());
    }
}
