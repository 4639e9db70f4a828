package app.image;

import Ni.k_2;

import ui.v_2;

/**
 * Holds a non-null object and reports a size of one.
 */
public abstract class ResourceHolder implements v_2 {
  protected final Object value;
  /**
   * The value passes through k_2.d before it is stored, and the class comment states it is
   * non-null.
   */
  public ResourceHolder(Object value) { this.value = k_2.d(value); }
  @Override public Class c() { return value.getClass(); }
  @Override public final Object get() { return value; }
  /**
   * Always reports a size of 1, whatever the held object is.
   */
  @Override public final int a()         { return 1; }
  @Override public void b() { }
}
