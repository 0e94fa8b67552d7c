package com.mibelia.frame.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;

/**
 * The frame's view model. Its host (BaseActivity / BaseFragment) registers it as a lifecycle
 * observer, so onCreate/onResume/... run with the host's; it hands the host to requests as their
 * lifecycle provider, and asks the host through uc to show or dismiss the loading dialog or to
 * finish.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    private LifecycleOwner lifecycleProvider;
    /**
     * uc's values are set with setValue, so showLoading, dismissLoading and finish must be called
     * on the main thread.
     */
    public final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void injectLifecycleProvider(LifecycleOwner owner) {
        // Each new host calls this again, for example after rotation, so it holds the latest host.
        this.lifecycleProvider = owner;
    }

    public LifecycleOwner getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void showLoading() {
        uc.showLoading.setValue(true);
    }

    public void dismissLoading() {
        uc.showLoading.setValue(false);
    }

    public void finish() {
        uc.finish.setValue(true);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_ANY and any other event fall to default and do nothing.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public static final class UIChangeLiveData {
        /**
         * LiveData keeps its last value, so a host that observes anew gets it at once. After
         * finish, a recreated host that observes it finishes too.
         */
        public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
        public final MutableLiveData<Boolean> finish = new MutableLiveData<>();
    }
}
