/*
 * Turns an Android resource id into an android.resource URI for the context's package, or null
 * when the id names no resource.
 */
package app.mapper7;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import request.Options;

public final class ResourceUriConverter implements Converter {
    /**
     * Asks the resources for the id's entry name, and reports false when NotFoundException is
     * thrown, so an unknown id never escapes as an exception.
     */
    private final boolean isValidResource(int resId, Context context) {
        try {
            return context.getResources().getResourceEntryName(resId) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public Object convert(Object value, Options options) {
        // The value must be a Number; its int value is used as the resource id.
        return toResourceUri(((Number) value).intValue(), options);
    }

    public Uri toResourceUri(int resId, Options options) {
        // An id that fails the check yields null instead of a URI.
        if (!isValidResource(resId, options.getContext())) {
            return null;
        }
        return Uri.parse("android.resource://" + options.getContext().getPackageName() + "/" + resId);
    }
}
