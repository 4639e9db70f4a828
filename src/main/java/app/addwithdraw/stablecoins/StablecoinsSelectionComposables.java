/*
 * Holds five p_2 fields, one for each Selection lambda singleton. Each is built at class load by
 * A0.c_2.c with the same key that its lambda passes to traceEventStart or s0.p_2.Q, for example
 * 347751118 for SelectionLambda1.
 */
package app.addwithdraw.stablecoins;

import ln.p_2;

public final class StablecoinsSelectionComposables {
   public static final StablecoinsSelectionComposables INSTANCE = new StablecoinsSelectionComposables();
   public static p_2 lambda1 = A0.c_2.c(347751118, false, SelectionLambda1.instance);
   public static p_2 lambda2 = A0.c_2.c(2002398185, false, SelectionLambda2.instance);
   public static p_2 lambda3 = A0.c_2.c(-1446644250, false, SelectionLambda3.instance);
   public static p_2 lambda4 = A0.c_2.c(-360357240, false, SelectionLambda4.instance);
   public static p_2 lambda5 = A0.c_2.c(-1659200444, false, SelectionLambda5.instance);

   public final p_2 getLambda1() {
      return lambda1;
   }

   public final p_2 getLambda2() {
      return lambda2;
   }

   /**
    * SelectionLambda5 reads lambda4 through this getter.
    */
   public final p_2 getLambda4() {
      return lambda4;
   }
}
