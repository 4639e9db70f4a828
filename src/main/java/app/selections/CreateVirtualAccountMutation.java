/*
 * Describes the createVirtualAccount mutation as a single nullable Boolean leaf field with one
 * argument and no sub-selections. Its __root list holds that one field and is returned unchanged
 * by get__root.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CreateVirtualAccountMutation {

    public static final CreateVirtualAccountMutation INSTANCE = new CreateVirtualAccountMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CreateVirtualAccountMutation() {
    }

    public static final List<CompiledSelection> __root;
    static {
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("createVirtualAccount", BooleanType.Companion.getType());
        // The schema argument is named currency but reads the variable currencyId, so the value
        // must be supplied under currencyId.
        List listOf = CollectionsKt.listOf(new CompiledArgument.Builder("currency", new CompiledVariable("currencyId")).build());
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(fieldBuilder.arguments(listOf).build());
        __root = listOf2;
    }
}
