package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for createVirtualAccount, which returns a Boolean with no sub-fields.
 */
public final class CreateVirtualAccountMutation {

    public static final CreateVirtualAccountMutation INSTANCE = new CreateVirtualAccountMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private CreateVirtualAccountMutation() {
    }

    private static final List<u_2> __root;
    static {
        o_2.a_2 fieldBuilder = new o_2.a_2("createVirtualAccount", BooleanType.Companion.getType());
        // The argument "currency" is bound to the variable "currencyId", so callers must supply
        // the variable under that name.
        List listOf = CollectionsKt.listOf(new m_2.a_2("currency", new w_2("currencyId")).a());
        List<u_2> listOf2 = CollectionsKt.listOf(fieldBuilder.b(listOf).c());
        __root = listOf2;
    }
}
