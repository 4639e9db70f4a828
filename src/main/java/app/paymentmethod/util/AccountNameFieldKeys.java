/*
 * Holds fixed lists of account-holder name field keys: three person keys, one business key, and a
 * combined list with the business key first. A single INSTANCE exposes them, and the static
 * initializer builds every list once, so each getter returns the same list on every call.
 */
package app.paymentmethod.util;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AccountNameFieldKeys {
    public static final int KEY_COUNT;
    private static final List businessNameKeys;
    private static final List personNameKeys;
    public static final AccountNameFieldKeys INSTANCE = new AccountNameFieldKeys();
    private static final List allNameKeys;

    static {
        List personKeys = CollectionsKt.listOf(new String[]{"accountHolder", "accountHolderFirstName", "accountHolderLastName"});
        personNameKeys = personKeys;
        List businessKeys = CollectionsKt.listOf("businessName");
        businessNameKeys = businessKeys;
        // flatten keeps order, so the combined list is businessName, accountHolder,
        // accountHolderFirstName, accountHolderLastName.
        allNameKeys = CollectionsKt.flatten((Iterable) CollectionsKt.listOf(new List[]{businessKeys, personKeys}));
        KEY_COUNT = 8;
    }

    private AccountNameFieldKeys() {
    }

    public final List allNameKeys() {
        return allNameKeys;
    }

    public final List businessNameKeys() {
        return businessNameKeys;
    }

    public final List personNameKeys() {
        return personNameKeys;
    }
}
