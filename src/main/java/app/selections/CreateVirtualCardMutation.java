package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.BooleanType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for createVirtualCard. It takes no arguments and returns a Boolean with no
 * sub-fields.
 */
public final class CreateVirtualCardMutation {

    public static final CreateVirtualCardMutation INSTANCE = new CreateVirtualCardMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private CreateVirtualCardMutation() {
    }

    private static final List<u_2> __root;
    static {
        List<u_2> listOf = CollectionsKt.listOf(new o_2.a_2("createVirtualCard", BooleanType.Companion.getType()).c());
        __root = listOf;
    }
}
