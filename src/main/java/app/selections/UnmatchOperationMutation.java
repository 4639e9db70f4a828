/*
 * Describes the unmatchOperation mutation as one non-null Boolean leaf field with a single
 * argument. Here __root is declared above the static block, but it is still assigned only there,
 * during class initialization.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UnmatchOperationMutation {

    public static final UnmatchOperationMutation INSTANCE = new UnmatchOperationMutation();
    public static final List<CompiledSelection> __root;

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private UnmatchOperationMutation() {
    }

    static {
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("unmatchOperation", new CompiledNotNullType(BooleanType.Companion.getType()));
        // The argument id reads the variable unmatchOperationId, so the value is taken from that
        // variable name, not from id.
        List listOf = CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("unmatchOperationId")).build());
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(fieldBuilder.arguments(listOf).build());
        __root = listOf2;
    }
}
