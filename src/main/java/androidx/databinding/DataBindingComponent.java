package androidx.databinding;

/**
 * The binding component the data binding compiler generates for the app. No layout here declares
 * a binding adapter on an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
