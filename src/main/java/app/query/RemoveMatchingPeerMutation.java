package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.BooleanType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for the removeMatchingPeer mutation field. It returns a nullable
 * Boolean, so it has no sub-selection.
 */
public final class RemoveMatchingPeerMutation {
    public static final RemoveMatchingPeerMutation INSTANCE = new RemoveMatchingPeerMutation();
    private static final List<Selection> __root;

    private RemoveMatchingPeerMutation() {}

    public final List<Selection> get__root() {
        return __root;
    }

    static {
        List<Selection> listOf;

        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("removeMatchingPeer", BooleanType.Companion.getType());

        // The three variables operationId, peerId and type are bound to arguments of the same
        // names, in this order.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("operationId", new Variable("operationId"));
        Argument argument = argumentBuilder.build();

        Argument.ArgumentBuilder argumentBuilder1 = new Argument.ArgumentBuilder("peerId", new Variable("peerId"));
        Argument argument1 = argumentBuilder1.build();

        Argument.ArgumentBuilder argumentBuilder2 = new Argument.ArgumentBuilder("type", new Variable("type"));
        Argument argument2 = argumentBuilder2.build();
        Argument[] argumentArray = new Argument[]{argument, argument1, argument2};
        List<Argument> arguments = CollectionsKt.listOf(argumentArray);
        Field.FieldBuilder fieldBuilder2 = fieldBuilder.arguments(arguments);

        Field field = fieldBuilder2.build();

        listOf = CollectionsKt.listOf(field);
        __root = listOf;
    }
}
