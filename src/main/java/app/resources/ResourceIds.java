/*
 * Exposes the title_text and subtitle_text ids from R.id as int constants.
 */
package app.resources;

public abstract class ResourceIds {
   public static final int titleRes = R.id.title_text;
   public static final int subtitleRes = R.id.subtitle_text;
}
