/*
 * Describes a second selection on the same initializeDalrenixOrder field, this time sending only a
 * qr argument. It shares the field name and the non-null String result with
 * InitializeDalrenixOrderOperation but none of its arguments, so the two cannot be swapped for
 * each other.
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

public final class InitializeDalrenixOrderQrOperation {
    public static final InitializeDalrenixOrderQrOperation INSTANCE = new InitializeDalrenixOrderQrOperation();
    /**
     * Same field as InitializeDalrenixOrderOperation but keyed by the qr variable; the String result
     * is non-null.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("initializeDalrenixOrder", new CompiledNotNullType(StringType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("qr", new CompiledVariable("qr")).build())).build());

    private InitializeDalrenixOrderQrOperation() {
    }

    /**
     * Returns the shared selection list; the field has no sub-selections because its result is a
     * scalar.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
