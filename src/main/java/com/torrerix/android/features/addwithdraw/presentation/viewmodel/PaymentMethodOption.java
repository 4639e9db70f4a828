/*
 * Lists two payment method options and exposes them as a Kotlin EnumEntries list.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodOption {
    FIRST_PM,

    ADD_NEW_PM;

    /**
     * Built once from values() when the enum class loads, so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
