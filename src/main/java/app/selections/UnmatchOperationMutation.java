package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for unmatchOperation, which returns a non-null Boolean and has no
 * sub-fields.
 */
public final class UnmatchOperationMutation {

    public static final UnmatchOperationMutation INSTANCE = new UnmatchOperationMutation();
    private static final List<u_2> __root;

    public final List<u_2> get__root() {
        return __root;
    }

    private UnmatchOperationMutation() {
    }

    static {
        o_2.a_2 fieldBuilder = new o_2.a_2("unmatchOperation", q_2.b(BooleanType.Companion.getType()));
        // The argument is named "id" but is bound to the variable "unmatchOperationId", so callers
        // must supply the variable under that name.
        List listOf = CollectionsKt.listOf(new m_2.a_2("id", new w_2("unmatchOperationId")).a());
        List<u_2> listOf2 = CollectionsKt.listOf(fieldBuilder.b(listOf).c());
        __root = listOf2;
    }
}
