/*
 * The app's binding component. The data-binding compiler would generate it with one getter per
 * instance binding adapter; every adapter in this app is static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
