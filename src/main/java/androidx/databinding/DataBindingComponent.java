package androidx.databinding;

// Stands in for the interface that an app's data-binding compiler generates.
public interface DataBindingComponent {
}
