package com.mibelia.frame.base;

/** A list row's view model; it keeps the screen's view model that owns the list. */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        // Every row of a list holds the same screen view model.
        this.viewModel = viewModel;
    }
}
