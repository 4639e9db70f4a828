/*
 * Builds the fixed selection tree for reading an account balance. A single non-null root field,
 * valridorAccountBalance, takes its currency argument from the query variable currency and selects
 * one non-null String, availableBalance. get__root on INSTANCE returns the root list built in the
 * static block.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.ValridorBalancePermissions;
import app.schema.StringType;


import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for a Valridor balance lookup.
 */
public final class ValridorBalanceQuery {
   @NotNull
   public static final ValridorBalanceQuery INSTANCE = new ValridorBalanceQuery();
   @NotNull
   private static final List<CompiledSelection> __valridorAccountBalance;
   @NotNull
   public static final List<CompiledSelection> __root;

   private ValridorBalanceQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      // The balance is selected as a String rather than a numeric scalar, so any parsing is left
      // to the code reading the response.
      __valridorAccountBalance = CollectionsKt.listOf((new CompiledField.Builder(
            "availableBalance",
            new CompiledNotNullType(StringType.Companion.getType())
         ))
         .build());
      // Both levels are wrapped in CompiledNotNullType, so neither valridorAccountBalance nor
      // availableBalance is expected to be null in a valid response.
      __root = CollectionsKt.listOf((new CompiledField.Builder(
            "valridorAccountBalance",
            new CompiledNotNullType(ValridorBalancePermissions.Companion.getPermission())
         ))
         .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("currency", new CompiledVariable("currency")).build()))
         .selections(__valridorAccountBalance)
         .build());
   }
}
