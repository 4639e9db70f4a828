/*
 * Describes a selection of the argument-free deleteVirtualCard field, whose result is a nullable
 * Boolean.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DeleteVirtualCardOperation {
    public static final DeleteVirtualCardOperation INSTANCE = new DeleteVirtualCardOperation();
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("deleteVirtualCard", BooleanType.Companion.getType()).build());

    private DeleteVirtualCardOperation() {
    }

    /**
     * Returns the one shared list, so every caller gets the same object and none of them should
     * modify it.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
