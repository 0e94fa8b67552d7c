package com.mibelia.frame.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The frame's MVVM activity: binds the layout of initContentView() to the view model VM (made by
 * its ViewModelProvider) under the variable initVariableId(), ties the view model to this
 * activity's lifecycle, fills @Autowired fields from the intent, then calls initData() and
 * initViewObservable().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBaseActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, so @Autowired fields are set when initContentView, initData and
        // initViewObservable read them.
        MvvmHost.injectAutowired(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // BaseActivity.class is where the climb for the VM type argument stops.
        viewModel = MvvmHost.createViewModel(this, BaseActivity.class, this, getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        getLifecycle().addObserver(viewModel);
        MvvmHost.observeUi(viewModel, this, this, this);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is null if onCreate stopped before setContentView.
        if (binding != null) {
            binding.unbind();
        }
    }
}
