/*
 * Builds, once when the class loads, the Apollo compiled selection tree for an addMatchingPeer
 * mutation that takes three variables and returns a Boolean; callers read it through INSTANCE and
 * get__root.
 */
package app.query;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AddMatchingPeerMutation {
    public static final AddMatchingPeerMutation INSTANCE = new AddMatchingPeerMutation();
    public static final List<CompiledSelection> __root;

    static {
        // Each argument is bound to a CompiledVariable of the same name, so when the operation
        // runs, values must be supplied under exactly the keys operationId, peerId and type.
        CompiledVariable operationIdVariable = new CompiledVariable("operationId");
        CompiledArgument operationIdArgument = new CompiledArgument.Builder("operationId", operationIdVariable).build();
        CompiledVariable peerIdVariable = new CompiledVariable("peerId");
        CompiledArgument peerIdArgument = new CompiledArgument.Builder("peerId", peerIdVariable).build();
        CompiledVariable typeVariable = new CompiledVariable("type");
        CompiledArgument typeArgument = new CompiledArgument.Builder("type", typeVariable).build();
        List arguments = CollectionsKt.listOf(operationIdArgument, peerIdArgument, typeArgument);
        // The Boolean result is not wrapped in CompiledNotNullType, so a null result is allowed,
        // and as a scalar the field carries no sub-selections.
        CompiledField addMatchingPeerField = new CompiledField.Builder("addMatchingPeer", BooleanType.Companion.getType()).arguments(arguments).build();
        List rootFields = CollectionsKt.listOf(addMatchingPeerField);
        __root = rootFields;
    }

    private AddMatchingPeerMutation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
