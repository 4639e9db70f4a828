package app.query;

import app.schema.PeerType;

import java.util.List;

/**
 * Single-field query with no sub-selection; PeerType is requested as a leaf for the given peerId
 * variable.
 */
public final class MatchingPeerStatusQuery {
    public static final MatchingPeerStatusQuery INSTANCE = new MatchingPeerStatusQuery();

    private static final List<ai.u_2> __root;

    private MatchingPeerStatusQuery() {
    }

    static {
        __root = Xm.s_2.e(new ai.o_2.a_2("matchingPeerStatus", PeerType.Companion.getType()).b(Xm.s_2.e(new ai.m_2.a_2("peerId", new ai.w_2("peerId")).a())).c());
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
