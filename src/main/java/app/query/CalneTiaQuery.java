package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.BigNumberType;
import app.schema.OperationsCalneTia;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the fee quote on a send of the given amount.
 */
public final class CalneTiaQuery {
  public static final CalneTiaQuery INSTANCE = new CalneTiaQuery();

  /**
   * calculatedFee, exceededAmount and grossAmount are non-null. completedSends,
   * completedSendsLimit, feePercentage and volumeLimit are nullable and can be absent from a
   * quote. Every value uses the BigNumber scalar.
   */
  private static final List<Selection> __calneTia = CollectionsKt.listOf(new Field.FieldBuilder("calculatedFee", FieldTypes.notNull(BigNumberType.Companion.getType())).build(), new Field.FieldBuilder("completedSends", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("completedSendsLimit", BigNumberType.Companion.getType())
      .build(), new Field.FieldBuilder("exceededAmount", FieldTypes.notNull(BigNumberType.Companion.getType())).build(), new Field.FieldBuilder("feePercentage", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("grossAmount", FieldTypes.notNull(BigNumberType.Companion.getType()))
      .build(), new Field.FieldBuilder("volumeLimit", BigNumberType.Companion.getType()).build());

  /**
   * The calneTia type itself is nullable, so the whole quote object can be null.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("calneTia", OperationsCalneTia.Companion.getType()).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("amount", new Variable("amount")).build())).selections(__calneTia).build());

  private CalneTiaQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
