/*
 * Declares typed, non-null references to the safe-ranking layout's views plus two bindable model
 * fields, and static factories that inflate that layout or bind an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_safe_ranking. The
 * library builds the concrete subclass, which fills the view fields through the protected
 * constructor. Models are set only through the abstract setters, so the subclass can mark its
 * dirty flags and request a rebind; the getters just return the stored fields.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.DateSelectionView;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.customviews.RankingTopView;
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel;
import com.velbevex.arventodrive.ui.viewmodels.SafeRankingViewModel;

/**
 * Abstract, so instances come only from the factories below via the library.
 */
public abstract class FragmentSafeRankingBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectionView dateSelectionButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ImageView gradientBackgroundGroup;

  @NonNull
  public final View greyBackgroundView;

  @NonNull
  public final TextView groupSelectionButton;

  @NonNull
  public final TextView legalSpeedViolationTextView;

  /**
   * Holds the layout's root view, slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView overSpeedDistanceTextView;

  /**
   * Typed as a plain View; the subclass toggles its loading visibility from the network state.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final Barrier rankListBarrier;

  @NonNull
  public final AppCompatSpinner rankListSpinner;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final RankingTopView rankingTopView;

  @NonNull
  public final TextView totalDistanceTextView;

  @NonNull
  public final Barrier valueBarrier;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * A constraint Group, so the visibility the subclass sets on it reaches the views it references.
   */
  @NonNull
  public final Group viewGroup;

  @NonNull
  public final TextView viewTitleOverSpeedDistance;

  @NonNull
  public final TextView viewTitleOverSpeedViolation;

  @NonNull
  public final TextView viewTitleTotalDistance;

  @NonNull
  public final View whiteBackgroundView;

  /**
   * Written only by the subclass's setViewModel and null until one is set; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SafeRankingViewModel mViewModel;

  /**
   * Also written only by the subclass setter; read back by getFilterModel.
   */
  @Bindable
  protected FilterViewModel mFilterModel;

  /**
   * Assigns each argument to the field of the same name in parameter order. Many parameters share
   * a type (TextView, View, ImageView), so a swapped argument compiles but lands under the wrong
   * name. _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentSafeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateSelectionView dateSelectionButton, ErrorView errorView, ImageView gradientBackground,
      ImageView gradientBackgroundGroup, View greyBackgroundView, TextView groupSelectionButton,
      TextView legalSpeedViolationTextView, MotionLayout motionLayout,
      TextView overSpeedDistanceTextView, View progressView, Barrier rankListBarrier,
      AppCompatSpinner rankListSpinner, RecyclerView rankRecyclerView,
      RankingTopView rankingTopView, TextView totalDistanceTextView, Barrier valueBarrier,
      View viewDivider1, View viewDivider2, Group viewGroup, TextView viewTitleOverSpeedDistance,
      TextView viewTitleOverSpeedViolation, TextView viewTitleTotalDistance,
      View whiteBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectionButton = dateSelectionButton;
    this.errorView = errorView;
    this.gradientBackground = gradientBackground;
    this.gradientBackgroundGroup = gradientBackgroundGroup;
    this.greyBackgroundView = greyBackgroundView;
    this.groupSelectionButton = groupSelectionButton;
    this.legalSpeedViolationTextView = legalSpeedViolationTextView;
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
    this.viewGroup = viewGroup;
    this.viewTitleOverSpeedDistance = viewTitleOverSpeedDistance;
    this.viewTitleOverSpeedViolation = viewTitleOverSpeedViolation;
    this.viewTitleTotalDistance = viewTitleTotalDistance;
    this.whiteBackgroundView = whiteBackgroundView;
  }

  /**
   * The concrete setter marks dirty flag 0x10 and requests a rebind; assigning mViewModel directly
   * would skip both.
   */
  public abstract void setViewModel(@Nullable SafeRankingViewModel viewModel);

  @Nullable
  public SafeRankingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete setter marks dirty flag 0x8, re-binding the group label and the date selection
   * view.
   */
  public abstract void setFilterModel(@Nullable FilterViewModel filterModel);

  @Nullable
  public FilterViewModel getFilterModel() {
    return mFilterModel;
  }

  /**
   * Routes through the two-argument overload with the default component, inflating with no parent
   * and no attach.
   */
  @NonNull
  public static FragmentSafeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed; attachToRoot only has an effect when a root is given.
   */
  @NonNull
  public static FragmentSafeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here with this layout id; the returned binding is the
    // library-built subclass.
    return ViewDataBinding.<FragmentSafeRankingBinding>inflateInternal(inflater, R.layout.fragment_safe_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSafeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSafeRankingBinding>inflateInternal(inflater, R.layout.fragment_safe_ranking, null, false, component);
  }

  /**
   * For a view already inflated from fragment_safe_ranking, using the default component.
   */
  @NonNull
  public static FragmentSafeRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id picks the
    // binding class.
    return (FragmentSafeRankingBinding)bind(component, view, R.layout.fragment_safe_ranking);
  }
}
