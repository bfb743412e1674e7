// Stand-in for the analytics SDK's process observer: tracks whether the app is in the foreground.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public final class ApplicationLifecycleObserver implements DefaultLifecycleObserver {
    public static final ApplicationLifecycleObserver SINGLETON = new ApplicationLifecycleObserver();
    private boolean foreground;

    private ApplicationLifecycleObserver() {}

    @Override
    public void onStart(@NonNull LifecycleOwner owner) { foreground = true; }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) { foreground = false; }

    public boolean isForeground() { return foreground; }
}
