/*
 * Builds the selection tree for the scorePeer field, which takes operationId and score from
 * operation variables of the same names and requests only the non-null id of the object it
 * returns. The static block builds __scorePeer, attaches it and the two arguments to the field,
 * and stores that field alone in __root.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.NumbersOperationEventSchema;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ScorePeerMutation {
    public static final ScorePeerMutation INSTANCE = new ScorePeerMutation();
    public static final List<CompiledSelection> __root;

    private ScorePeerMutation() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private static final List<CompiledSelection> __scorePeer;

    static {
        List<CompiledSelection> listOf;

        CompiledField.Builder fieldBuilder = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        CompiledField field = fieldBuilder.build();
        // The local listOf first holds the one-element id list, and assigning it to __scorePeer
        // keeps that list. Reusing the local for __root below therefore leaves __scorePeer
        // unchanged.
        listOf = CollectionsKt.listOf(field);
        __scorePeer = listOf;

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("scorePeer", NumbersOperationEventSchema.Companion.getType());

        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("operationId", new CompiledVariable("operationId"));
        CompiledArgument argument = argumentBuilder.build();

        CompiledArgument.Builder argumentBuilder1 = new CompiledArgument.Builder("score", new CompiledVariable("score"));
        CompiledArgument argument1 = argumentBuilder1.build();
        // The arguments appear in the order operationId, score.
        CompiledArgument[] argumentArray = new CompiledArgument[]{argument, argument1};
        List<CompiledArgument> arguments = CollectionsKt.listOf(argumentArray);
        CompiledField.Builder fieldBuilder2 = fieldBuilder1.arguments(arguments);

        CompiledField.Builder fieldBuilder3 = fieldBuilder2.selections(__scorePeer);
        CompiledField field1 = fieldBuilder3.build();

        listOf = CollectionsKt.listOf(field1);
        __root = listOf;
    }
}
