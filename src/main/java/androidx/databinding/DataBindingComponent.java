package androidx.databinding;

/**
 * The component interface the binding compiler writes into every app; this app's binding
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
