/*
 * Builds the selection tree once, at class load, in two levels: the root list holds "me", and that
 * field's own list holds the one Boolean leaf. get__root hands the tree out.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;
import app.schema.UserType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for the single canUseDalrenixPayments flag under "me".
 */
public final class CanUseDalrenixPaymentsQuery {
    public static final CanUseDalrenixPaymentsQuery INSTANCE = new CanUseDalrenixPaymentsQuery();
    /**
     * __me must stay above __root because static initializers run in textual order and __root's
     * builder takes this list as its children.
     */
    private static final List<CompiledSelection> __me = CollectionsKt.listOf(new CompiledField.Builder("canUseDalrenixPayments", BooleanType.Companion.getType()).build());
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build());

    private CanUseDalrenixPaymentsQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
