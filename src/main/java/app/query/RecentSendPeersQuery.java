/*
 * Builds the selection tree for the RecentSendPeers field. The field takes a single pagination
 * argument from the variable of that name and returns a page object: a data list of peer items
 * together with firstPage, lastPage, perPage, currentPage and total counters. The static block
 * first builds __data, the eight fields of each peer item, then __RecentSendPeers, which attaches
 * __data to the data field, and finally the root field. Callers read the result through
 * INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.OperationsRecentSendPeers;
import app.schema.OperationsRecentSendPeersItem;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RecentSendPeersQuery {
    public static final RecentSendPeersQuery INSTANCE = new RecentSendPeersQuery();
    public static final List<CompiledSelection> __root;

    private RecentSendPeersQuery() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    /**
     * __RecentSendPeers is the page-level list and __data the per-item list. Only
     * __RecentSendPeers is attached to the root field, and __data reaches the tree through it.
     */
    private static final List<CompiledSelection> __RecentSendPeers;
    private static final List<CompiledSelection> __data;

    static {
        List<CompiledSelection> listOf;

        // Of the eight item fields, peerName, peerEmail and peerUsername are nullable strings,
        // while peerId, peerAvatar, idMethod, isPeerVerified and createdAt are non-null.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("peerId", new CompiledNotNullType(UuidType.Companion.getType()));
        CompiledField field = fieldBuilder.build();

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("peerName", StringType.Companion.getType());
        CompiledField field1 = fieldBuilder1.build();

        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("peerEmail", StringType.Companion.getType());
        CompiledField field2 = fieldBuilder2.build();

        CompiledField.Builder fieldBuilder3 = new CompiledField.Builder("peerUsername", StringType.Companion.getType());
        CompiledField field3 = fieldBuilder3.build();

        CompiledField.Builder fieldBuilder4 = new CompiledField.Builder("peerAvatar", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field4 = fieldBuilder4.build();

        CompiledField.Builder fieldBuilder5 = new CompiledField.Builder("idMethod", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field5 = fieldBuilder5.build();

        CompiledField.Builder fieldBuilder6 = new CompiledField.Builder("isPeerVerified", new CompiledNotNullType(BooleanType.Companion.getType()));
        CompiledField field6 = fieldBuilder6.build();

        CompiledField.Builder fieldBuilder7 = new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType()));
        CompiledField field7 = fieldBuilder7.build();
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, field1, field2, field3, field4, field5, field6, field7};
        __data = CollectionsKt.listOf(selectionArray);

        // The type is NotNull(List(item)): the data list itself is non-null, but no
        // CompiledNotNullType wraps the item type, so individual entries may be null.
        CompiledField.Builder fieldBuilder8 = new CompiledField.Builder("data", new CompiledNotNullType(new CompiledListType(OperationsRecentSendPeersItem.Companion.getType())));

        // On a list field, selections(...) gives the fields requested for each element, so __data
        // applies to every item in data.
        CompiledField.Builder fieldBuilder9 = fieldBuilder8.selections(__data);
        CompiledField field8 = fieldBuilder9.build();

        // The five page counters are all non-null IntType fields and take no sub-selection.
        CompiledField.Builder fieldBuilder10 = new CompiledField.Builder("firstPage", new CompiledNotNullType(IntType.Companion.getType()));
        CompiledField field9 = fieldBuilder10.build();

        CompiledField.Builder fieldBuilder11 = new CompiledField.Builder("lastPage", new CompiledNotNullType(IntType.Companion.getType()));
        CompiledField field10 = fieldBuilder11.build();

        CompiledField.Builder fieldBuilder12 = new CompiledField.Builder("perPage", new CompiledNotNullType(IntType.Companion.getType()));
        CompiledField field11 = fieldBuilder12.build();

        CompiledField.Builder fieldBuilder13 = new CompiledField.Builder("currentPage", new CompiledNotNullType(IntType.Companion.getType()));
        CompiledField field12 = fieldBuilder13.build();

        CompiledField.Builder fieldBuilder14 = new CompiledField.Builder("total", new CompiledNotNullType(IntType.Companion.getType()));
        CompiledField field13 = fieldBuilder14.build();
        CompiledSelection[] selectionArray1 = new CompiledSelection[]{field8, field9, field10, field11, field12, field13};
        __RecentSendPeers = CollectionsKt.listOf(selectionArray1);

        CompiledField.Builder fieldBuilder15 = new CompiledField.Builder("RecentSendPeers", OperationsRecentSendPeers.Companion.getType());

        // pagination is the only argument, and its value comes from the operation variable of that
        // name.
        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("pagination", new CompiledVariable("pagination"));
        CompiledArgument argument = argumentBuilder.build();
        List<CompiledArgument> arguments = CollectionsKt.listOf(argument);
        CompiledField.Builder fieldBuilder16 = fieldBuilder15.arguments(arguments);

        CompiledField.Builder fieldBuilder17 = fieldBuilder16.selections(__RecentSendPeers);
        CompiledField field14 = fieldBuilder17.build();

        listOf = CollectionsKt.listOf(field14);
        __root = listOf;
    }
}
