/*
 * Wraps the ranking_top_view layout: order and rank text, the username, and the profile, rank and
 * trend images are held as final fields. Static inflate and bind methods produce a binding for
 * that layout. Variants without a component insert DataBindingUtil's default and delegate. The
 * final step is always a ViewDataBinding call carrying R.layout.ranking_top_view.
 */
package com.velbevex.arventodrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.R;

public abstract class RankingTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final ImageView rankTrendImageView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Three text views and three image views are interleaved in this parameter order. A subclass
   * that swaps two of the same type would compile but wire the wrong views.
   */
  protected RankingTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderTextView, ImageView profileImageView, ImageView rankImageView,
      TextView rankTextView, ImageView rankTrendImageView, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTextView = orderTextView;
    this.profileImageView = profileImageView;
    this.rankImageView = rankImageView;
    this.rankTextView = rankTextView;
    this.rankTrendImageView = rankTrendImageView;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static RankingTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only affects attachment and layout params when attachToRoot is false.
    return ViewDataBinding.<RankingTopViewBinding>inflateInternal(inflater, R.layout.ranking_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static RankingTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ sizes are not applied as layout params.
    return ViewDataBinding.<RankingTopViewBinding>inflateInternal(inflater, R.layout.ranking_top_view, null, false, component);
  }

  public static RankingTopViewBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, reusing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for R.layout.ranking_top_view to this type.
    return (RankingTopViewBinding)bind(component, view, R.layout.ranking_top_view);
  }
}
