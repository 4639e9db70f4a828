/*
 * Wraps one object as a Glide Resource that always reports a size of 1 and does nothing on
 * recycle. The constructor rejects null, so get never yields null.
 */
package app.image;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * Holds a non-null object and reports a size of one.
 */
public abstract class ResourceHolder implements Resource {
  protected final Object value;
  /**
   * Preconditions.checkNotNull throws when the value is null, so no holder can exist without a
   * value.
   */
  public ResourceHolder(Object value) { this.value = Preconditions.checkNotNull(value); }
  /**
   * Reports the runtime class of the stored object, which may be a subclass of whatever type the
   * caller passed in.
   */
  @Override public Class getResourceClass() { return value.getClass(); }
  @Override public final Object get() { return value; }
  @Override public final int getSize()         { return 1; }
  @Override public void recycle() { }
}
