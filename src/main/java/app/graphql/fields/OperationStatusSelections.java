/*
 * Compiled selections for a small status object: a next status string and a deadline time, with no
 * id, __typename or nested objects.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.DateTimeScalar;
import app.schema.StringType;


import java.util.List;

/**
 * Object type selections
 */
public final class OperationStatusSelections {
    public static final List<CompiledSelection> __root;

    public static final OperationStatusSelections INSTANCE = new OperationStatusSelections();

    // Top-level selections
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private OperationStatusSelections() {}

    static {
        // Neither field is wrapped in CompiledNotNullType, so either one may come back null.
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("nextStatus", StringType.Companion.getType()).build(), new CompiledField.Builder("deadline", DateTimeScalar.Companion.getType()).build()});
    }
}
