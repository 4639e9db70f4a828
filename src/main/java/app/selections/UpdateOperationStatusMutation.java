package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.OperationsAbstract;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for updateOperationStatus. Only the id of the updated operation is read
 * back.
 */
public final class UpdateOperationStatusMutation {

    public static final UpdateOperationStatusMutation INSTANCE = new UpdateOperationStatusMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private UpdateOperationStatusMutation() {
    }

    private static final List<u_2> __updateOperationStatus;
    private static final List<u_2> __root;
    static {
        List listOf = CollectionsKt.listOf(new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c());
        __updateOperationStatus = listOf;
        // The field type comes from OperationsAbstract.getOperation() rather than a getType()
        // accessor.
        o_2.a_2 fieldBuilder = new o_2.a_2("updateOperationStatus", OperationsAbstract.Companion.getOperation());
        // Both id and status are passed as same-named variables.
        List listOf2 = CollectionsKt.listOf(new m_2.a_2("id", new w_2("id")).a(), new m_2.a_2("status", new w_2("status")).a());
        List<u_2> listOf3 = CollectionsKt.listOf(fieldBuilder.b(listOf2).e(listOf).c());
        __root = listOf3;
    }
}
