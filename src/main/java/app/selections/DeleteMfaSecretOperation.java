/*
 * Describes the GraphQL selection for the deleteMfaSecret field, which takes one argument,
 * mfaCode, and returns a nullable Boolean with no sub-selections.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DeleteMfaSecretOperation {
    public static final DeleteMfaSecretOperation INSTANCE = new DeleteMfaSecretOperation();
    /**
     * The argument value is not fixed here; it is bound to the operation variable named mfaCode,
     * which the caller supplies when the operation runs.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("deleteMfaSecret", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build())).build());
    public static final int $stable = 8;

    private DeleteMfaSecretOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
