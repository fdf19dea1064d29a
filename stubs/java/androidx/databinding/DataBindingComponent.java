/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding compiler writes for an
 * app (with a getter per instance binding adapter). This app's layouts use no instance binding adapters, so it has no
 * members; DataBindingUtil's default component is null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
