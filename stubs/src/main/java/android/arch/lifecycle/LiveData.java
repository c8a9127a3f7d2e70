/*
 * Stand-in for android.arch.lifecycle.LiveData (android.arch is not on Maven Central), holding what
 * support 28's LoaderManager uses: main-thread values delivered to observers whose owner is at
 * least STARTED.
 */
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();
    private int activeCount;
    private T value;
    private int version;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer already bound to another owner is ignored here; the library throws
        // IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
            binding.setActive(false);
        }
    }

    /**
     * No main-thread check here, unlike the library, which throws when this is called off the main
     * thread.
     */
    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding b : bindings.values().toArray(new LiveData.Binding[0])) {
            b.deliver();
        }
    }

    protected void postValue(final T value) {
        // Posts every value separately; the library coalesces pending posts and sets only the
        // latest value.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    public T getValue() {
        return value;
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private final class Binding implements LifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int seenVersion;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State s = owner.getLifecycle().getCurrentState();
            if (s == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(s.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += nowActive ? 1 : -1;
            if (nowActive && activeCount == 1) {
                onActive();
            } else if (!nowActive && activeCount == 0) {
                onInactive();
            }
            if (nowActive) {
                deliver();
            }
        }

        void deliver() {
            if (active && seenVersion < version) {
                seenVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
