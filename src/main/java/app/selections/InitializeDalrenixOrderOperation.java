/*
 * Describes the initializeDalrenixOrder selection, which passes an amount and a dictKey and marks
 * its String result as non-null.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class InitializeDalrenixOrderOperation {
    public static final InitializeDalrenixOrderOperation INSTANCE = new InitializeDalrenixOrderOperation();
    /**
     * The argument name and the variable name differ: the server receives dictKey, but its value
     * comes from the variable named pix, so the caller's variables must use the name pix. There
     * are no sub-selections because the result is a scalar.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("initializeDalrenixOrder", new CompiledNotNullType(StringType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("dictKey", new CompiledVariable("pix")).build())).build());

    private InitializeDalrenixOrderOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
