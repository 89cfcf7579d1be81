// Stand-in for the androidx data-binding runtime's DataBindingComponent (not served by any
// registry here): the component handed through to bindings; the app's bindings use no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
