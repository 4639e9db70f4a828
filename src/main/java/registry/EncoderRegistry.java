/*
 * Keeps encoders in registration order and returns the first one whose registered class equals the
 * requested class or is a supertype of it. Both public methods synchronize on the registry.
 */
package registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList();

    private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        /**
         * isAssignableFrom also matches subclasses: for example, an entry registered for Object
         * handles a request for String.
         */
        boolean handles(Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }

    public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
        this.entries.add(new EncoderEntry(dataClass, encoder));
    }

    public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
        for (EncoderEntry<?> entry : this.entries) {
            if (entry.handles(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        // Reached when no entry matches, including when the registry is empty.
        return null;
    }
}
