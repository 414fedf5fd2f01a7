package androidx.databinding;

/**
 * The binding component type the runtime's signatures name. The app has no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
