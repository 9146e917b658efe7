/*
 * Abstract binding for the fragment_eco_ranking layout. It exposes twenty-six views from the
 * layout as final public fields, each assigned once in the constructor. It holds two bindable
 * variables, an EcoRankingViewModel and a FilterViewModel, each with an abstract setter for the
 * concrete class and a plain getter. The static inflate and bind factories create or attach the
 * binding through ViewDataBinding and DataBindingUtil, either with the default component or with
 * an explicit one.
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

public abstract class FragmentEcoRankingBinding extends ViewDataBinding {
    /**
     * Every view field is marked NonNull and final. Each is assigned from the constructor's
     * matching parameter and never reassigned.
     */
    @NonNull
    public final android.widget.TextView averageEngineSpeedTextView;
    @NonNull
    public final com.velbevex.arventodrive.ui.customviews.DateSelectionView dateSelectionButton;
    @NonNull
    public final com.velbevex.arventodrive.ui.customviews.ErrorView errorView;
    @NonNull
    public final android.widget.ImageView gradientBackground;
    @NonNull
    public final android.widget.ImageView gradientBackgroundGroup;
    @NonNull
    public final android.view.View greyBackgroundView;
    @NonNull
    public final android.widget.TextView groupSelectionButton;
    @NonNull
    public final android.widget.TextView idlingTimeTextView;
    /**
     * MotionLayout is a ConstraintLayout subclass that can animate between constraint sets. The
     * binding only stores the reference.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final android.widget.TextView overSpeedDistanceTextView;
    @NonNull
    public final android.view.View progressView;
    /**
     * Barrier views from ConstraintLayout take no input from the binding. They are exposed here
     * only because they carry ids in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier rankListBarrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner rankListSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankRecyclerView;
    @NonNull
    public final com.velbevex.arventodrive.ui.customviews.RankingTopView rankingTopView;
    @NonNull
    public final android.widget.TextView totalDistanceTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier valueBarrier;
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final android.view.View viewDivider3;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group viewGroup;
    @NonNull
    public final android.widget.TextView viewTitleAverageEngineSpeed;
    @NonNull
    public final android.widget.TextView viewTitleIdlingTime;
    @NonNull
    public final android.widget.TextView viewTitleOverSpeedDistance;
    @NonNull
    public final android.widget.TextView viewTitleTotalDistance;
    @NonNull
    public final android.view.View whiteBackgroundView;
    /**
     * Set through the subclass's setViewModel and returned by getViewModel. It stays null until
     * set.
     */
    @Bindable
    protected com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel mViewModel;
    /**
     * A second variable that is independent of mViewModel. It is set through setFilterModel and
     * stays null until set.
     */
    @Bindable
    protected com.velbevex.arventodrive.ui.viewmodels.FilterViewModel mFilterModel;
    /**
     * Parameters follow the same order as the field assignments below. The concrete class passes
     * the views from its bindings array in this order, so adding or moving a view means changing
     * both classes.
     */
    protected FragmentEcoRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView averageEngineSpeedTextView
        , com.velbevex.arventodrive.ui.customviews.DateSelectionView dateSelectionButton
        , com.velbevex.arventodrive.ui.customviews.ErrorView errorView
        , android.widget.ImageView gradientBackground
        , android.widget.ImageView gradientBackgroundGroup
        , android.view.View greyBackgroundView
        , android.widget.TextView groupSelectionButton
        , android.widget.TextView idlingTimeTextView
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , android.widget.TextView overSpeedDistanceTextView
        , android.view.View progressView
        , androidx.constraintlayout.widget.Barrier rankListBarrier
        , androidx.appcompat.widget.AppCompatSpinner rankListSpinner
        , androidx.recyclerview.widget.RecyclerView rankRecyclerView
        , com.velbevex.arventodrive.ui.customviews.RankingTopView rankingTopView
        , android.widget.TextView totalDistanceTextView
        , androidx.constraintlayout.widget.Barrier valueBarrier
        , android.view.View viewDivider1
        , android.view.View viewDivider2
        , android.view.View viewDivider3
        , androidx.constraintlayout.widget.Group viewGroup
        , android.widget.TextView viewTitleAverageEngineSpeed
        , android.widget.TextView viewTitleIdlingTime
        , android.widget.TextView viewTitleOverSpeedDistance
        , android.widget.TextView viewTitleTotalDistance
        , android.view.View whiteBackgroundView
    ) {
        // _localFieldCount sizes the base class's table of observed fields before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.averageEngineSpeedTextView = averageEngineSpeedTextView;
        this.dateSelectionButton = dateSelectionButton;
        this.errorView = errorView;
        this.gradientBackground = gradientBackground;
        this.gradientBackgroundGroup = gradientBackgroundGroup;
        this.greyBackgroundView = greyBackgroundView;
        this.groupSelectionButton = groupSelectionButton;
        this.idlingTimeTextView = idlingTimeTextView;
        this.motionLayout = motionLayout;
        this.overSpeedDistanceTextView = overSpeedDistanceTextView;
        this.progressView = progressView;
        this.rankListBarrier = rankListBarrier;
        this.rankListSpinner = rankListSpinner;
        this.rankRecyclerView = rankRecyclerView;
        this.rankingTopView = rankingTopView;
        this.totalDistanceTextView = totalDistanceTextView;
        this.valueBarrier = valueBarrier;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewGroup = viewGroup;
        this.viewTitleAverageEngineSpeed = viewTitleAverageEngineSpeed;
        this.viewTitleIdlingTime = viewTitleIdlingTime;
        this.viewTitleOverSpeedDistance = viewTitleOverSpeedDistance;
        this.viewTitleTotalDistance = viewTitleTotalDistance;
        this.whiteBackgroundView = whiteBackgroundView;
    }
    /**
     * Implementations must store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel viewModel);
    @Nullable
    public com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * This setter is separate from setViewModel, so either variable can be replaced without
     * touching the other.
     */
    public abstract void setFilterModel(@Nullable com.velbevex.arventodrive.ui.viewmodels.FilterViewModel FilterModel);
    @Nullable
    public com.velbevex.arventodrive.ui.viewmodels.FilterViewModel getFilterModel() {
        return mFilterModel;
    }
    @NonNull
    public static FragmentEcoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The deprecated overload below takes it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEcoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_eco_ranking and returns its binding. When attachToRoot is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentEcoRankingBinding>inflateInternal(inflater, R.layout.fragment_eco_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEcoRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEcoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentEcoRankingBinding>inflateInternal(inflater, R.layout.fragment_eco_ranking, null, false, component);
    }
    public static FragmentEcoRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEcoRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_eco_ranking. The cast narrows the general
        // binding that the base method returns.
        return (FragmentEcoRankingBinding)bind(component, view, R.layout.fragment_eco_ranking);
    }
}
