/*
 * Builds the compiled selection tree for one page of the caller's operations from
 * myPaginatedOperations. It selects each edge's node id and the id of that node's second party.
 * The static block nests from leaf to root: party fragments, secondParty, node, edges, the cursor
 * field, and finally the root with its arguments.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.AnyUserSchema;
import app.schema.OperationsAbstract;
import app.schema.OperationsAbstractCursor;
import app.schema.OperationsAbstractEdge;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PaginatedOperationsQuery {
  public static final PaginatedOperationsQuery INSTANCE = new PaginatedOperationsQuery();

  private static final List<CompiledSelection> __onAuth__OperationUser;

  private static final List<CompiledSelection> __onAuth__User;

  private static final List<CompiledSelection> __secondParty;

  private static final List<CompiledSelection> __node;

  private static final List<CompiledSelection> __edges;

  private static final List<CompiledSelection> __myPaginatedOperations;

  public static final List<CompiledSelection> __root;

  private PaginatedOperationsQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // Both party fragments select only a non-null id, and they are kept as two separate lists so
    // that each type condition has its own.
    List<CompiledSelection> list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build());
    __onAuth__OperationUser = list;
    list = CollectionsKt.listOf((new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build());
    __onAuth__User = list;
    // secondParty may be either Auth__OperationUser or Auth__User, and __typename lets the runtime
    // apply the fragment whose type matches.
    list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser"))).selections(__onAuth__OperationUser).build(), (new CompiledFragment.Builder("Auth__User", CollectionsKt.listOf("Auth__User"))).selections(__onAuth__User).build() });
    __secondParty = list;
    // The node id is non-null, but secondParty is nullable, so readers must allow an operation
    // with no second party.
    list = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build(), (new CompiledField.Builder("secondParty", AnyUserSchema.Companion.getType())).selections(__secondParty).build() });
    __node = list;
    list = CollectionsKt.listOf((new CompiledField.Builder("node", OperationsAbstract.Companion.getOperation())).selections(__node).build());
    __edges = list;
    // edges is a nullable list whose entries may also be null.
    list = CollectionsKt.listOf((new CompiledField.Builder("edges", new CompiledListType(OperationsAbstractEdge.Companion.getOperation()))).selections(__edges).build());
    __myPaginatedOperations = list;
    // The filter is a literal map sent on every call: SEND_REQUEST operations in CREATED status,
    // with onlyMine true. Only perPage is variable, nested inside the pagination object, so
    // perPage = 10 is sent as pagination: {perPage: 10}.
    list = CollectionsKt.listOf((new CompiledField.Builder("myPaginatedOperations", OperationsAbstractCursor.Companion.getOperation())).arguments(CollectionsKt.listOf(new CompiledArgument[] { (new CompiledArgument.Builder("filter", MapsKt.mapOf(TuplesKt.to("operationTypes", CollectionsKt.listOf("SEND_REQUEST")), TuplesKt.to("status", CollectionsKt.listOf("CREATED")), TuplesKt.to("onlyMine", true)))).build(), (new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("perPage", new CompiledVariable("perPage"))))).build() })).selections(__myPaginatedOperations).build());
    __root = list;
  }
}
