/*
 * Describes the makeDrareraDirectWithdraw mutation: three arguments go in, and a
 * DrareraDirectWithdrawResultOperation comes back with four identifier strings. The static block
 * builds the leaf list first and keeps it in __makeDrareraDirectWithdraw. It then hands the same
 * list to the root field's selections, so both fields refer to one list. The root field itself is
 * not wrapped in CompiledNotNullType, so the whole result may be null even though its four fields
 * are declared non-null.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.DrareraDirectWithdrawResultOperation;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for makeDrareraDirectWithdraw.
 */
public final class MakeDrareraDirectWithdrawMutation {

    public static final MakeDrareraDirectWithdrawMutation INSTANCE = new MakeDrareraDirectWithdrawMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private MakeDrareraDirectWithdrawMutation() {
    }

    private static final List<CompiledSelection> __makeDrareraDirectWithdraw;
    public static final List<CompiledSelection> __root;
    static {
        StringType.Companion companion = StringType.Companion;
        // All four result fields are strings wrapped by CompiledNotNullType. They share one cached StringType
        // companion.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("depositWalletAddress", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("drareraId", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("operationId", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("userId", new CompiledNotNullType(companion.getType())).build());
        __makeDrareraDirectWithdraw = listOf;
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("makeDrareraDirectWithdraw", DrareraDirectWithdrawResultOperation.Companion.getType());
        // Each argument reads the variable of the same name. depositWalletAddress is both an input
        // argument and a selected output field, and the two are listed separately.
        List listOf2 = CollectionsKt.listOf(new CompiledArgument.Builder("depositWalletAddress", new CompiledVariable("depositWalletAddress")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("transactionId", new CompiledVariable("transactionId")).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(fieldBuilder.arguments(listOf2).selections(listOf).build());
        __root = listOf3;
    }
}
