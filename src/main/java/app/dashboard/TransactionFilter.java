/*
 * Maps each of three filter options to the list of TransactionType values it selects.
 */
package app.dashboard;

import androidx.annotation.Nullable;

import app.domain.enums.TransactionType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionFilter {
    ALL,
    INVESTED,
    DIVESTED;

    private static final EnumEntries<TransactionFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransactionFilter> getEntries() {
        return $ENTRIES;
    }

    @Nullable
    public List<TransactionType> toOperationTypes() {
        switch (this) {
            case ALL:
                // ALL yields null, not a list of every type, so callers need a null branch.
                return null;

            case INVESTED:
                // INVESTED gives a one-element list: INVESTED.toOperationTypes() returns [SEND].
                return CollectionsKt.listOf(TransactionType.SEND);

            case DIVESTED:
                return CollectionsKt.listOf(TransactionType.PAYMENT);

            default:
                // Unreachable for the three constants; it is reached only if a constant is added
                // without a case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
