package androidx.databinding;

/** Made by the data binding processor in an app build; the runtime only names it. */
public interface DataBindingComponent {
}
