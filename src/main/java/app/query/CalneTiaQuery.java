/*
 * Describes, as Apollo compiled selections, the shape of the calneTia query: one root field that
 * takes the amount variable and returns seven numeric fields. The private field list is built
 * first and nested into __root during static initialization. Callers read the result through the
 * singleton INSTANCE via get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.OperationsCalneTia;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CalneTiaQuery {
  public static final CalneTiaQuery INSTANCE = new CalneTiaQuery();

  /**
   * Three of the seven BigNumber fields are wrapped in CompiledNotNullType: calculatedFee,
   * exceededAmount and grossAmount. The other four, such as completedSends and
   * completedSendsLimit, may come back null.
   */
  private static final List<CompiledSelection> __calneTia = CollectionsKt.listOf(new CompiledField.Builder("calculatedFee", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("completedSends", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("completedSendsLimit", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("exceededAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("feePercentage", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))
      .build(), new CompiledField.Builder("volumeLimit", BigNumberType.Companion.getType()).build());

  /**
   * The calneTia type itself is nullable, so the whole quote object can be null.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("calneTia", OperationsCalneTia.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build())).selections(__calneTia).build());

  /**
   * Private, so INSTANCE stays the only object; all data lives in static fields.
   */
  private CalneTiaQuery() {
  }

  /**
   * Returns the static list itself, so every caller gets the same object that __root holds.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
