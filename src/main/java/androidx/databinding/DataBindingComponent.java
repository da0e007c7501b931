package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates in every app that uses data binding;
 * databinding-runtime refers to it but does not ship it. This app declares no binding adapters that
 * need a component, so the interface is empty.
 */
public interface DataBindingComponent {
}
