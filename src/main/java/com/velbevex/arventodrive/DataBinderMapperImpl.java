/*
 * Builds data-binding objects for this app's layouts from inflated views, and translates between
 * layout ids, view tags and binding variable names. A static SparseIntArray turns each R.layout id
 * into a local number from 1 to 51, and the two getDataBinder overloads switch on that number.
 * Each branch checks that the root view's tag is the expected "layout/<name>_0" string before it
 * constructs the matching BindingImpl. getLayoutId goes the other way, from tag string to R.layout
 * id, through a HashMap in a nested class, and convertBrIdToString turns a small variable id into
 * its name. Unknown layouts give null or 0, while a known layout with a missing or wrong tag
 * throws.
 */
package com.velbevex.arventodrive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbevex.arventodrive.databinding.ActivityForgotPasswordBindingImpl;
import com.velbevex.arventodrive.databinding.ActivityLoginBindingImpl;
import com.velbevex.arventodrive.databinding.ActivityMainBindingImpl;
import com.velbevex.arventodrive.databinding.ActivityOnboardBindingImpl;
import com.velbevex.arventodrive.databinding.AddressViewBindingImpl;
import com.velbevex.arventodrive.databinding.BarChartViewBindingImpl;
import com.velbevex.arventodrive.databinding.CustomToolbarBindingImpl;
import com.velbevex.arventodrive.databinding.DateSelectionViewBindingImpl;
import com.velbevex.arventodrive.databinding.DriverErrorDistributionListItemBindingImpl;
import com.velbevex.arventodrive.databinding.EcoRankListItemBindingImpl;
import com.velbevex.arventodrive.databinding.ErrorDistributionTextBindingImpl;
import com.velbevex.arventodrive.databinding.ErrorInfoWindowBindingImpl;
import com.velbevex.arventodrive.databinding.ErrorViewBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentAboutBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentBaseMapBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentChangePasswordBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDashboardBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDashboardEcoBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDashboardSafeBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDriverErrorBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDriverErrorDistanceBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDriverErrorDistributionBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentDriverErrorDistributionListBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentEcoRankingBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentFeedbackBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentProfileBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentSafeRankingBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentTravelBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentTrendsDetailBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentTrendsSummaryBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentTripDetailBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentTripListBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentUiEngineSpeedsBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentUiIdlingDurationsBindingImpl;
import com.velbevex.arventodrive.databinding.FragmentUsageInformationBindingImpl;
import com.velbevex.arventodrive.databinding.GroupSelectorListItemBindingImpl;
import com.velbevex.arventodrive.databinding.GroupSelectorViewBindingImpl;
import com.velbevex.arventodrive.databinding.MapCustomDistributionInfoWindowBindingImpl;
import com.velbevex.arventodrive.databinding.NavHeaderBindingImpl;
import com.velbevex.arventodrive.databinding.ProfileBarChartBindingImpl;
import com.velbevex.arventodrive.databinding.ProfileLineViewBindingImpl;
import com.velbevex.arventodrive.databinding.RankingTopViewBindingImpl;
import com.velbevex.arventodrive.databinding.SafeRankListItemBindingImpl;
import com.velbevex.arventodrive.databinding.TravelDetailFieldBindingImpl;
import com.velbevex.arventodrive.databinding.TrendFeedbackPageViewBindingImpl;
import com.velbevex.arventodrive.databinding.TrendSummaryItemViewBindingImpl;
import com.velbevex.arventodrive.databinding.TripDetailFieldViewBindingImpl;
import com.velbevex.arventodrive.databinding.TripDetailTableViewBindingImpl;
import com.velbevex.arventodrive.databinding.TripErrorDistributionViewBindingImpl;
import com.velbevex.arventodrive.databinding.TripListDetailItemBindingImpl;
import com.velbevex.arventodrive.databinding.TripListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Every lookup table is static and is filled in a static
 * initialiser, so all instances share them and no method changes them after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder uses that to tell an unknown layout (0) from a known one (above 0). Each
   * number is used twice, once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a case label,
   * so the two must stay in step.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYONBOARD = 4;

  private static final int LAYOUT_ADDRESSVIEW = 5;

  private static final int LAYOUT_BARCHARTVIEW = 6;

  private static final int LAYOUT_CUSTOMTOOLBAR = 7;

  private static final int LAYOUT_DATESELECTIONVIEW = 8;

  private static final int LAYOUT_DRIVERERRORDISTRIBUTIONLISTITEM = 9;

  private static final int LAYOUT_ECORANKLISTITEM = 10;

  private static final int LAYOUT_ERRORDISTRIBUTIONTEXT = 11;

  private static final int LAYOUT_ERRORINFOWINDOW = 12;

  private static final int LAYOUT_ERRORVIEW = 13;

  private static final int LAYOUT_FRAGMENTABOUT = 14;

  private static final int LAYOUT_FRAGMENTBASEMAP = 15;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 17;

  private static final int LAYOUT_FRAGMENTDASHBOARDECO = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARDSAFE = 19;

  private static final int LAYOUT_FRAGMENTDRIVERERROR = 20;

  private static final int LAYOUT_FRAGMENTDRIVERERRORDISTANCE = 21;

  private static final int LAYOUT_FRAGMENTDRIVERERRORDISTRIBUTION = 22;

  private static final int LAYOUT_FRAGMENTDRIVERERRORDISTRIBUTIONLIST = 23;

  private static final int LAYOUT_FRAGMENTECORANKING = 24;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 25;

  private static final int LAYOUT_FRAGMENTPROFILE = 26;

  private static final int LAYOUT_FRAGMENTSAFERANKING = 27;

  private static final int LAYOUT_FRAGMENTTRAVEL = 28;

  private static final int LAYOUT_FRAGMENTTRENDSDETAIL = 29;

  private static final int LAYOUT_FRAGMENTTRENDSSUMMARY = 30;

  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 31;

  private static final int LAYOUT_FRAGMENTTRIPLIST = 32;

  private static final int LAYOUT_FRAGMENTUIENGINESPEEDS = 33;

  private static final int LAYOUT_FRAGMENTUIIDLINGDURATIONS = 34;

  private static final int LAYOUT_FRAGMENTUSAGEINFORMATION = 35;

  private static final int LAYOUT_GROUPSELECTORLISTITEM = 36;

  private static final int LAYOUT_GROUPSELECTORVIEW = 37;

  private static final int LAYOUT_MAPCUSTOMDISTRIBUTIONINFOWINDOW = 38;

  private static final int LAYOUT_NAVHEADER = 39;

  private static final int LAYOUT_PROFILEBARCHART = 40;

  private static final int LAYOUT_PROFILELINEVIEW = 41;

  private static final int LAYOUT_RANKINGTOPVIEW = 42;

  private static final int LAYOUT_SAFERANKLISTITEM = 43;

  private static final int LAYOUT_TRAVELDETAILFIELD = 44;

  private static final int LAYOUT_TRENDFEEDBACKPAGEVIEW = 45;

  private static final int LAYOUT_TRENDSUMMARYITEMVIEW = 46;

  private static final int LAYOUT_TRIPDETAILFIELDVIEW = 47;

  private static final int LAYOUT_TRIPDETAILTABLEVIEW = 48;

  private static final int LAYOUT_TRIPERRORDISTRIBUTIONVIEW = 49;

  private static final int LAYOUT_TRIPLISTDETAILITEM = 50;

  /**
   * 51 is the highest local number and matches the initial capacity of both lookup tables. Adding
   * a layout would take 52 and would need a put in the static block below, a case in the
   * single-view switch and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TRIPLISTITEM = 51;

  /**
   * Keyed by R.layout resource id, with the local number as the value. SparseIntArray stores
   * primitive ints without boxing, and get(key) returns 0 for an absent key, which is the
   * not-handled-here signal. Capacity 51 is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted
    // internally. What matters is that each R.layout id maps to exactly one local number and that
    // this number has a matching case. A second put for the same layout id would replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_view, LAYOUT_ADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_chart_view, LAYOUT_BARCHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_selection_view, LAYOUT_DATESELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_error_distribution_list_item, LAYOUT_DRIVERERRORDISTRIBUTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eco_rank_list_item, LAYOUT_ECORANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_distribution_text, LAYOUT_ERRORDISTRIBUTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_info_window, LAYOUT_ERRORINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_map, LAYOUT_FRAGMENTBASEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_eco, LAYOUT_FRAGMENTDASHBOARDECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_safe, LAYOUT_FRAGMENTDASHBOARDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_error, LAYOUT_FRAGMENTDRIVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_error_distance, LAYOUT_FRAGMENTDRIVERERRORDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_error_distribution, LAYOUT_FRAGMENTDRIVERERRORDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_error_distribution_list, LAYOUT_FRAGMENTDRIVERERRORDISTRIBUTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eco_ranking, LAYOUT_FRAGMENTECORANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_ranking, LAYOUT_FRAGMENTSAFERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_detail, LAYOUT_FRAGMENTTRENDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_summary, LAYOUT_FRAGMENTTRENDSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_list, LAYOUT_FRAGMENTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ui_engine_speeds, LAYOUT_FRAGMENTUIENGINESPEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ui_idling_durations, LAYOUT_FRAGMENTUIIDLINGDURATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_information, LAYOUT_FRAGMENTUSAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_selector_list_item, LAYOUT_GROUPSELECTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_selector_view, LAYOUT_GROUPSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_custom_distribution_info_window, LAYOUT_MAPCUSTOMDISTRIBUTIONINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_bar_chart, LAYOUT_PROFILEBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_line_view, LAYOUT_PROFILELINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_top_view, LAYOUT_RANKINGTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_rank_list_item, LAYOUT_SAFERANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_detail_field, LAYOUT_TRAVELDETAILFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trend_feedback_page_view, LAYOUT_TRENDFEEDBACKPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trend_summary_item_view, LAYOUT_TRENDSUMMARYITEMVIEW);
    // The layouts with local numbers 47 to 49 are the only ones whose binding classes are built
    // from a View array, and the only ones the array overload of getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_detail_field_view, LAYOUT_TRIPDETAILFIELDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_detail_table_view, LAYOUT_TRIPDETAILTABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_error_distribution_view, LAYOUT_TRIPERRORDISTRIBUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list_detail_item, LAYOUT_TRIPLISTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list_item, LAYOUT_TRIPLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first turned into a local
   * number; for an unknown id the method returns null without touching the view. For a known id
   * the tag must be non-null and equal to the expected string. Example: R.layout.fragment_profile
   * gives local 26, the tag "layout/fragment_profile_0" matches, and a new
   * FragmentProfileBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that was never put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole body, including the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so a view from an
      // unknown layout never throws, even if it has no tag.
      final Object tag = view.getTag();
      // A null tag on a known layout throws a RuntimeException rather than returning null, so the
      // caller learns that the view lacks the marker this method checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a literal made of the layout name
      // plus "_0", construct the BindingImpl on a match, and otherwise throw an
      // IllegalArgumentException that names the layout and the tag received. No case falls
      // through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYFORGOTPASSWORD: {
          // equals is called on the literal, so a tag that is not a String fails the check and
          // reaches the throw. The same literal is a key in InnerLayoutIdLookup, and the two must
          // match for getLayoutId and this method to agree.
          if ("layout/activity_forgot_password_0".equals(tag)) {
            // A fresh binding object is created on every call; this mapper keeps no cache of
            // bindings.
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          // The message carries the received tag. For example, a view tagged
          // "layout/activity_main_0" passed with the activity_forgot_password id is reported here,
          // which points to a view inflated from a different layout than the id claims.
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_onboard_0".equals(tag)) {
            return new ActivityOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
        }
        case LAYOUT_ADDRESSVIEW: {
          if ("layout/address_view_0".equals(tag)) {
            return new AddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_view is invalid. Received: " + tag);
        }
        case LAYOUT_BARCHARTVIEW: {
          if ("layout/bar_chart_view_0".equals(tag)) {
            return new BarChartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_chart_view is invalid. Received: " + tag);
        }
        case LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_DATESELECTIONVIEW: {
          if ("layout/date_selection_view_0".equals(tag)) {
            return new DateSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_selection_view is invalid. Received: " + tag);
        }
        case LAYOUT_DRIVERERRORDISTRIBUTIONLISTITEM: {
          if ("layout/driver_error_distribution_list_item_0".equals(tag)) {
            return new DriverErrorDistributionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_error_distribution_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ECORANKLISTITEM: {
          if ("layout/eco_rank_list_item_0".equals(tag)) {
            return new EcoRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eco_rank_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ERRORDISTRIBUTIONTEXT: {
          if ("layout/error_distribution_text_0".equals(tag)) {
            return new ErrorDistributionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_distribution_text is invalid. Received: " + tag);
        }
        case LAYOUT_ERRORINFOWINDOW: {
          if ("layout/error_info_window_0".equals(tag)) {
            return new ErrorInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_info_window is invalid. Received: " + tag);
        }
        case LAYOUT_ERRORVIEW: {
          if ("layout/error_view_0".equals(tag)) {
            return new ErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBASEMAP: {
          if ("layout/fragment_base_map_0".equals(tag)) {
            return new FragmentBaseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_map is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDASHBOARDECO: {
          if ("layout/fragment_dashboard_eco_0".equals(tag)) {
            return new FragmentDashboardEcoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_eco is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDASHBOARDSAFE: {
          if ("layout/fragment_dashboard_safe_0".equals(tag)) {
            return new FragmentDashboardSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_safe is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDRIVERERROR: {
          if ("layout/fragment_driver_error_0".equals(tag)) {
            return new FragmentDriverErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_error is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDRIVERERRORDISTANCE: {
          if ("layout/fragment_driver_error_distance_0".equals(tag)) {
            return new FragmentDriverErrorDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_error_distance is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDRIVERERRORDISTRIBUTION: {
          if ("layout/fragment_driver_error_distribution_0".equals(tag)) {
            return new FragmentDriverErrorDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_error_distribution is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDRIVERERRORDISTRIBUTIONLIST: {
          if ("layout/fragment_driver_error_distribution_list_0".equals(tag)) {
            return new FragmentDriverErrorDistributionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_error_distribution_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTECORANKING: {
          if ("layout/fragment_eco_ranking_0".equals(tag)) {
            return new FragmentEcoRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eco_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSAFERANKING: {
          if ("layout/fragment_safe_ranking_0".equals(tag)) {
            return new FragmentSafeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRAVEL: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRENDSDETAIL: {
          if ("layout/fragment_trends_detail_0".equals(tag)) {
            return new FragmentTrendsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trends_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRENDSSUMMARY: {
          if ("layout/fragment_trends_summary_0".equals(tag)) {
            return new FragmentTrendsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trends_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRIPDETAIL: {
          if ("layout/fragment_trip_detail_0".equals(tag)) {
            return new FragmentTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRIPLIST: {
          if ("layout/fragment_trip_list_0".equals(tag)) {
            return new FragmentTripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUIENGINESPEEDS: {
          if ("layout/fragment_ui_engine_speeds_0".equals(tag)) {
            return new FragmentUiEngineSpeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ui_engine_speeds is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUIIDLINGDURATIONS: {
          if ("layout/fragment_ui_idling_durations_0".equals(tag)) {
            return new FragmentUiIdlingDurationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ui_idling_durations is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUSAGEINFORMATION: {
          if ("layout/fragment_usage_information_0".equals(tag)) {
            return new FragmentUsageInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_information is invalid. Received: " + tag);
        }
        case LAYOUT_GROUPSELECTORLISTITEM: {
          if ("layout/group_selector_list_item_0".equals(tag)) {
            return new GroupSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_selector_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_GROUPSELECTORVIEW: {
          if ("layout/group_selector_view_0".equals(tag)) {
            return new GroupSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_selector_view is invalid. Received: " + tag);
        }
        case LAYOUT_MAPCUSTOMDISTRIBUTIONINFOWINDOW: {
          if ("layout/map_custom_distribution_info_window_0".equals(tag)) {
            return new MapCustomDistributionInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_custom_distribution_info_window is invalid. Received: " + tag);
        }
        case LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case LAYOUT_PROFILEBARCHART: {
          if ("layout/profile_bar_chart_0".equals(tag)) {
            return new ProfileBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_bar_chart is invalid. Received: " + tag);
        }
        case LAYOUT_PROFILELINEVIEW: {
          if ("layout/profile_line_view_0".equals(tag)) {
            return new ProfileLineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_RANKINGTOPVIEW: {
          if ("layout/ranking_top_view_0".equals(tag)) {
            return new RankingTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_top_view is invalid. Received: " + tag);
        }
        case LAYOUT_SAFERANKLISTITEM: {
          if ("layout/safe_rank_list_item_0".equals(tag)) {
            return new SafeRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_rank_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_TRAVELDETAILFIELD: {
          if ("layout/travel_detail_field_0".equals(tag)) {
            return new TravelDetailFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_detail_field is invalid. Received: " + tag);
        }
        case LAYOUT_TRENDFEEDBACKPAGEVIEW: {
          if ("layout/trend_feedback_page_view_0".equals(tag)) {
            return new TrendFeedbackPageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trend_feedback_page_view is invalid. Received: " + tag);
        }
        case LAYOUT_TRENDSUMMARYITEMVIEW: {
          if ("layout/trend_summary_item_view_0".equals(tag)) {
            return new TrendSummaryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trend_summary_item_view is invalid. Received: " + tag);
        }
        // Unlike the cases above, this binding class is built from an array of root views, so the
        // single view is wrapped in a one-element array. The same class is also reached with a
        // caller-supplied array through the other getDataBinder overload.
        case LAYOUT_TRIPDETAILFIELDVIEW: {
          if ("layout/trip_detail_field_view_0".equals(tag)) {
            return new TripDetailFieldViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for trip_detail_field_view is invalid. Received: " + tag);
        }
        // Same one-element wrapping as the case above; its array-based counterpart is in the
        // overload below.
        case LAYOUT_TRIPDETAILTABLEVIEW: {
          if ("layout/trip_detail_table_view_0".equals(tag)) {
            return new TripDetailTableViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for trip_detail_table_view is invalid. Received: " + tag);
        }
        // Same one-element wrapping; the array overload handles this layout too.
        case LAYOUT_TRIPERRORDISTRIBUTIONVIEW: {
          if ("layout/trip_error_distribution_view_0".equals(tag)) {
            return new TripErrorDistributionViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for trip_error_distribution_view is invalid. Received: " + tag);
        }
        // From here on the constructors again take a single View.
        case LAYOUT_TRIPLISTDETAILITEM: {
          if ("layout/trip_list_detail_item_0".equals(tag)) {
            return new TripListDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_detail_item is invalid. Received: " + tag);
        }
        case LAYOUT_TRIPLISTITEM: {
          if ("layout/trip_list_item_0".equals(tag)) {
            return new TripListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0. Each of the 51 local numbers has a case that
    // returns or throws, so a known id never ends here.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the three layouts with local numbers 47 to 49
   * have cases here. Example: R.layout.activity_login maps to local 2; if views[0] is tagged, no
   * case matches 2 and null is returned, but if views[0] has no tag, the null-tag check throws
   * before the switch is reached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps the views[0] read below
    // from going past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only three local numbers are listed; every other value leaves the switch and reaches the
      // final return.
      switch(localizedLayoutId) {
        case  LAYOUT_TRIPDETAILFIELDVIEW: {
          if ("layout/trip_detail_field_view_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view and not just
            // the tagged first one.
            return new TripDetailFieldViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trip_detail_field_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILTABLEVIEW: {
          if ("layout/trip_detail_table_view_0".equals(tag)) {
            return new TripDetailTableViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trip_detail_table_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPERRORDISTRIBUTIONVIEW: {
          if ("layout/trip_error_distribution_view_0".equals(tag)) {
            return new TripErrorDistributionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trip_error_distribution_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for known layouts that have no array case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag or a string not in the table
   * gives 0, never an exception. Example: "layout/error_view_0" returns R.layout.error_view, while
   * "layout/error_view_1" returns 0, because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so this call does not trigger
    // that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // map is filled on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 here instead of being unboxed into
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 3 gives "loginViewModel" and 0 gives
   * "_all". Ids outside 0 to 5 return null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first access loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult besides this one, here exactly one: the mapper from the
   * androidx data-binding base adapters library. A new list and a new mapper instance are built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name table in its own class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 5, so each lookup is a binary search over six entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all"; ids 1 to 5 map to the other names in alphabetical order, so each
      // name's id is its position after "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "filterModel");
      sKeys.put(2, "itemClickListener");
      sKeys.put(3, "loginViewModel");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "violaitonItem");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each expected tag string to its R.layout id.
   * It sits in a nested class so that its 51 boxed entries are created only once getLayoutId
   * receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; 51 is the initial capacity, and the map
     * grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must match, character for character, the literal in the corresponding
      // getDataBinder case; otherwise getLayoutId and getDataBinder would disagree about the same
      // view. The values are boxed R.layout ids, which getLayoutId unboxes again.
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboard_0", R.layout.activity_onboard);
      sKeys.put("layout/address_view_0", R.layout.address_view);
      sKeys.put("layout/bar_chart_view_0", R.layout.bar_chart_view);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/date_selection_view_0", R.layout.date_selection_view);
      sKeys.put("layout/driver_error_distribution_list_item_0", R.layout.driver_error_distribution_list_item);
      sKeys.put("layout/eco_rank_list_item_0", R.layout.eco_rank_list_item);
      sKeys.put("layout/error_distribution_text_0", R.layout.error_distribution_text);
      sKeys.put("layout/error_info_window_0", R.layout.error_info_window);
      sKeys.put("layout/error_view_0", R.layout.error_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_base_map_0", R.layout.fragment_base_map);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_eco_0", R.layout.fragment_dashboard_eco);
      sKeys.put("layout/fragment_dashboard_safe_0", R.layout.fragment_dashboard_safe);
      sKeys.put("layout/fragment_driver_error_0", R.layout.fragment_driver_error);
      sKeys.put("layout/fragment_driver_error_distance_0", R.layout.fragment_driver_error_distance);
      sKeys.put("layout/fragment_driver_error_distribution_0", R.layout.fragment_driver_error_distribution);
      sKeys.put("layout/fragment_driver_error_distribution_list_0", R.layout.fragment_driver_error_distribution_list);
      sKeys.put("layout/fragment_eco_ranking_0", R.layout.fragment_eco_ranking);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_safe_ranking_0", R.layout.fragment_safe_ranking);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/fragment_trends_detail_0", R.layout.fragment_trends_detail);
      sKeys.put("layout/fragment_trends_summary_0", R.layout.fragment_trends_summary);
      sKeys.put("layout/fragment_trip_detail_0", R.layout.fragment_trip_detail);
      sKeys.put("layout/fragment_trip_list_0", R.layout.fragment_trip_list);
      sKeys.put("layout/fragment_ui_engine_speeds_0", R.layout.fragment_ui_engine_speeds);
      sKeys.put("layout/fragment_ui_idling_durations_0", R.layout.fragment_ui_idling_durations);
      sKeys.put("layout/fragment_usage_information_0", R.layout.fragment_usage_information);
      sKeys.put("layout/group_selector_list_item_0", R.layout.group_selector_list_item);
      sKeys.put("layout/group_selector_view_0", R.layout.group_selector_view);
      sKeys.put("layout/map_custom_distribution_info_window_0", R.layout.map_custom_distribution_info_window);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/profile_bar_chart_0", R.layout.profile_bar_chart);
      sKeys.put("layout/profile_line_view_0", R.layout.profile_line_view);
      sKeys.put("layout/ranking_top_view_0", R.layout.ranking_top_view);
      sKeys.put("layout/safe_rank_list_item_0", R.layout.safe_rank_list_item);
      sKeys.put("layout/travel_detail_field_0", R.layout.travel_detail_field);
      sKeys.put("layout/trend_feedback_page_view_0", R.layout.trend_feedback_page_view);
      sKeys.put("layout/trend_summary_item_view_0", R.layout.trend_summary_item_view);
      // The three layouts with array-based bindings are listed here like any other; getLayoutId
      // does not tell single-view layouts from multi-view ones.
      sKeys.put("layout/trip_detail_field_view_0", R.layout.trip_detail_field_view);
      sKeys.put("layout/trip_detail_table_view_0", R.layout.trip_detail_table_view);
      sKeys.put("layout/trip_error_distribution_view_0", R.layout.trip_error_distribution_view);
      sKeys.put("layout/trip_list_detail_item_0", R.layout.trip_list_detail_item);
      // This is the last of 51 entries, one per local layout number, so every layout that
      // getDataBinder knows can also be found by its tag.
      sKeys.put("layout/trip_list_item_0", R.layout.trip_list_item);
    }
  }
}
