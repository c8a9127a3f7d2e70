/*
 * Stand-in for android.arch.lifecycle.LifecycleRegistry (android.arch is not on Maven Central):
 * keeps a state, moves each observer step by step to it and calls the observer's
 * {@link OnLifecycleEvent} methods (LifecycleOwner, Event) by reflection.
 */
package android.arch.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly here, whereas the library keeps only a weak reference to the owner.
     */
    private final LifecycleOwner owner;
    private final List<Entry> entries = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        for (Entry e : entries) {
            if (e.observer == observer) {
                return;
            }
        }
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        entries.add(entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).observer == observer) {
                entries.remove(i);
                return;
            }
        }
    }

    public void handleLifecycleEvent(Event event) {
        markState(stateAfter(event));
    }

    public void markState(State target) {
        boolean down = target.compareTo(state) < 0;
        state = target;
        List<Entry> snapshot = new ArrayList<>(entries);
        for (int i = 0; i < snapshot.size(); i++) {
            Entry e = snapshot.get(down ? snapshot.size() - 1 - i : i);
            if (entries.contains(e)) {
                sync(e);
            }
        }
    }

    private void sync(Entry e) {
        while (e.state.compareTo(state) < 0 && entries.contains(e)) {
            Event up = upFrom(e.state);
            if (up == null) {
                break;
            }
            e.state = stateAfter(up);
            dispatch(e.observer, up);
        }
        while (e.state.compareTo(state) > 0 && entries.contains(e)) {
            Event down = downFrom(e.state);
            // An observer still INITIALIZED when the state falls to DESTROYED moves there with no
            // event here; the library throws.
            e.state = down == null ? state : stateAfter(down);
            if (down != null) {
                dispatch(e.observer, down);
            }
        }
    }

    private static State stateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event " + event);
        }
    }

    private static Event upFrom(State s) {
        switch (s) {
            case INITIALIZED:
                return Event.ON_CREATE;
            case CREATED:
                return Event.ON_START;
            case STARTED:
                return Event.ON_RESUME;
            default:
                return null;
        }
    }

    private static Event downFrom(State s) {
        switch (s) {
            case RESUMED:
                return Event.ON_PAUSE;
            case STARTED:
                return Event.ON_STOP;
            case CREATED:
                return Event.ON_DESTROY;
            default:
                return null;
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        for (Class<?> c = observer.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                OnLifecycleEvent wanted = m.getAnnotation(OnLifecycleEvent.class);
                if (wanted == null || (wanted.value() != event && wanted.value() != Event.ON_ANY)) {
                    continue;
                }
                m.setAccessible(true);
                try {
                    // Every matching method gets (owner, event), so one taking fewer arguments
                    // fails here; the library also calls methods with no argument or only the
                    // owner.
                    m.invoke(observer, owner, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                }
            }
        }
    }

    private static final class Entry {
        final LifecycleObserver observer;
        State state;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }
}
