package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.EmailType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.ReferralsInvitationCursorType;
import app.schema.ReferralsInvitationEdge;
import app.schema.ReferralsInvitationStatus;
import app.schema.ReferralsInvitationType;
import app.schema.StringType;
import app.schema.UserDataWrapperAdapter;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Cursor-paged selection of referral invitations, nested edges, node, invitee, preferences and
 * profile.
 */
public final class PaginatedInvitationsQuery {
    public static final PaginatedInvitationsQuery INSTANCE = new PaginatedInvitationsQuery();
    private static final List<u_2> __profile;
    private static final List<u_2> __preferences;
    private static final List<u_2> __invitee;
    private static final List<u_2> __node;
    private static final List<u_2> __edges;
    private static final List<u_2> __paginatedInvitations;
    private static final List<u_2> __root;

    private PaginatedInvitationsQuery() {
    }

    static {
        // The lists are built innermost first, because each level embeds the one below it.
        List<u_2> list = CollectionsKt.listOf(new o_2.a_2("avatar", StringType.Companion.getType()).c());
        __profile = list;
        List<u_2> list2 = CollectionsKt.listOf(new o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(list).c());
        __preferences = list2;
        List<u_2> list3 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("email", EmailType.Companion.getType()).c(), new o_2.a_2("firstName", StringType.Companion.getType()).c(), new o_2.a_2("lastName", StringType.Companion.getType()).c(), new o_2.a_2("preferences", PreferencesUser.Companion.getPermission()).e(list2).c()});
        __invitee = list3;
        List<u_2> list4 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("status", ReferralsInvitationStatus.Companion.getType()).c(), new o_2.a_2("invitee", UserDataWrapperAdapter.Companion.getType()).e(list3).c()});
        __node = list4;
        // The cursor is wrapped by q_2.b, while startCursor and endCursor on the page are
        // nullable.
        List<u_2> list5 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("cursor", q_2.b(StringType.Companion.getType())).c(), new o_2.a_2("node", ReferralsInvitationType.Companion.getType()).e(list4).c()});
        __edges = list5;
        List<u_2> list6 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("edges", q_2.a(ReferralsInvitationEdge.Companion.getType())).e(list5).c(), new o_2.a_2("startCursor", StringType.Companion.getType()).c(), new o_2.a_2("endCursor", StringType.Companion.getType()).c()});
        __paginatedInvitations = list6;
        // after, before and perPage are passed as variables; which of them are optional depends on
        // the schema.
        __root = CollectionsKt.listOf(new o_2.a_2("paginatedInvitations", ReferralsInvitationCursorType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("after", new w_2("after")).a(), new m_2.a_2("before", new w_2("before")).a(), new m_2.a_2("perPage", new w_2("perPage")).a()})).e(list6).c());
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
