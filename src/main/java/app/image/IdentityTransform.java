package app.image;

import android.content.Context;

import java.security.MessageDigest;

import si.l_2;

import ui.v_2;

/**
 * Transformation that returns the given resource unchanged.
 */
public final class IdentityTransform implements l_2 {
  /**
   * One shared instance; the private constructor stops any other from being created.
   */
  private static final l_2 INSTANCE = new IdentityTransform();

  private IdentityTransform() { }

  public static IdentityTransform getInstance() {
    return (IdentityTransform) INSTANCE;
  }

  @Override
  public v_2 a(Context ctx, v_2 resource, int width, int height) {
    // Hands back the same resource object; width and height are ignored.
    return resource;
  }

  /**
   * Adds nothing to the digest, so every IdentityTransform feeds identical key data.
   */
  @Override
  public void b(MessageDigest digest) { /* no-op */ }
}
