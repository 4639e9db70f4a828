/*
 * Builds a small selection tree for the operation field looked up by the idOrHash variable. It
 * requests id, hash, status, operationType, isMine and __typename with no fragments, so these six
 * fields are requested whatever the concrete operation type is. The static block builds
 * __operation, attaches it and the single argument to the operation field, then stores the
 * one-field list in __root.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.OperationsAbstract;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OperationQuery {
    public static final OperationQuery INSTANCE = new OperationQuery();
    /**
     * __root is private in this class, so outside code reaches the tree only through
     * INSTANCE.get__root().
     */
    private static final List<CompiledSelection> __root;

    private OperationQuery() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private static final List<CompiledSelection> __operation;

    static {
        List<CompiledSelection> listOf;

        // id and hash are non-null, while status, operationType and isMine carry no
        // CompiledNotNullType wrapper and may be null. status and operationType use the
        // OperationsStatus and OperationsType schema types.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        CompiledField field = fieldBuilder.build();

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field1 = fieldBuilder1.build();

        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("status", OperationsStatus.Companion.getType());
        CompiledField field2 = fieldBuilder2.build();

        CompiledField.Builder fieldBuilder3 = new CompiledField.Builder("operationType", OperationsType.Companion.getType());
        CompiledField field3 = fieldBuilder3.build();

        CompiledField.Builder fieldBuilder4 = new CompiledField.Builder("isMine", BooleanType.Companion.getType());
        CompiledField field4 = fieldBuilder4.build();

        CompiledField.Builder fieldBuilder5 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field5 = fieldBuilder5.build();
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, field1, field2, field3, field4, field5};
        __operation = CollectionsKt.listOf(selectionArray);

        CompiledField.Builder fieldBuilder6 = new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation());

        // The argument is bound by name to the idOrHash variable and is the only argument the
        // operation field gets.
        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash"));
        CompiledArgument argument = argumentBuilder.build();
        List<CompiledArgument> arguments = CollectionsKt.listOf(argument);
        CompiledField.Builder fieldBuilder7 = fieldBuilder6.arguments(arguments);

        CompiledField.Builder fieldBuilder8 = fieldBuilder7.selections(__operation);
        CompiledField field6 = fieldBuilder8.build();

        listOf = CollectionsKt.listOf(field6);
        __root = listOf;
    }
}
