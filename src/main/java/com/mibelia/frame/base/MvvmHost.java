/*
 * Gives BaseActivity and BaseFragment the steps they share: picking and creating the view model
 * from the subclass's type arguments, running the injector generated for @Autowired fields, and
 * showing the loading dialog or finishing the activity when the view model's uc values change.
 */
package com.mibelia.frame.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.mibelia.frame.widget.loadinganim.BaseLoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** What BaseActivity and BaseFragment share: the view model, its UI requests and @Autowired. */
final class MvvmHost {

    /** The VM type argument of a BaseActivity / BaseFragment subclass. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(Object host, Class<?> base, ViewModelStoreOwner owner, android.app.Application app) {
        // Climbs to the class that extends base directly, whose generic superclass carries the
        // type arguments; for MainActivity that is MainActivity itself.
        Class<?> c = host.getClass();
        while (c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        Class<VM> vmClass = (Class<VM>) BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            // Index 1 is VM, since index 0 is the binding V. A type variable there, rather than a
            // Class, leaves the plain BaseViewModel.
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                vmClass = (Class<VM>) arg;
            }
        }
        // The same owner and class give back the view model already in the owner's store; the
        // factory builds a new one through its Application constructor.
        return new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(app)).get(vmClass);
    }

    /** Runs the ARouter injector generated for the host, if it has @Autowired fields. */
    static void injectAutowired(Object host) {
        try {
            // The injector is found by the host's class name plus this suffix; a class without
            // @Autowired fields has none, which is not an error.
            Class<?> syringe = Class.forName(host.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(host);
        } catch (ClassNotFoundException e) {
            // no @Autowired fields
        } catch (ReflectiveOperationException e) {
            // The injector exists but cannot be built, so this fails at once rather than letting
            // the host run with its fields unset.
            throw new IllegalStateException(e);
        }
    }

    static void observeUi(final BaseViewModel viewModel, LifecycleOwner owner, final Context context, final FragmentActivity activity) {
        // A one-slot array lets the anonymous observer make the dialog once and reuse it on later
        // shows.
        final BaseLoadingDialog[] dialog = new BaseLoadingDialog[1];
        viewModel.uc.showLoading.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (Boolean.TRUE.equals(show)) {
                    if (dialog[0] == null) {
                        dialog[0] = new BaseLoadingDialog(context);
                    }
                    dialog[0].show();
                } else if (dialog[0] != null) {
                    // A false that arrives before any true finds no dialog and does nothing.
                    dialog[0].dismiss();
                }
            }
        });
        viewModel.uc.finish.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Only a true value with an activity present finishes; false does nothing.
                if (Boolean.TRUE.equals(finish) && activity != null) {
                    activity.finish();
                }
            }
        });
    }
}
