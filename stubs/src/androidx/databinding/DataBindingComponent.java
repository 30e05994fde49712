// Stand-in for the DataBindingComponent interface that the data-binding compiler generates in the
// app (the app declares no binding adapters that need an instance, so it stays empty).
package androidx.databinding;

public interface DataBindingComponent {
}
