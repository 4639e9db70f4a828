/*
 * Supplies one shared Glide Transformation that hands back whatever resource it receives. The
 * constructor is private, so getInstance is the only way to reach it.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transformation that returns the given resource unchanged.
 */
public final class IdentityTransform implements Transformation {
  private static final Transformation INSTANCE = new IdentityTransform();

  private IdentityTransform() { }

  /**
   * The cast cannot fail because INSTANCE is only ever assigned an IdentityTransform.
   */
  public static IdentityTransform getInstance() {
    return (IdentityTransform) INSTANCE;
  }

  /**
   * Ignores the context, width and height and returns the input object itself, so nothing new is
   * allocated.
   */
  @Override
  public Resource transform(Context ctx, Resource resource, int width, int height) {
    return resource;
  }

  /**
   * Writes nothing into the digest, so this transformation adds no bytes to the disk-cache key.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest digest) { /* no-op */ }
}
