/*
 * Describes, as an Apollo tree of compiled selections, which fields a query reads under the root
 * field automaticWithdrawPaymentMethod: its category (id and translationTag), its payment instance
 * (id and puri) and its user (email). The static block builds the tree from the leaves up, so each
 * child list already exists when the field that wraps it is built. The finished tree is held in
 * __root and returned by get__root on the single INSTANCE.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CategoryType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsAutomaticWithdrawPaymentMethod;
import app.schema.UuidType;
import app.schema.AuthPublicUserSchema;
import app.schema.EmailType;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AutomaticWithdrawPaymentMethodQuery {
    /**
     * Single instance; the private constructor keeps it the only one, and callers reach the tree
     * through INSTANCE.get__root(), the same way the other queries here reach shared selection
     * objects.
     */
    public static final AutomaticWithdrawPaymentMethodQuery INSTANCE = new AutomaticWithdrawPaymentMethodQuery();
    /**
     * Leaf selections under category; id is wrapped in CompiledNotNullType, so it is non-null,
     * while translationTag may be null.
     */
    private static final List<CompiledSelection> __category;

    private static final List<CompiledSelection> __instance;

    private static final List<CompiledSelection> __user;

    private static final List<CompiledSelection> __automaticWithdrawPaymentMethod;

    public static final List<CompiledSelection> __root;

    private AutomaticWithdrawPaymentMethodQuery() {
    }

    static {
        CompiledField[] fieldArr = new CompiledField[2];
        CompiledField.Builder builder = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        fieldArr[0] = builder.build();
        CompiledField.Builder builder2 = new CompiledField.Builder("translationTag", StringType.Companion.getType());
        fieldArr[1] = builder2.build();
        __category = CollectionsKt.listOf(fieldArr);
        // The category, instance and user builders are left unbuilt until all three child lists
        // exist; they are then built together into the parent list.
        CompiledField.Builder builder3 = new CompiledField.Builder("category", CategoryType.Companion.getType());
        builder3.selections(__category);
        CompiledField[] fieldArr2 = new CompiledField[2];
        CompiledField.Builder builder5 = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        fieldArr2[0] = builder5.build();
        CompiledField.Builder builder6 = new CompiledField.Builder("puri", new CompiledNotNullType(StringType.Companion.getType()));
        fieldArr2[1] = builder6.build();
        __instance = CollectionsKt.listOf(fieldArr2);
        CompiledField.Builder builder7 = new CompiledField.Builder("instance", PaymentInstanceType.Companion.getType());
        builder7.selections(__instance);
        // The user selection has one field, email, which is non-null here.
        __user = CollectionsKt.listOf(new CompiledField.Builder("email", new CompiledNotNullType(EmailType.Companion.getType())).build());
        CompiledField.Builder builder8 = new CompiledField.Builder("user", AuthPublicUserSchema.Companion.getType());
        builder8.selections(__user);
        __automaticWithdrawPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{builder3.build(), builder7.build(), builder8.build()});
        CompiledField.Builder builder9 = new CompiledField.Builder("automaticWithdrawPaymentMethod", PaymentMethodsAutomaticWithdrawPaymentMethod.Companion.getType());
        builder9.selections(__automaticWithdrawPaymentMethod);
        __root = CollectionsKt.listOf(builder9.build());
    }

    /**
     * Returns the list built once in the static initializer; nothing rebuilds it between calls.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
