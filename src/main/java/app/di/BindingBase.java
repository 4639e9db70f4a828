package app.di;

/**
 * Only gathers the listed interfaces and declares no members of its own.
 */
public abstract class BindingBase implements
  sm.b_2,
  xm.a_2.a_3,
  xm.b_2.d_2,
  zm.a_2 {
}
