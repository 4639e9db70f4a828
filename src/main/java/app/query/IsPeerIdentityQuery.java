package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Checks whether identityValue matches the peer in the given operation.
 */
public final class IsPeerIdentityQuery {
    public static final IsPeerIdentityQuery INSTANCE = new IsPeerIdentityQuery();
    private static final List<u_2> __root;

    private IsPeerIdentityQuery() {
    }

    static {
        // Both arguments are variables with matching names, and the result is a nullable boolean.
        List<u_2> list = CollectionsKt.listOf(new o_2.a_2("isPeerIdentity", BooleanType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("identityValue", new w_2("identityValue")).a(), new m_2.a_2("operationId", new w_2("operationId")).a()})).c());
        __root = list;
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
