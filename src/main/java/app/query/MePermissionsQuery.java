/*
 * Builds, in one static block, a selection tree rooted at "me" that asks for the user's id, a list
 * of permission records and four aliased Boolean flags. The permission leaves are built first and
 * passed as the children of the permissions field. The "me" children are then passed to the root
 * field, which get__root hands out. The type arguments on the four flags are fixed literals rather
 * than variables.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.NumbersPermissions;
import app.schema.UserType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for the user's permissions and bridge or Drarera eligibility, all tied to one
 * paymentMethodId variable.
 */
public final class MePermissionsQuery {
    public static final MePermissionsQuery INSTANCE = new MePermissionsQuery();
    private static final List<CompiledSelection> __permissions;
    private static final List<CompiledSelection> __me;
    /**
     * __root is the only list exposed; the child lists stay private and can be reached only by
     * walking down from the root.
     */
    public static final List<CompiledSelection> __root;

    private MePermissionsQuery() {
    }

    static {
        // Every permission leaf is wrapped by CompiledNotNullType, unlike the nullable bridge and Drarera flags
        // selected under "me".
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("userId", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("accept", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("request", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("direct", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("directBuy", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("directSell", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("amountRange", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("vipAccept", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("vipRequest", new CompiledNotNullType(BooleanType.Companion.getType())).build()});
        // For one paymentMethodId value, the result under "me" has the keys id, permissions,
        // canUseBridgeAdd, canUseBridgeWithdraw, canUseDrareraAdd and canUseDrareraWithdraw. Each
        // element of the permissions list carries all nine leaves, and amountRange is the only
        // integer among them.
        __permissions = list;
        // canUseBridge and canUseDrarera are each selected twice, with "BUY" and "SELL" literals,
        // so each copy needs its own alias; without the aliases the two results would share one
        // response key.
        __me = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("permissions", new CompiledListType(NumbersPermissions.Companion.getPermission())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId")).build())).selections(list).build(), new CompiledField.Builder("canUseBridge", BooleanType.Companion.getType()).alias("canUseBridgeAdd").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId")).build(), new CompiledArgument.Builder("type", "BUY").build()})).build(), new CompiledField.Builder("canUseBridge", BooleanType.Companion.getType()).alias("canUseBridgeWithdraw").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId")).build(), new CompiledArgument.Builder("type", "SELL").build()})).build(), new CompiledField.Builder("canUseDrarera", BooleanType.Companion.getType()).alias("canUseDrareraAdd").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId")).build(), new CompiledArgument.Builder("type", "BUY").build()})).build(), new CompiledField.Builder("canUseDrarera", BooleanType.Companion.getType()).alias("canUseDrareraWithdraw").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId")).build(), new CompiledArgument.Builder("type", "SELL").build()})).build()});
        // "me" itself is nullable and takes no arguments, so paymentMethodId is used only by
        // fields nested under it.
        __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build());
    }

    /**
     * Returns the root built above, which every caller shares.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
