package androidx.databinding;

/**
 * Written by the data binding compiler in every app (it is in no library). Empty: no binding
 * adapter of this app is an instance method.
 */
public interface DataBindingComponent {
}
