/*
 * Holds two shared p_2 values, each built once at class load by passing a key, false and the
 * matching Intro lambda singleton to A0.c_2.c.
 */
package app.addwithdraw.stablecoins;

import ln.p_2;

public final class IntroComposables {
   public static final IntroComposables INSTANCE = new IntroComposables();
   public static p_2 lambda1 = A0.c_2.c(-54676095, false, IntroLambda1.instance);
   public static p_2 lambda2 = A0.c_2.c(-1063747335, false, IntroLambda2.instance);

   public final p_2 getLambda1() {
      return lambda1;
   }
}
