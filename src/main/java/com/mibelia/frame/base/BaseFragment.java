/*
 * Binds a fragment's layout to its view model in two steps: onCreateView inflates the binding,
 * then onViewCreated fills @Autowired fields, makes the view model through MvvmHost, wires it up,
 * and runs initData and initViewObservable. @Autowired fields are not yet set while
 * initContentView runs.
 */
package com.mibelia.frame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** BaseActivity's counterpart for fragments; the view model lives as long as the fragment. */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MvvmHost.injectAutowired(this);
        viewModel = MvvmHost.createViewModel(this, BaseFragment.class, this, requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle, so bindings and the loading and finish observers stop when the
        // view goes, even while the fragment lives on in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.injectLifecycleProvider(this);
        // The fragment's own lifecycle, not the view's, drives the view model's onCreate, onResume
        // and the rest.
        getLifecycle().addObserver(viewModel);
        MvvmHost.observeUi(viewModel, getViewLifecycleOwner(), requireContext(), getActivity());
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Unbinds with the view; the next onCreateView inflates a new binding.
            binding.unbind();
        }
    }
}
