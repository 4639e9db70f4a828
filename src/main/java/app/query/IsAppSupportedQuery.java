package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Asks whether the given client build is still supported.
 */
public final class IsAppSupportedQuery {
    public static final IsAppSupportedQuery INSTANCE = new IsAppSupportedQuery();
    private static final List<u_2> __root;
    public static final int $stable = 8;

    private IsAppSupportedQuery() {
    }

    static {
        // The build argument comes from the "build" variable, and the answer is a single nullable
        // boolean.
        List<u_2> list = CollectionsKt.listOf(new o_2.a_2("isAppSupported", BooleanType.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("build", new w_2("build")).a())).c());
        __root = list;
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
