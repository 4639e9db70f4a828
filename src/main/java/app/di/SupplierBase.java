package app.di;

/**
 * Includes AppInjector, which BaseApplication relies on for MyApplication injection.
 */
public abstract class SupplierBase implements AppInjector, tm.a_2.a_3, xm.b_2.b_3, xm.h_2.a_2, zm.a_2 {
}
