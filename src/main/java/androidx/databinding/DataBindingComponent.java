package androidx.databinding;

/**
 * The app's data-binding component. The data-binding compiler generates it with one getter per
 * instance binding adapter; the app's layouts use only static adapters, so it has none.
 */
public interface DataBindingComponent {
}
