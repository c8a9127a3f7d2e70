/* Stand-in for android.arch.lifecycle.LifecycleObserver (android.arch is not on Maven Central). */
package android.arch.lifecycle;

/** Marker interface; methods annotated with {@link OnLifecycleEvent} receive events. */
public interface LifecycleObserver {
}
