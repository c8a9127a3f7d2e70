/* Stand-in for android.arch.lifecycle.ViewModelStoreOwner (android.arch is not on Maven Central). */
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
