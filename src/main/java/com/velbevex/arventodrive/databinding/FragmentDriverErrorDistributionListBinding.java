/*
 * Abstract binding for the fragment_driver_error_distribution_list layout. It exposes that
 * layout's views with ids as final public fields and holds a bindable
 * DriverErrorDistributionViewModel. The static inflate and bind factories build the concrete
 * binding through ViewDataBinding and DataBindingUtil. Subclasses supply setViewModel and the
 * rebinding logic.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class FragmentDriverErrorDistributionListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.velbevex.arventodrive.ui.customviews.ErrorView errorView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mapContainerView;
    @NonNull
    public final android.view.View progressView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewErrorDistributionList;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel mViewModel;
    protected FragmentDriverErrorDistributionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , com.velbevex.arventodrive.ui.customviews.ErrorView errorView
        , androidx.constraintlayout.widget.ConstraintLayout mapContainerView
        , android.view.View progressView
        , androidx.recyclerview.widget.RecyclerView recyclerViewErrorDistributionList
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.errorView = errorView;
        this.mapContainerView = mapContainerView;
        this.progressView = progressView;
        this.recyclerViewErrorDistributionList = recyclerViewErrorDistributionList;
    }
    /**
     * An implementation must store the model, mark itself dirty and request a rebind, so the views
     * follow the new model.
     */
    public abstract void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel viewModel);
    @Nullable
    public com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDriverErrorDistributionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. The deprecated overloads take
        // an explicit component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDriverErrorDistributionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. attachToRoot decides whether the new view
        // is added to root or only uses it for layout parameters.
        return ViewDataBinding.<FragmentDriverErrorDistributionListBinding>inflateInternal(inflater, R.layout.fragment_driver_error_distribution_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDriverErrorDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDriverErrorDistributionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentDriverErrorDistributionListBinding>inflateInternal(inflater, R.layout.fragment_driver_error_distribution_list, null, false, component);
    }
    public static FragmentDriverErrorDistributionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDriverErrorDistributionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The cast is needed because the
        // base bind returns a general ViewDataBinding.
        return (FragmentDriverErrorDistributionListBinding)bind(component, view, R.layout.fragment_driver_error_distribution_list);
    }
}
