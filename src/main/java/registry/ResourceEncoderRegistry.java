/*
 * Keeps resource encoders in registration order and returns the first one whose registered class
 * equals the requested class or is a supertype of it. Registration and lookup both synchronize on
 * the registry.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    private final List<ResourceEncoderEntry<?>> entries = new ArrayList();

    private static final class ResourceEncoderEntry<T> {
        final ResourceEncoder<T> encoder;
        private final Class<T> resourceClass;

        ResourceEncoderEntry(Class<T> resourceClass, ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * isAssignableFrom also accepts subclasses: for example, an entry for Object serves a
         * request for any class.
         */
        boolean handles(Class<?> resourceClass) {
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }

    public synchronized <Z> void register(Class<Z> resourceClass, ResourceEncoder<Z> encoder) {
        this.entries.add(new ResourceEncoderEntry(resourceClass, encoder));
    }

    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry<?> entry = (ResourceEncoderEntry) this.entries.get(i);
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        // Reached when nothing matches, including when the registry is empty.
        return null;
    }
}
