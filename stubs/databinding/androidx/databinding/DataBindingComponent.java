// Stand-in for the DataBindingComponent interface that data binding generates for an app. The
// generated bindings call no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
