/*
 * Builds the selection tree for the removeMatchingPeer field, which takes operationId, peerId and
 * type from operation variables of the same names and returns a nullable Boolean scalar. Because
 * the result is a scalar, the field gets arguments but no selections. The one-field list is stored
 * in __root for INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RemoveMatchingPeerMutation {
    public static final RemoveMatchingPeerMutation INSTANCE = new RemoveMatchingPeerMutation();
    public static final List<CompiledSelection> __root;

    private RemoveMatchingPeerMutation() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    static {
        List<CompiledSelection> listOf;

        CompiledField.Builder fieldBuilder = new CompiledField.Builder("removeMatchingPeer", BooleanType.Companion.getType());

        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("operationId", new CompiledVariable("operationId"));
        CompiledArgument argument = argumentBuilder.build();

        CompiledArgument.Builder argumentBuilder1 = new CompiledArgument.Builder("peerId", new CompiledVariable("peerId"));
        CompiledArgument argument1 = argumentBuilder1.build();

        CompiledArgument.Builder argumentBuilder2 = new CompiledArgument.Builder("type", new CompiledVariable("type"));
        CompiledArgument argument2 = argumentBuilder2.build();
        // The argument order follows the array: operationId, peerId, type.
        CompiledArgument[] argumentArray = new CompiledArgument[]{argument, argument1, argument2};
        List<CompiledArgument> arguments = CollectionsKt.listOf(argumentArray);
        CompiledField.Builder fieldBuilder2 = fieldBuilder.arguments(arguments);

        // build() is called on the builder returned by arguments(...). No selections(...) call
        // comes first because a Boolean has no sub-fields.
        CompiledField field = fieldBuilder2.build();

        listOf = CollectionsKt.listOf(field);
        __root = listOf;
    }
}
