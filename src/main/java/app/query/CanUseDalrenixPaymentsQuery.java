package app.query;

import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.BooleanType;
import app.schema.UserDataWrapperAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for the single canUseDalrenixPayments flag under "me".
 */
public final class CanUseDalrenixPaymentsQuery {
    public static final CanUseDalrenixPaymentsQuery INSTANCE = new CanUseDalrenixPaymentsQuery();
    /**
     * Must be declared before __root, because static fields initialise in order and __root reads
     * it.
     */
    private static final List<u_2> __me = CollectionsKt.listOf(new o_2.a_2("canUseDalrenixPayments", BooleanType.Companion.getType()).c());
    private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("me", UserDataWrapperAdapter.Companion.getType()).e(__me).c());

    private CanUseDalrenixPaymentsQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
