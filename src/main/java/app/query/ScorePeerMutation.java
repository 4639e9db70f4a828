package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
import app.schema.NumbersOperationEventSchema;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for the scorePeer mutation field, which selects only the non-null id of
 * the result.
 */
public final class ScorePeerMutation {
    public static final ScorePeerMutation INSTANCE = new ScorePeerMutation();
    private static final List<Selection> __root;

    private ScorePeerMutation() {}

    public final List<Selection> get__root() {
        return __root;
    }

    private static final List<Selection> __scorePeer;

    static {
        List<Selection> listOf;

        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        Field field = fieldBuilder.build();
        // The listOf local is used twice: first for __scorePeer, and later for __root.
        listOf = CollectionsKt.listOf(field);
        __scorePeer = listOf;

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("scorePeer", NumbersOperationEventSchema.Companion.getType());

        // The variables operationId and score are bound to arguments of the same names.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("operationId", new Variable("operationId"));
        Argument argument = argumentBuilder.build();

        Argument.ArgumentBuilder argumentBuilder1 = new Argument.ArgumentBuilder("score", new Variable("score"));
        Argument argument1 = argumentBuilder1.build();
        Argument[] argumentArray = new Argument[]{argument, argument1};
        List<Argument> arguments = CollectionsKt.listOf(argumentArray);
        Field.FieldBuilder fieldBuilder2 = fieldBuilder1.arguments(arguments);

        Field.FieldBuilder fieldBuilder3 = fieldBuilder2.selections(__scorePeer);
        Field field1 = fieldBuilder3.build();

        listOf = CollectionsKt.listOf(field1);
        __root = listOf;
    }
}
