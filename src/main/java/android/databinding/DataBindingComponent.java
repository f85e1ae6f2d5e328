package android.databinding;

/**
 * The component interface the data-binding compiler generates for the app. The app's layouts use
 * no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
