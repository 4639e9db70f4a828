/*
 * Describes the createVirtualCard mutation as one Boolean leaf field that takes no arguments and
 * has no sub-selections. __root is therefore a one-element list with nothing nested to build
 * first, and its Boolean is not wrapped in CompiledNotNullType.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CreateVirtualCardMutation {

    public static final CreateVirtualCardMutation INSTANCE = new CreateVirtualCardMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CreateVirtualCardMutation() {
    }

    public static final List<CompiledSelection> __root;
    static {
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("createVirtualCard", BooleanType.Companion.getType()).build());
        __root = listOf;
    }
}
