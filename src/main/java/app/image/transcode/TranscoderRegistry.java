/*
 * Keeps an ordered list of transcoders keyed by source and target class and guards every access
 * with the instance lock. Both lookups first short-circuit when the target type already accepts
 * the source type. Otherwise they scan entries in registration order, so get returns the earliest
 * matching registration.
 */
package app.image.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    private final List transcoders = new ArrayList();

    /**
     * One registration. It matches when the requested source is the entry's source or a subtype of
     * it, and the entry's output is the requested target or a subtype of it.
     */
    private static final class TranscoderEntry {
        final Transcoder encoder;
        final Class resourceClass;
        final Class sourceClass;

        TranscoderEntry(Class from, Class to, Transcoder transcoder) {
            this.sourceClass = from;
            this.resourceClass = to;
            this.encoder = transcoder;
        }

        public boolean matches(Class from, Class to) {
            return this.sourceClass.isAssignableFrom(from) && to.isAssignableFrom(this.resourceClass);
        }
    }

    public synchronized Transcoder get(Class from, Class to) {
        // For example, converting from BitmapDrawable to Drawable needs no work, so the shared
        // identity transcoder is returned even when matching entries exist.
        if (to.isAssignableFrom(from)) {
            return IdentityTranscoder.get();
        }
        for (TranscoderEntry transcoderEntry : (List<TranscoderEntry>) this.transcoders) {
            if (transcoderEntry.matches(from, to)) {
                return transcoderEntry.encoder;
            }
        }
        // Reached only when no entry matches, so a pair must be registered before it is requested.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + from + " to " + to);
    }

    public synchronized List getTranscodeClasses(Class from, Class to) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (to.isAssignableFrom(from)) {
            arrayList.add(to);
        } else {
            for (TranscoderEntry transcoderEntry : (List<TranscoderEntry>) this.transcoders) {
                // Collects the distinct output classes of every matching entry in first-seen
                // order; an empty list means no entry matches.
                if (transcoderEntry.matches(from, to) && !arrayList.contains(transcoderEntry.resourceClass)) {
                    arrayList.add(transcoderEntry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    public synchronized void register(Class from, Class to, Transcoder transcoder) {
        this.transcoders.add(new TranscoderEntry(from, to, transcoder));
    }
}
