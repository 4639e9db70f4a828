package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
import app.schema.BooleanType;
import app.schema.OperationsAbstract;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for fetching one operation by idOrHash, with only the common fields and
 * no type-specific fragment.
 */
public final class OperationQuery {
    public static final OperationQuery INSTANCE = new OperationQuery();
    private static final List<Selection> __root;

    private OperationQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    private static final List<Selection> __operation;

    static {
        List<Selection> listOf;

        // id and hash are non-null. status, operationType and isMine are nullable.
        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        Field field = fieldBuilder.build();

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("hash", Types.nonNull(StringType.Companion.getType()));
        Field field1 = fieldBuilder1.build();

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("status", OperationsStatus.Companion.getType());
        Field field2 = fieldBuilder2.build();

        Field.FieldBuilder fieldBuilder3 = new Field.FieldBuilder("operationType", OperationsType.Companion.getType());
        Field field3 = fieldBuilder3.build();

        Field.FieldBuilder fieldBuilder4 = new Field.FieldBuilder("isMine", BooleanType.Companion.getType());
        Field field4 = fieldBuilder4.build();

        // __typename is requested so the concrete type of the operation can be read from the
        // response.
        Field.FieldBuilder fieldBuilder5 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field5 = fieldBuilder5.build();
        Selection[] selectionArray = new Selection[]{field, field1, field2, field3, field4, field5};
        __operation = CollectionsKt.listOf(selectionArray);

        Field.FieldBuilder fieldBuilder6 = new Field.FieldBuilder("operation", OperationsAbstract.Companion.getType());

        // The single argument idOrHash is bound to a variable of the same name.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("idOrHash", new Variable("idOrHash"));
        Argument argument = argumentBuilder.build();
        List<Argument> arguments = CollectionsKt.listOf(argument);
        Field.FieldBuilder fieldBuilder7 = fieldBuilder6.arguments(arguments);

        Field.FieldBuilder fieldBuilder8 = fieldBuilder7.selections(__operation);
        Field field6 = fieldBuilder8.build();

        listOf = CollectionsKt.listOf(field6);
        __root = listOf;
    }
}
