package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
import app.schema.BooleanType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.OperationsRecentSendPeers;
import app.schema.OperationsRecentSendPeersItem;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for the RecentSendPeers field, which returns one page of peer items
 * together with the paging counters.
 */
public final class RecentSendPeersQuery {
    public static final RecentSendPeersQuery INSTANCE = new RecentSendPeersQuery();
    private static final List<Selection> __root;

    private RecentSendPeersQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    /**
     * __data must be assigned before __RecentSendPeers, because the data field nests it.
     */
    private static final List<Selection> __RecentSendPeers;
    private static final List<Selection> __data;

    static {
        List<Selection> listOf;

        // peerId, peerAvatar, idMethod, isPeerVerified and createdAt are non-null. peerName,
        // peerEmail and peerUsername are nullable and may be absent.
        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("peerId", Types.nonNull(UuidType.Companion.getType()));
        Field field = fieldBuilder.build();

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("peerName", StringType.Companion.getType());
        Field field1 = fieldBuilder1.build();

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("peerEmail", StringType.Companion.getType());
        Field field2 = fieldBuilder2.build();

        Field.FieldBuilder fieldBuilder3 = new Field.FieldBuilder("peerUsername", StringType.Companion.getType());
        Field field3 = fieldBuilder3.build();

        Field.FieldBuilder fieldBuilder4 = new Field.FieldBuilder("peerAvatar", Types.nonNull(StringType.Companion.getType()));
        Field field4 = fieldBuilder4.build();

        Field.FieldBuilder fieldBuilder5 = new Field.FieldBuilder("idMethod", Types.nonNull(StringType.Companion.getType()));
        Field field5 = fieldBuilder5.build();

        Field.FieldBuilder fieldBuilder6 = new Field.FieldBuilder("isPeerVerified", Types.nonNull(BooleanType.Companion.getType()));
        Field field6 = fieldBuilder6.build();

        Field.FieldBuilder fieldBuilder7 = new Field.FieldBuilder("createdAt", Types.nonNull(DateTimeScalar.Companion.getType()));
        Field field7 = fieldBuilder7.build();
        Selection[] selectionArray = new Selection[]{field, field1, field2, field3, field4, field5, field6, field7};
        __data = CollectionsKt.listOf(selectionArray);

        // data is a non-null list whose item type is not wrapped in nonNull, so the list itself is
        // always present but an entry in it may be null.
        Field.FieldBuilder fieldBuilder8 = new Field.FieldBuilder("data", Types.nonNull(Types.list(OperationsRecentSendPeersItem.Companion.getType())));

        Field.FieldBuilder fieldBuilder9 = fieldBuilder8.selections(__data);
        Field field8 = fieldBuilder9.build();

        // The five paging counters firstPage, lastPage, perPage, currentPage and total are all
        // non-null Int values.
        Field.FieldBuilder fieldBuilder10 = new Field.FieldBuilder("firstPage", Types.nonNull(IntType.Companion.getType()));
        Field field9 = fieldBuilder10.build();

        Field.FieldBuilder fieldBuilder11 = new Field.FieldBuilder("lastPage", Types.nonNull(IntType.Companion.getType()));
        Field field10 = fieldBuilder11.build();

        Field.FieldBuilder fieldBuilder12 = new Field.FieldBuilder("perPage", Types.nonNull(IntType.Companion.getType()));
        Field field11 = fieldBuilder12.build();

        Field.FieldBuilder fieldBuilder13 = new Field.FieldBuilder("currentPage", Types.nonNull(IntType.Companion.getType()));
        Field field12 = fieldBuilder13.build();

        Field.FieldBuilder fieldBuilder14 = new Field.FieldBuilder("total", Types.nonNull(IntType.Companion.getType()));
        Field field13 = fieldBuilder14.build();
        Selection[] selectionArray1 = new Selection[]{field8, field9, field10, field11, field12, field13};
        __RecentSendPeers = CollectionsKt.listOf(selectionArray1);

        // The field name starts with a capital letter, and it must match the schema exactly as
        // written.
        Field.FieldBuilder fieldBuilder15 = new Field.FieldBuilder("RecentSendPeers", OperationsRecentSendPeers.Companion.getType());

        // Paging is passed as a single variable named pagination.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("pagination", new Variable("pagination"));
        Argument argument = argumentBuilder.build();
        List<Argument> arguments = CollectionsKt.listOf(argument);
        Field.FieldBuilder fieldBuilder16 = fieldBuilder15.arguments(arguments);

        Field.FieldBuilder fieldBuilder17 = fieldBuilder16.selections(__RecentSendPeers);
        Field field14 = fieldBuilder17.build();

        listOf = CollectionsKt.listOf(field14);
        __root = listOf;
    }
}
