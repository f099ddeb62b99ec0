// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates into the app. The
// app's binding adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
