/*
 * Builds a one-field compiled selection tree that asks for matchingPeerStatus for the peer given
 * by the peerId variable, with no sub-selections under that field.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.PeerType;

import java.util.List;

public final class MatchingPeerStatusQuery {
    public static final MatchingPeerStatusQuery INSTANCE = new MatchingPeerStatusQuery();

    public static final List<CompiledSelection> __root;

    private MatchingPeerStatusQuery() {
    }

    static {
        // The peerId argument takes its value from the peerId variable, which the caller must
        // supply.
        __root = CollectionsKt.listOf(new CompiledField.Builder("matchingPeerStatus", PeerType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("peerId", new CompiledVariable("peerId")).build())).build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
