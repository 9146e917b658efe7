package androidx.databinding;

/**
 * Written by the data binding compiler into the app (it is not in databinding-runtime).
 * Empty: the app has no instance (non-static) binding adapters.
 */
public interface DataBindingComponent {
}
