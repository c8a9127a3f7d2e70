/* Stand-in for android.arch.lifecycle.LifecycleOwner (android.arch is not on Maven Central). */
package android.arch.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
