package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android build; this app declares no binding adapters,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
