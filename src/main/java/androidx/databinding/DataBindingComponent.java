package androidx.databinding;

/**
 * The app's binding component. No binding adapter of the app is an instance method, so it has
 * no getters; the bindings take it as the default component (null).
 */
public interface DataBindingComponent {
}
