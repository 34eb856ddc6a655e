package androidx.databinding;

/**
 * The component interface the app's data binding compiler generates. No binding adapter of the app
 * is an instance method, so the component has no getters.
 */
public interface DataBindingComponent {
}
