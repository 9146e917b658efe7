/*
 * Declares the profile screen's fourteen views and two bindable models, a ProfileViewModel and a
 * FilterViewModel. The concrete subclass maps the layout and passes every view to the protected
 * constructor, which stores them as final fields. Both setters are abstract so the subclass can
 * mark its dirty flags and request a rebind. The getters return whatever was last set, or null.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_profile, and DataBindingUtil's default component fills in when none is given.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;
import com.velbevex.arventodrive.ui.customviews.ErrorView;
import com.velbevex.arventodrive.ui.customviews.ProfileLineView;
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel;
import com.velbevex.arventodrive.ui.viewmodels.ProfileViewModel;

/**
 * Binding for fragment_profile, with two bindable variables. Only viewModel is read by the
 * layout; filterModel is stored and nothing else.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final ImageView changePasswordImageView;

  /**
   * deviceIdLine, driverIdentificationUnitLine, licensePlateLine and vehicleTypeLine are four rows
   * of the same ProfileLineView type, told apart only by which constructor argument fills them.
   */
  @NonNull
  public final ProfileLineView deviceIdLine;

  @NonNull
  public final ProfileLineView driverIdentificationUnitLine;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProfileLineView licensePlateLine;

  @NonNull
  public final ImageView profileImageView;

  /**
   * Both progressView and viewBackgroundTop are plain Views, so only their constructor position
   * separates them.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final ImageView updatePhotoButton;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final ProfileLineView vehicleTypeLine;

  @NonNull
  public final View viewBackgroundTop;

  @NonNull
  public final Space viewSpace;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Written only by the subclass's setFilterModel.
   */
  @Bindable
  protected FilterViewModel mFilterModel;

  /**
   * _localFieldCount is the number of observed sources; FragmentProfileBindingImpl passes 2.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordButton, ImageView changePasswordImageView,
      ProfileLineView deviceIdLine, ProfileLineView driverIdentificationUnitLine,
      TextView emailTextView, ErrorView errorView, ProfileLineView licensePlateLine,
      ImageView profileImageView, View progressView, ImageView updatePhotoButton,
      TextView usernameTextView, ProfileLineView vehicleTypeLine, View viewBackgroundTop,
      Space viewSpace) {
    // Several parameters share a type: four ProfileLineViews, three ImageViews, two TextViews and
    // two Views. The compiler cannot catch a swapped argument, so callers must keep the field
    // order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.changePasswordImageView = changePasswordImageView;
    this.deviceIdLine = deviceIdLine;
    this.driverIdentificationUnitLine = driverIdentificationUnitLine;
    this.emailTextView = emailTextView;
    this.errorView = errorView;
    this.licensePlateLine = licensePlateLine;
    this.profileImageView = profileImageView;
    this.progressView = progressView;
    this.updatePhotoButton = updatePhotoButton;
    this.usernameTextView = usernameTextView;
    this.vehicleTypeLine = vehicleTypeLine;
    this.viewBackgroundTop = viewBackgroundTop;
    this.viewSpace = viewSpace;
  }

  /**
   * Null is allowed, and the bound views then receive null data.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns the last model set, or null before setViewModel has been called.
    return mViewModel;
  }

  /**
   * Null is allowed. The value is kept for getFilterModel.
   */
  public abstract void setFilterModel(@Nullable FilterViewModel filterModel);

  @Nullable
  public FilterViewModel getFilterModel() {
    // Returns the last filter model set, or null before setFilterModel has been called.
    return mFilterModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding the result must
    // be.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Works on a view that is already inflated and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view belongs to fragment_profile before the
    // cast.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
