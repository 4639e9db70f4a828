/*
 * Groups transaction types into static deposit and withdraw lists and exposes one shared coroutine
 * Mutex; all three are created once when the class loads and returned as the same instances on
 * every call.
 */
package app.firstoperation;

import kotlin.collections.CollectionsKt;
import app.domain.enums.TransactionType;

import java.util.List;

public abstract class ActionGroups {
    /**
     * Six deposit types; the list is shared by every caller, so callers must not modify it.
     */
    private static final List<TransactionType> depositActions = CollectionsKt.listOf(new TransactionType[]{TransactionType.BUY, TransactionType.SEND_REQUEST, TransactionType.VALRIDOR_DIRECT_ADD, TransactionType.STELLAR_DIRECT_ADD, TransactionType.VIRTUAL_ACCOUNT_ADD, TransactionType.DRARERA_DIRECT_ADD});
    /**
     * Despite its name this is a Mutex, created unlocked, so every caller of getStateFlow contends
     * on the same lock.
     */
    private static final kotlinx.coroutines.sync.Mutex stateFlow = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    private static final List<TransactionType> withdrawActions = CollectionsKt.listOf(new TransactionType[]{TransactionType.SELL, TransactionType.SEND, TransactionType.STELLAR_DIRECT_WITHDRAW, TransactionType.DRARERA_DIRECT_WITHDRAW});

    public static final kotlinx.coroutines.sync.Mutex getStateFlow() {
        return stateFlow;
    }

    public static final List<TransactionType> getDepositActions() {
        return depositActions;
    }

    public static final List<TransactionType> getWithdrawActions() {
        return withdrawActions;
    }
}
