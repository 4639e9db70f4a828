/*
 * Builds a cursor-paged invitation selection. It has a root paginatedInvitations field with after,
 * before and perPage variables, a page holding an edges list plus startCursor and endCursor, and,
 * per edge, a cursor and an invitation node with status and invitee. The static block goes
 * innermost first, from avatar up to the root, because each builder takes its finished child list.
 * get__root returns the root, which every caller shares.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.EmailType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.ReferralsInvitationCursorType;
import app.schema.ReferralsInvitationEdge;
import app.schema.ReferralsInvitationStatus;
import app.schema.ReferralsInvitationType;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaginatedInvitationsQuery {
    public static final PaginatedInvitationsQuery INSTANCE = new PaginatedInvitationsQuery();
    private static final List<CompiledSelection> __profile;
    private static final List<CompiledSelection> __preferences;
    private static final List<CompiledSelection> __invitee;
    private static final List<CompiledSelection> __node;
    private static final List<CompiledSelection> __edges;
    private static final List<CompiledSelection> __paginatedInvitations;
    public static final List<CompiledSelection> __root;

    private PaginatedInvitationsQuery() {
    }

    static {
        // This is the innermost level. The deepest value is reached by
        // paginatedInvitations.edges[i].node.invitee.preferences.profile.avatar, and every object
        // on that path is nullable.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField.Builder("avatar", StringType.Companion.getType()).build());
        __profile = list;
        List<CompiledSelection> list2 = CollectionsKt.listOf(new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(list).build());
        __preferences = list2;
        // Only the invitee's id is non-null; email, firstName, lastName and preferences may be
        // absent.
        List<CompiledSelection> list3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("email", EmailType.Companion.getType()).build(), new CompiledField.Builder("firstName", StringType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringType.Companion.getType()).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(list2).build()});
        __invitee = list3;
        // The invitation node pairs a non-null id and a nullable status with the invitee list
        // built above. The invitee field is typed UserType.
        List<CompiledSelection> list4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("status", ReferralsInvitationStatus.Companion.getType()).build(), new CompiledField.Builder("invitee", UserType.Companion.getType()).selections(list3).build()});
        __node = list4;
        // The cursor is wrapped by CompiledNotNullType, while startCursor and endCursor on the page are
        // nullable.
        List<CompiledSelection> list5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cursor", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("node", ReferralsInvitationType.Companion.getType()).selections(list4).build()});
        __edges = list5;
        // edges is a CompiledListType of ReferralsInvitationEdge, so each element is read with the
        // cursor and node selection built above.
        List<CompiledSelection> list6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("edges", new CompiledListType(ReferralsInvitationEdge.Companion.getType())).selections(list5).build(), new CompiledField.Builder("startCursor", StringType.Companion.getType()).build(), new CompiledField.Builder("endCursor", StringType.Companion.getType()).build()});
        __paginatedInvitations = list6;
        // All three arguments are variables and none is a literal, so different pages are
        // requested with this same tree and different variable values.
        __root = CollectionsKt.listOf(new CompiledField.Builder("paginatedInvitations", ReferralsInvitationCursorType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("after", new CompiledVariable("after")).build(), new CompiledArgument.Builder("before", new CompiledVariable("before")).build(), new CompiledArgument.Builder("perPage", new CompiledVariable("perPage")).build()})).selections(list6).build());
    }

    /**
     * Returns the same static reference on every call.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
