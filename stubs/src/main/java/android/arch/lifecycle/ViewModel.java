/* Stand-in for android.arch.lifecycle.ViewModel (android.arch is not on Maven Central). */
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
