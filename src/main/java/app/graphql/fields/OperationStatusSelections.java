package app.graphql.fields;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.schema.DateTimeScalar;
import app.schema.StringType;

import collections.Lists;

import java.util.List;

/**
 * Object type selections
 */
public final class OperationStatusSelections {
    /**
     * Operation status selection. Both fields are nullable, so a response may have neither a next
     * status nor a deadline.
     */
    private static final List<OperationData> __root;

    public static final OperationStatusSelections INSTANCE = new OperationStatusSelections();

    // Top-level selections
    public final List<OperationData> get__root() {
        return __root;
    }

    private OperationStatusSelections() {}

    static {
        __root = Lists.listOf(new Field[]{new Field.FieldBuilder("nextStatus", StringType.Companion.getType()).build(), new Field.FieldBuilder("deadline", DateTimeScalar.Companion.getType()).build()});
    }
}
