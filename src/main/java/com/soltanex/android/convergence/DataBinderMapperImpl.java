/*
 * Picks the data binding class to build for an inflated layout of this module and answers the
 * reverse and naming lookups that go with it. A layout resource id becomes a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in the single-view getDataBinder branches on that
 * local id. The root view's tag string then selects the exact binding class, including the
 * variants kept in qualified folders such as layout-h470dp. getLayoutId maps a tag back to a
 * resource id through InnerLayoutIdLookup, convertBrIdToString names variable ids through
 * InnerBrLookup, and collectDependencies lists two further mappers. Every table is filled in a
 * static initializer when its class loads and is only read by the methods shown.
 */
package com.soltanex.android.convergence;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.databinding.ActivityAlertSettingsBindingImpl;
import com.soltanex.android.convergence.databinding.ActivityDetailSectionEditingBindingImpl;
import com.soltanex.android.convergence.databinding.ActivityLoginBindingImpl;
import com.soltanex.android.convergence.databinding.ActivityLoginSetBindingImpl;
import com.soltanex.android.convergence.databinding.ActivityMainBindingH470dpImpl;
import com.soltanex.android.convergence.databinding.ActivityMainBindingImpl;
import com.soltanex.android.convergence.databinding.ActivityMainBindingW960dpImpl;
import com.soltanex.android.convergence.databinding.DialogMapLayersBindingImpl;
import com.soltanex.android.convergence.databinding.DialogMapLegendsBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentAlertSettingsBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentAlertSettingsCategoryBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentAlertSettingsGroupBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentBlogPostBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentBullletinDetailBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentConsultationBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentDialogLocationPermissionBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentDialogNotificationPermissionBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentHourlyForecastBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentInterrogateDialogBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentLightningRangeSettingsBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentLightningRangeSettingsWarningBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentLocationDetailBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentLocationListBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentLocationSearchBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentLocationSearchConfirmBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentMapBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentNotificationsBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentPostCommentBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentPrecipSettingsBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentSettingsBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentSupportBindingImpl;
import com.soltanex.android.convergence.databinding.FragmentWeatherVariableDetailBindingH470dpImpl;
import com.soltanex.android.convergence.databinding.FragmentWeatherVariableDetailBindingImpl;
import com.soltanex.android.convergence.databinding.ListitemMapLayerBindingImpl;
import com.soltanex.android.convergence.databinding.ListitemMapOptionBindingImpl;
import com.soltanex.android.convergence.databinding.ListitemMapStyleBindingImpl;
import com.soltanex.android.convergence.databinding.ListitemMapSwitchBindingImpl;
import com.soltanex.android.convergence.databinding.LocationListCurrentlocLayoutBindingImpl;
import com.soltanex.android.convergence.databinding.LocationListHeaderLayoutBindingImpl;
import com.soltanex.android.convergence.databinding.PagerMapLegendBindingImpl;
import com.soltanex.android.convergence.databinding.SectionCardBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertFooterSettingBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertHeaderSettingBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertSeekbarSettingBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertSettingCategoryBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertSettingCategorySwitchBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertSpinnerSettingBindingImpl;
import com.soltanex.android.convergence.databinding.ViewAlertSwitchSettingBindingImpl;
import com.soltanex.android.convergence.databinding.ViewBlogCommentBindingImpl;
import com.soltanex.android.convergence.databinding.ViewBlogPostBindingImpl;
import com.soltanex.android.convergence.databinding.ViewBlogRegionBindingImpl;
import com.soltanex.android.convergence.databinding.ViewBulletinBindingImpl;
import com.soltanex.android.convergence.databinding.ViewBulletinCompactBindingImpl;
import com.soltanex.android.convergence.databinding.ViewBulletinsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewCompactAlertBindingImpl;
import com.soltanex.android.convergence.databinding.ViewCompactAlertsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewCurrentConditionsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewDailyForecastBindingImpl;
import com.soltanex.android.convergence.databinding.ViewDailyForecastsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewExpiredAlertBindingImpl;
import com.soltanex.android.convergence.databinding.ViewExpiredAlertsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewHourlyForecastBindingImpl;
import com.soltanex.android.convergence.databinding.ViewHourlyForecastBindingW360dpImpl;
import com.soltanex.android.convergence.databinding.ViewHourlyForecastsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewLightningBindingImpl;
import com.soltanex.android.convergence.databinding.ViewLocationBindingImpl;
import com.soltanex.android.convergence.databinding.ViewMapBindingImpl;
import com.soltanex.android.convergence.databinding.ViewPrecipBindingImpl;
import com.soltanex.android.convergence.databinding.ViewSettingAccountBindingImpl;
import com.soltanex.android.convergence.databinding.ViewSettingBindingImpl;
import com.soltanex.android.convergence.databinding.ViewSettingUserprefsBindingImpl;
import com.soltanex.android.convergence.databinding.ViewVariableDataBindingImpl;
import com.soltanex.android.convergence.databinding.ViewWeatherVariableBindingImpl;
import com.soltanex.android.convergence.databinding.ViewWeatherVariablesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup that the data binding runtime makes of a
 * DataBinderMapper. A layout or tag this class does not know is answered with null or 0 rather
 * than an exception, while a known layout whose view carries a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 71 with no gaps. Starting at 1 keeps 0 free, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not above 0
   * as an unknown layout. A new layout needs an unused positive id, a put in the static block and
   * a case in the switch; missing any of the three leaves it unresolved.
   */
  private static final int LAYOUT_ACTIVITYALERTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYDETAILSECTIONEDITING = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINSET = 4;

  /**
   * activity_main is the only layout with three tags, so this single local id 5 leads to three
   * binding classes, chosen by tag inside its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_DIALOGMAPLAYERS = 6;

  private static final int LAYOUT_DIALOGMAPLEGENDS = 7;

  private static final int LAYOUT_FRAGMENTALERTSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTALERTSETTINGSCATEGORY = 9;

  private static final int LAYOUT_FRAGMENTALERTSETTINGSGROUP = 10;

  private static final int LAYOUT_FRAGMENTBLOGPOST = 11;

  private static final int LAYOUT_FRAGMENTBULLLETINDETAIL = 12;

  private static final int LAYOUT_FRAGMENTCONSULTATION = 13;

  private static final int LAYOUT_FRAGMENTDIALOGLOCATIONPERMISSION = 14;

  private static final int LAYOUT_FRAGMENTHOURLYFORECAST = 15;

  private static final int LAYOUT_FRAGMENTINTERROGATEDIALOG = 16;

  private static final int LAYOUT_FRAGMENTLIGHTNINGRANGESETTINGS = 17;

  private static final int LAYOUT_FRAGMENTLIGHTNINGRANGESETTINGSWARNING = 18;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 19;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 20;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 21;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCHCONFIRM = 22;

  private static final int LAYOUT_FRAGMENTMAP = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 24;

  private static final int LAYOUT_FRAGMENTPOSTCOMMENT = 25;

  private static final int LAYOUT_FRAGMENTPRECIPSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTSUPPORT = 28;

  /**
   * Local id 29 stands for both fragment_weather_variable_detail variants, the default folder and
   * layout-h470dp; its case tells them apart by tag.
   */
  private static final int LAYOUT_FRAGMENTWEATHERVARIABLEDETAIL = 29;

  private static final int LAYOUT_LISTITEMMAPLAYER = 30;

  private static final int LAYOUT_LISTITEMMAPOPTION = 31;

  private static final int LAYOUT_LISTITEMMAPSTYLE = 32;

  private static final int LAYOUT_LISTITEMMAPSWITCH = 33;

  private static final int LAYOUT_LOCATIONLISTCURRENTLOCLAYOUT = 34;

  private static final int LAYOUT_LOCATIONLISTHEADERLAYOUT = 35;

  private static final int LAYOUT_PAGERMAPLEGEND = 36;

  private static final int LAYOUT_SECTIONCARD = 37;

  private static final int LAYOUT_VIEWALERT = 38;

  private static final int LAYOUT_VIEWALERTFOOTERSETTING = 39;

  private static final int LAYOUT_VIEWALERTHEADERSETTING = 40;

  private static final int LAYOUT_VIEWALERTSEEKBARSETTING = 41;

  private static final int LAYOUT_VIEWALERTSETTINGCATEGORY = 42;

  private static final int LAYOUT_VIEWALERTSETTINGCATEGORYSWITCH = 43;

  private static final int LAYOUT_VIEWALERTSPINNERSETTING = 44;

  private static final int LAYOUT_VIEWALERTSWITCHSETTING = 45;

  private static final int LAYOUT_VIEWBLOGCOMMENT = 46;

  private static final int LAYOUT_VIEWBLOGPOST = 47;

  private static final int LAYOUT_VIEWBLOGREGION = 48;

  private static final int LAYOUT_VIEWBULLETIN = 49;

  private static final int LAYOUT_VIEWBULLETINCOMPACT = 50;

  private static final int LAYOUT_VIEWBULLETINS = 51;

  private static final int LAYOUT_VIEWCOMPACTALERT = 52;

  private static final int LAYOUT_VIEWCOMPACTALERTS = 53;

  private static final int LAYOUT_VIEWCURRENTCONDITIONS = 54;

  private static final int LAYOUT_VIEWDAILYFORECAST = 55;

  private static final int LAYOUT_VIEWDAILYFORECASTS = 56;

  private static final int LAYOUT_VIEWEXPIREDALERT = 57;

  private static final int LAYOUT_VIEWEXPIREDALERTS = 58;

  /**
   * Local id 59 stands for both view_hourly_forecast variants, the default folder and
   * layout-w360dp; its case tells them apart by tag.
   */
  private static final int LAYOUT_VIEWHOURLYFORECAST = 59;

  private static final int LAYOUT_VIEWHOURLYFORECASTS = 60;

  private static final int LAYOUT_VIEWLIGHTNING = 61;

  private static final int LAYOUT_VIEWLOCATION = 62;

  private static final int LAYOUT_VIEWMAP = 63;

  private static final int LAYOUT_VIEWPRECIP = 64;

  private static final int LAYOUT_VIEWSETTING = 65;

  private static final int LAYOUT_VIEWSETTINGACCOUNT = 66;

  private static final int LAYOUT_VIEWSETTINGUSERPREFS = 67;

  private static final int LAYOUT_VIEWVARIABLEDATA = 68;

  private static final int LAYOUT_VIEWWEATHERVARIABLE = 69;

  private static final int LAYOUT_VIEWWEATHERVARIABLES = 70;

  /**
   * Numbered 71 and declared last, yet its put and its case sit in name order next to the location
   * permission layout. Neither position matters: the table is keyed by resource id and the switch
   * matches by value.
   */
  private static final int LAYOUT_FRAGMENTDIALOGNOTIFICATIONPERMISSION = 71;

  /**
   * Maps an R.layout id to one of the local ids above. It is sized for the 71 layouts put in the
   * static block. The table is public and mutable, so any code that writes to it changes which
   * layouts getDataBinder handles and which case each one reaches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put keys the table by the R.layout value and stores the local id. A second put with the
    // same resource id would replace the first value, so each layout appears exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_settings, LAYOUT_ACTIVITYALERTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_section_editing, LAYOUT_ACTIVITYDETAILSECTIONEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_set, LAYOUT_ACTIVITYLOGINSET);
    // One entry covers all three activity_main variants because they share one R.layout id, as the
    // three activity_main keys in InnerLayoutIdLookup show; only the tag on the root view differs
    // between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_layers, LAYOUT_DIALOGMAPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_legends, LAYOUT_DIALOGMAPLEGENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_settings, LAYOUT_FRAGMENTALERTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_settings_category, LAYOUT_FRAGMENTALERTSETTINGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_settings_group, LAYOUT_FRAGMENTALERTSETTINGSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_post, LAYOUT_FRAGMENTBLOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bullletin_detail, LAYOUT_FRAGMENTBULLLETINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation, LAYOUT_FRAGMENTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_location_permission, LAYOUT_FRAGMENTDIALOGLOCATIONPERMISSION);
    // Kept in name order although its value is 71; the order of puts does not change what get
    // returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_notification_permission, LAYOUT_FRAGMENTDIALOGNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_forecast, LAYOUT_FRAGMENTHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interrogate_dialog, LAYOUT_FRAGMENTINTERROGATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lightning_range_settings, LAYOUT_FRAGMENTLIGHTNINGRANGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lightning_range_settings_warning, LAYOUT_FRAGMENTLIGHTNINGRANGESETTINGSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search_confirm, LAYOUT_FRAGMENTLOCATIONSEARCHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_comment, LAYOUT_FRAGMENTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_precip_settings, LAYOUT_FRAGMENTPRECIPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    // One entry serves both folder variants of this layout; the split into two binding classes
    // happens later, on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_variable_detail, LAYOUT_FRAGMENTWEATHERVARIABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_map_layer, LAYOUT_LISTITEMMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_map_option, LAYOUT_LISTITEMMAPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_map_style, LAYOUT_LISTITEMMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_map_switch, LAYOUT_LISTITEMMAPSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_currentloc_layout, LAYOUT_LOCATIONLISTCURRENTLOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_header_layout, LAYOUT_LOCATIONLISTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_map_legend, LAYOUT_PAGERMAPLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_card, LAYOUT_SECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert, LAYOUT_VIEWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_footer_setting, LAYOUT_VIEWALERTFOOTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_header_setting, LAYOUT_VIEWALERTHEADERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_seekbar_setting, LAYOUT_VIEWALERTSEEKBARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_setting_category, LAYOUT_VIEWALERTSETTINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_setting_category_switch, LAYOUT_VIEWALERTSETTINGCATEGORYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_spinner_setting, LAYOUT_VIEWALERTSPINNERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_switch_setting, LAYOUT_VIEWALERTSWITCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blog_comment, LAYOUT_VIEWBLOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blog_post, LAYOUT_VIEWBLOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blog_region, LAYOUT_VIEWBLOGREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bulletin, LAYOUT_VIEWBULLETIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bulletin_compact, LAYOUT_VIEWBULLETINCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bulletins, LAYOUT_VIEWBULLETINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_compact_alert, LAYOUT_VIEWCOMPACTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_compact_alerts, LAYOUT_VIEWCOMPACTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_conditions, LAYOUT_VIEWCURRENTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_forecast, LAYOUT_VIEWDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_forecasts, LAYOUT_VIEWDAILYFORECASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expired_alert, LAYOUT_VIEWEXPIREDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expired_alerts, LAYOUT_VIEWEXPIREDALERTS);
    // Like the two layouts above with qualified copies, view_hourly_forecast needs only this one
    // entry; the w360dp variant shares its resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hourly_forecast, LAYOUT_VIEWHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hourly_forecasts, LAYOUT_VIEWHOURLYFORECASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lightning, LAYOUT_VIEWLIGHTNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location, LAYOUT_VIEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map, LAYOUT_VIEWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_precip, LAYOUT_VIEWPRECIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting, LAYOUT_VIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_account, LAYOUT_VIEWSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_userprefs, LAYOUT_VIEWSETTINGUSERPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_variable_data, LAYOUT_VIEWVARIABLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_variable, LAYOUT_VIEWWEATHERVARIABLE);
    // After this block all 71 keys are present. Later reads depend on nothing else in the table
    // unless code elsewhere writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_variables, LAYOUT_VIEWWEATHERVARIABLES);
  }

  /**
   * Builds the binding for one root view: layoutId chooses the case, then the view's tag chooses
   * the class within it. Returns null for a layoutId missing from the table. With the table as
   * filled by the static block, a known layout gets either a new binding or an exception, never
   * null. Example: R.layout.view_map gives local id 63, and the tag "layout/view_map_0" yields a
   * new ViewMapBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no put in the static block reads as 0 here and skips straight to the
    // final return null, without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so a view of an unknown
      // layout is never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not a miss: this throws
      // a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 71 has a case, and each case ends in a throw. Only a value
      // written into the table from elsewhere that matches no case falls out to the final return
      // null.
      switch(localizedLayoutId) {
        // Local id 1. This case shows the shape most cases follow: one exact tag test, a
        // constructor call on a match, and a throw otherwise.
        case  LAYOUT_ACTIVITYALERTSETTINGS: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String with any other text, fails the test quietly and reaches the throw below instead
          // of causing a ClassCastException.
          if ("layout/activity_alert_settings_0".equals(tag)) {
            return new ActivityAlertSettingsBindingImpl(component, view);
          }
          // The message names the expected layout and echoes what arrived. For example, a view_map
          // root passed with R.layout.activity_alert_settings produces "Received:
          // layout/view_map_0".
          throw new IllegalArgumentException("The tag for activity_alert_settings is invalid. Received: " + tag);
        }
        // Local id 2. Only the default folder's tag is accepted, so a copy of this layout in a
        // qualified folder would throw here until an if for its tag is added, as activity_main
        // has.
        case  LAYOUT_ACTIVITYDETAILSECTIONEDITING: {
          if ("layout/activity_detail_section_editing_0".equals(tag)) {
            return new ActivityDetailSectionEditingBindingImpl(component, view);
          }
          // IllegalArgumentException, unlike the RuntimeException for a missing tag, marks a tag
          // that is present but does not belong to the layoutId passed in.
          throw new IllegalArgumentException("The tag for activity_detail_section_editing is invalid. Received: " + tag);
        }
        // Local id 3, reached for R.layout.activity_login. A tag from activity_login_set does not
        // match here, because equals compares the whole string, not a prefix.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 4. Its tag "layout/activity_login_set_0" and the one for id 3 differ only in
        // the middle, and the exact match keeps them apart.
        case  LAYOUT_ACTIVITYLOGINSET: {
          if ("layout/activity_login_set_0".equals(tag)) {
            return new ActivityLoginSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_set is invalid. Received: " + tag);
        }
        // Three exact matches, one per resource folder. A tag can equal at most one of the
        // strings, so the order of the checks decides nothing. Example:
        // "layout-w960dp/activity_main_0" fails the first two tests and builds
        // ActivityMainBindingW960dpImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          // layout-h470dp is the Android qualifier for an available screen height of at least
          // 470dp. The system chooses that folder's file at inflation time, and its tag is how
          // this case tells that variant apart.
          if ("layout-h470dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingH470dpImpl(component, view);
          }
          // The default-folder variant. It is one match among three, not a fallback, so an
          // unrecognised folder prefix still throws rather than getting this class.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // layout-w960dp is the Android qualifier for an available width of at least 960dp.
          // Adding another activity_main folder variant needs an if here and a key in
          // InnerLayoutIdLookup.
          if ("layout-w960dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingW960dpImpl(component, view);
          }
          // Reached by the tag of any other layout, or by a tag from a folder with no test above,
          // for example "layout-land/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 6. Here and in every single-tag case below, the binding constructor receives
        // the component and view unchanged; no field of this mapper is involved.
        case  LAYOUT_DIALOGMAPLAYERS: {
          if ("layout/dialog_map_layers_0".equals(tag)) {
            return new DialogMapLayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_layers is invalid. Received: " + tag);
        }
        // Local id 7, the second of the two dialog layouts; it accepts only its own tag, even when
        // passed the other dialog's root view.
        case  LAYOUT_DIALOGMAPLEGENDS: {
          if ("layout/dialog_map_legends_0".equals(tag)) {
            return new DialogMapLegendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_legends is invalid. Received: " + tag);
        }
        // Local id 8. The three alert-settings layouts at ids 8 to 10 share a name prefix but are
        // resolved by exact resource id and exact tag, each on its own.
        case  LAYOUT_FRAGMENTALERTSETTINGS: {
          if ("layout/fragment_alert_settings_0".equals(tag)) {
            return new FragmentAlertSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTSETTINGSCATEGORY: {
          if ("layout/fragment_alert_settings_category_0".equals(tag)) {
            return new FragmentAlertSettingsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_settings_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTSETTINGSGROUP: {
          if ("layout/fragment_alert_settings_group_0".equals(tag)) {
            return new FragmentAlertSettingsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_settings_group is invalid. Received: " + tag);
        }
        // Local id 11. A fragment_blog_post root tagged with view_blog_post's tag, id 47, would
        // throw here, because the tag must match the layoutId passed in.
        case  LAYOUT_FRAGMENTBLOGPOST: {
          if ("layout/fragment_blog_post_0".equals(tag)) {
            return new FragmentBlogPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_post is invalid. Received: " + tag);
        }
        // Local id 12. The tag literal, the lookup key and the class name all use the same
        // spelling of the resource name, and changing one of them alone breaks the match.
        case  LAYOUT_FRAGMENTBULLLETINDETAIL: {
          if ("layout/fragment_bullletin_detail_0".equals(tag)) {
            return new FragmentBullletinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bullletin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTATION: {
          if ("layout/fragment_consultation_0".equals(tag)) {
            return new FragmentConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
        }
        // Local id 14, followed in the switch by id 71 instead of 15.
        case  LAYOUT_FRAGMENTDIALOGLOCATIONPERMISSION: {
          if ("layout/fragment_dialog_location_permission_0".equals(tag)) {
            return new FragmentDialogLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_location_permission is invalid. Received: " + tag);
        }
        // Local id 71. The case order inside a switch has no effect on which case runs, so its
        // place next to id 14 is harmless.
        case  LAYOUT_FRAGMENTDIALOGNOTIFICATIONPERMISSION: {
          if ("layout/fragment_dialog_notification_permission_0".equals(tag)) {
            return new FragmentDialogNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_notification_permission is invalid. Received: " + tag);
        }
        // Local id 15, for the fragment layout; the hourly forecast view layouts at ids 59 and 60
        // have separate cases and tags.
        case  LAYOUT_FRAGMENTHOURLYFORECAST: {
          if ("layout/fragment_hourly_forecast_0".equals(tag)) {
            return new FragmentHourlyForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hourly_forecast is invalid. Received: " + tag);
        }
        // Local id 16, a single-tag case like most; only the three layouts with qualified copies
        // have more than one test.
        case  LAYOUT_FRAGMENTINTERROGATEDIALOG: {
          if ("layout/fragment_interrogate_dialog_0".equals(tag)) {
            return new FragmentInterrogateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interrogate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTNINGRANGESETTINGS: {
          if ("layout/fragment_lightning_range_settings_0".equals(tag)) {
            return new FragmentLightningRangeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lightning_range_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTNINGRANGESETTINGSWARNING: {
          if ("layout/fragment_lightning_range_settings_warning_0".equals(tag)) {
            return new FragmentLightningRangeSettingsWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lightning_range_settings_warning is invalid. Received: " + tag);
        }
        // Local id 19. Ids 19 to 22 are four location fragments, each accepting only its own
        // default-folder tag.
        case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
          if ("layout/fragment_location_detail_0".equals(tag)) {
            return new FragmentLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONLIST: {
          if ("layout/fragment_location_list_0".equals(tag)) {
            return new FragmentLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCHCONFIRM: {
          if ("layout/fragment_location_search_confirm_0".equals(tag)) {
            return new FragmentLocationSearchConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search_confirm is invalid. Received: " + tag);
        }
        // Local id 23. The map fragment, the map dialogs at ids 6 and 7, and the map list items at
        // ids 30 to 33 each have their own case, and no binding class is shared between them.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCOMMENT: {
          if ("layout/fragment_post_comment_0".equals(tag)) {
            return new FragmentPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRECIPSETTINGS: {
          if ("layout/fragment_precip_settings_0".equals(tag)) {
            return new FragmentPrecipSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_precip_settings is invalid. Received: " + tag);
        }
        // Local id 27. The fragment is resolved here, while the setting row layouts at ids 65 to
        // 67 have their own cases.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        // Local id 29, with two tests, one per folder. Example: a view inflated from the
        // layout-h470dp file carries "layout-h470dp/fragment_weather_variable_detail_0" and gets
        // the H470dp class.
        case  LAYOUT_FRAGMENTWEATHERVARIABLEDETAIL: {
          // Listed before the default-folder test, but since the tags are different strings either
          // order gives the same result.
          if ("layout-h470dp/fragment_weather_variable_detail_0".equals(tag)) {
            return new FragmentWeatherVariableDetailBindingH470dpImpl(component, view);
          }
          // The default-folder variant, used when the h470dp file was not the one inflated.
          if ("layout/fragment_weather_variable_detail_0".equals(tag)) {
            return new FragmentWeatherVariableDetailBindingImpl(component, view);
          }
          // Reached by any tag other than the two above, including a w-qualified tag of this
          // layout, which has no test here.
          throw new IllegalArgumentException("The tag for fragment_weather_variable_detail is invalid. Received: " + tag);
        }
        // Local id 30, first of four list-item cases for map layouts that each accept a single
        // tag.
        case  LAYOUT_LISTITEMMAPLAYER: {
          if ("layout/listitem_map_layer_0".equals(tag)) {
            return new ListitemMapLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_map_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPOPTION: {
          if ("layout/listitem_map_option_0".equals(tag)) {
            return new ListitemMapOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_map_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPSTYLE: {
          if ("layout/listitem_map_style_0".equals(tag)) {
            return new ListitemMapStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_map_style is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPSWITCH: {
          if ("layout/listitem_map_switch_0".equals(tag)) {
            return new ListitemMapSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_map_switch is invalid. Received: " + tag);
        }
        // Local id 34. This layout's name does not start with a view, fragment or activity prefix,
        // but it is handled exactly like the others.
        case  LAYOUT_LOCATIONLISTCURRENTLOCLAYOUT: {
          if ("layout/location_list_currentloc_layout_0".equals(tag)) {
            return new LocationListCurrentlocLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_currentloc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTHEADERLAYOUT: {
          if ("layout/location_list_header_layout_0".equals(tag)) {
            return new LocationListHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERMAPLEGEND: {
          if ("layout/pager_map_legend_0".equals(tag)) {
            return new PagerMapLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_map_legend is invalid. Received: " + tag);
        }
        // Local id 37, a single-tag case.
        case  LAYOUT_SECTIONCARD: {
          if ("layout/section_card_0".equals(tag)) {
            return new SectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_card is invalid. Received: " + tag);
        }
        // Local id 38. The alert layouts at ids 38 to 45 are one row kind each, and a root view of
        // one will not bind as another.
        case  LAYOUT_VIEWALERT: {
          if ("layout/view_alert_0".equals(tag)) {
            return new ViewAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTFOOTERSETTING: {
          if ("layout/view_alert_footer_setting_0".equals(tag)) {
            return new ViewAlertFooterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_footer_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTHEADERSETTING: {
          if ("layout/view_alert_header_setting_0".equals(tag)) {
            return new ViewAlertHeaderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_header_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTSEEKBARSETTING: {
          if ("layout/view_alert_seekbar_setting_0".equals(tag)) {
            return new ViewAlertSeekbarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_seekbar_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTSETTINGCATEGORY: {
          if ("layout/view_alert_setting_category_0".equals(tag)) {
            return new ViewAlertSettingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_setting_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTSETTINGCATEGORYSWITCH: {
          if ("layout/view_alert_setting_category_switch_0".equals(tag)) {
            return new ViewAlertSettingCategorySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_setting_category_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTSPINNERSETTING: {
          if ("layout/view_alert_spinner_setting_0".equals(tag)) {
            return new ViewAlertSpinnerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_spinner_setting is invalid. Received: " + tag);
        }
        // Local id 45, the last of the alert setting rows.
        case  LAYOUT_VIEWALERTSWITCHSETTING: {
          if ("layout/view_alert_switch_setting_0".equals(tag)) {
            return new ViewAlertSwitchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_switch_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOGCOMMENT: {
          if ("layout/view_blog_comment_0".equals(tag)) {
            return new ViewBlogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOGPOST: {
          if ("layout/view_blog_post_0".equals(tag)) {
            return new ViewBlogPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blog_post is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOGREGION: {
          if ("layout/view_blog_region_0".equals(tag)) {
            return new ViewBlogRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blog_region is invalid. Received: " + tag);
        }
        // Local id 49. The single bulletin at 49, the compact one at 50 and the plural container
        // at 51 are separate layouts with separate binding classes.
        case  LAYOUT_VIEWBULLETIN: {
          if ("layout/view_bulletin_0".equals(tag)) {
            return new ViewBulletinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bulletin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBULLETINCOMPACT: {
          if ("layout/view_bulletin_compact_0".equals(tag)) {
            return new ViewBulletinCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bulletin_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBULLETINS: {
          if ("layout/view_bulletins_0".equals(tag)) {
            return new ViewBulletinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bulletins is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPACTALERT: {
          if ("layout/view_compact_alert_0".equals(tag)) {
            return new ViewCompactAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_compact_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPACTALERTS: {
          if ("layout/view_compact_alerts_0".equals(tag)) {
            return new ViewCompactAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_compact_alerts is invalid. Received: " + tag);
        }
        // Local id 54, a single-tag case.
        case  LAYOUT_VIEWCURRENTCONDITIONS: {
          if ("layout/view_current_conditions_0".equals(tag)) {
            return new ViewCurrentConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAILYFORECAST: {
          if ("layout/view_daily_forecast_0".equals(tag)) {
            return new ViewDailyForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAILYFORECASTS: {
          if ("layout/view_daily_forecasts_0".equals(tag)) {
            return new ViewDailyForecastsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_forecasts is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPIREDALERT: {
          if ("layout/view_expired_alert_0".equals(tag)) {
            return new ViewExpiredAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expired_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPIREDALERTS: {
          if ("layout/view_expired_alerts_0".equals(tag)) {
            return new ViewExpiredAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expired_alerts is invalid. Received: " + tag);
        }
        // Local id 59, with a w360dp variant and a default variant. Example:
        // "layout-w360dp/view_hourly_forecast_0" builds ViewHourlyForecastBindingW360dpImpl.
        case  LAYOUT_VIEWHOURLYFORECAST: {
          // layout-w360dp is the Android qualifier for an available width of at least 360dp,
          // chosen by the system when it inflates the layout.
          if ("layout-w360dp/view_hourly_forecast_0".equals(tag)) {
            return new ViewHourlyForecastBindingW360dpImpl(component, view);
          }
          // The default-folder variant, the only other accepted tag for this layout.
          if ("layout/view_hourly_forecast_0".equals(tag)) {
            return new ViewHourlyForecastBindingImpl(component, view);
          }
          // Reached also by an h470dp-style tag for this layout, since only the w360dp and default
          // folders are tested.
          throw new IllegalArgumentException("The tag for view_hourly_forecast is invalid. Received: " + tag);
        }
        // Local id 60, the plural layout next to id 59; its tag lacks the folder variants that id
        // 59 has.
        case  LAYOUT_VIEWHOURLYFORECASTS: {
          if ("layout/view_hourly_forecasts_0".equals(tag)) {
            return new ViewHourlyForecastsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hourly_forecasts is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIGHTNING: {
          if ("layout/view_lightning_0".equals(tag)) {
            return new ViewLightningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lightning is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATION: {
          if ("layout/view_location_0".equals(tag)) {
            return new ViewLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location is invalid. Received: " + tag);
        }
        // Local id 63, the worked example above: R.layout.view_map gives 63, and
        // "layout/view_map_0" builds ViewMapBindingImpl.
        case  LAYOUT_VIEWMAP: {
          if ("layout/view_map_0".equals(tag)) {
            return new ViewMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRECIP: {
          if ("layout/view_precip_0".equals(tag)) {
            return new ViewPrecipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_precip is invalid. Received: " + tag);
        }
        // Local id 65. Ids 65 to 67 are three setting layouts, each with one tag and one class.
        case  LAYOUT_VIEWSETTING: {
          if ("layout/view_setting_0".equals(tag)) {
            return new ViewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGACCOUNT: {
          if ("layout/view_setting_account_0".equals(tag)) {
            return new ViewSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGUSERPREFS: {
          if ("layout/view_setting_userprefs_0".equals(tag)) {
            return new ViewSettingUserprefsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_userprefs is invalid. Received: " + tag);
        }
        // Local id 68, a single-tag case.
        case  LAYOUT_VIEWVARIABLEDATA: {
          if ("layout/view_variable_data_0".equals(tag)) {
            return new ViewVariableDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_variable_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHERVARIABLE: {
          if ("layout/view_weather_variable_0".equals(tag)) {
            return new ViewWeatherVariableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_variable is invalid. Received: " + tag);
        }
        // Local id 70, the highest id with a case in name order; id 71 was handled earlier in the
        // switch.
        case  LAYOUT_VIEWWEATHERVARIABLES: {
          if ("layout/view_weather_variables_0".equals(tag)) {
            return new ViewWeatherVariablesBindingImpl(component, view);
          }
          // The last case's throw. Like every case, it never falls through to the next, so no
          // default branch is needed for known ids.
          throw new IllegalArgumentException("The tag for view_weather_variables is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId has no entry in the table, or when an entry has a value with no case.
    // Callers then get null rather than an exception.
    return null;
  }

  /**
   * Variant for several root views passed as an array. Every path ends in null or the missing-tag
   * exception. It returns null for a null or empty array, for an unknown layoutId, and for a known
   * layoutId whose first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is always in range; a null array and an empty one give
    // the same null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table read as in the single-view method; a 0 result skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the known and unknown layout paths end here once the tag check passes.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag tests in
   * getDataBinder. Example: "layout-w960dp/activity_main_0" returns R.layout.activity_main;
   * passing that id to getDataBinder gives local id 5, where the same tag picks the W960dp class.
   * Returns 0 for a null tag or an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for a null tag without touching the map; that is the same 0 an unknown tag gets
    // below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the boxed value is checked before it is
    // unboxed; unboxing null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "viewModel" and "weatherVariable". Any other id, 3 or -1 for example, returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied, so a caller receives null directly for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two further mappers this one depends on. The list is sized for exactly two and
   * built anew, with new mapper instances, on every call, so changing the returned list does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two adds below; adding a third dependency still works because
    // ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper comes first and the application module's mapper second.
    // Both are written with fully qualified names because they share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Creating this instance runs that class's own static tables, separate from the ones here.
    result.add(new com.soltanex.android.application.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for variable ids. The keys are the ids convertBrIdToString receives, and the values
   * are the names it returns.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts; SparseArray grows if more are added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all" and ids 1 and 2 name the two variables. A new variable name needs an unused
      // key here, and a repeated key would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "weatherVariable");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the full tag string with its folder prefix. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP, its values are R.layout ids, not local ids, and it has one entry
   * per tag rather than one per layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 75 tags for 71 layouts. activity_main has three tags (two extra), and
     * fragment_weather_variable_detail and view_hourly_forecast have two each (one extra apiece),
     * so 71 + 2 + 1 + 1 = 75. Several keys therefore map to the same layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key must equal, character for character, the literal tested in getDataBinder. A tag
      // missing here makes getLayoutId return 0 even though getDataBinder would accept it.
      sKeys.put("layout/activity_alert_settings_0", com.soltanex.android.convergence.R.layout.activity_alert_settings);
      sKeys.put("layout/activity_detail_section_editing_0", com.soltanex.android.convergence.R.layout.activity_detail_section_editing);
      sKeys.put("layout/activity_login_0", com.soltanex.android.convergence.R.layout.activity_login);
      sKeys.put("layout/activity_login_set_0", com.soltanex.android.convergence.R.layout.activity_login_set);
      // The three activity_main keys share one value, so getLayoutId loses the folder. The variant
      // survives only in the view's tag, which getDataBinder reads again to pick the class.
      sKeys.put("layout-h470dp/activity_main_0", com.soltanex.android.convergence.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.soltanex.android.convergence.R.layout.activity_main);
      sKeys.put("layout-w960dp/activity_main_0", com.soltanex.android.convergence.R.layout.activity_main);
      sKeys.put("layout/dialog_map_layers_0", com.soltanex.android.convergence.R.layout.dialog_map_layers);
      sKeys.put("layout/dialog_map_legends_0", com.soltanex.android.convergence.R.layout.dialog_map_legends);
      sKeys.put("layout/fragment_alert_settings_0", com.soltanex.android.convergence.R.layout.fragment_alert_settings);
      sKeys.put("layout/fragment_alert_settings_category_0", com.soltanex.android.convergence.R.layout.fragment_alert_settings_category);
      sKeys.put("layout/fragment_alert_settings_group_0", com.soltanex.android.convergence.R.layout.fragment_alert_settings_group);
      sKeys.put("layout/fragment_blog_post_0", com.soltanex.android.convergence.R.layout.fragment_blog_post);
      sKeys.put("layout/fragment_bullletin_detail_0", com.soltanex.android.convergence.R.layout.fragment_bullletin_detail);
      sKeys.put("layout/fragment_consultation_0", com.soltanex.android.convergence.R.layout.fragment_consultation);
      sKeys.put("layout/fragment_dialog_location_permission_0", com.soltanex.android.convergence.R.layout.fragment_dialog_location_permission);
      sKeys.put("layout/fragment_dialog_notification_permission_0", com.soltanex.android.convergence.R.layout.fragment_dialog_notification_permission);
      sKeys.put("layout/fragment_hourly_forecast_0", com.soltanex.android.convergence.R.layout.fragment_hourly_forecast);
      sKeys.put("layout/fragment_interrogate_dialog_0", com.soltanex.android.convergence.R.layout.fragment_interrogate_dialog);
      sKeys.put("layout/fragment_lightning_range_settings_0", com.soltanex.android.convergence.R.layout.fragment_lightning_range_settings);
      sKeys.put("layout/fragment_lightning_range_settings_warning_0", com.soltanex.android.convergence.R.layout.fragment_lightning_range_settings_warning);
      sKeys.put("layout/fragment_location_detail_0", com.soltanex.android.convergence.R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_location_list_0", com.soltanex.android.convergence.R.layout.fragment_location_list);
      sKeys.put("layout/fragment_location_search_0", com.soltanex.android.convergence.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_location_search_confirm_0", com.soltanex.android.convergence.R.layout.fragment_location_search_confirm);
      sKeys.put("layout/fragment_map_0", com.soltanex.android.convergence.R.layout.fragment_map);
      sKeys.put("layout/fragment_notifications_0", com.soltanex.android.convergence.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_post_comment_0", com.soltanex.android.convergence.R.layout.fragment_post_comment);
      sKeys.put("layout/fragment_precip_settings_0", com.soltanex.android.convergence.R.layout.fragment_precip_settings);
      sKeys.put("layout/fragment_settings_0", com.soltanex.android.convergence.R.layout.fragment_settings);
      sKeys.put("layout/fragment_support_0", com.soltanex.android.convergence.R.layout.fragment_support);
      // Both fragment_weather_variable_detail keys map to one resource id; the h470dp key here and
      // the default key below must match the two literals in its case.
      sKeys.put("layout-h470dp/fragment_weather_variable_detail_0", com.soltanex.android.convergence.R.layout.fragment_weather_variable_detail);
      sKeys.put("layout/fragment_weather_variable_detail_0", com.soltanex.android.convergence.R.layout.fragment_weather_variable_detail);
      sKeys.put("layout/listitem_map_layer_0", com.soltanex.android.convergence.R.layout.listitem_map_layer);
      sKeys.put("layout/listitem_map_option_0", com.soltanex.android.convergence.R.layout.listitem_map_option);
      sKeys.put("layout/listitem_map_style_0", com.soltanex.android.convergence.R.layout.listitem_map_style);
      sKeys.put("layout/listitem_map_switch_0", com.soltanex.android.convergence.R.layout.listitem_map_switch);
      sKeys.put("layout/location_list_currentloc_layout_0", com.soltanex.android.convergence.R.layout.location_list_currentloc_layout);
      sKeys.put("layout/location_list_header_layout_0", com.soltanex.android.convergence.R.layout.location_list_header_layout);
      sKeys.put("layout/pager_map_legend_0", com.soltanex.android.convergence.R.layout.pager_map_legend);
      sKeys.put("layout/section_card_0", com.soltanex.android.convergence.R.layout.section_card);
      sKeys.put("layout/view_alert_0", com.soltanex.android.convergence.R.layout.view_alert);
      sKeys.put("layout/view_alert_footer_setting_0", com.soltanex.android.convergence.R.layout.view_alert_footer_setting);
      sKeys.put("layout/view_alert_header_setting_0", com.soltanex.android.convergence.R.layout.view_alert_header_setting);
      sKeys.put("layout/view_alert_seekbar_setting_0", com.soltanex.android.convergence.R.layout.view_alert_seekbar_setting);
      sKeys.put("layout/view_alert_setting_category_0", com.soltanex.android.convergence.R.layout.view_alert_setting_category);
      sKeys.put("layout/view_alert_setting_category_switch_0", com.soltanex.android.convergence.R.layout.view_alert_setting_category_switch);
      sKeys.put("layout/view_alert_spinner_setting_0", com.soltanex.android.convergence.R.layout.view_alert_spinner_setting);
      sKeys.put("layout/view_alert_switch_setting_0", com.soltanex.android.convergence.R.layout.view_alert_switch_setting);
      sKeys.put("layout/view_blog_comment_0", com.soltanex.android.convergence.R.layout.view_blog_comment);
      sKeys.put("layout/view_blog_post_0", com.soltanex.android.convergence.R.layout.view_blog_post);
      sKeys.put("layout/view_blog_region_0", com.soltanex.android.convergence.R.layout.view_blog_region);
      sKeys.put("layout/view_bulletin_0", com.soltanex.android.convergence.R.layout.view_bulletin);
      sKeys.put("layout/view_bulletin_compact_0", com.soltanex.android.convergence.R.layout.view_bulletin_compact);
      sKeys.put("layout/view_bulletins_0", com.soltanex.android.convergence.R.layout.view_bulletins);
      sKeys.put("layout/view_compact_alert_0", com.soltanex.android.convergence.R.layout.view_compact_alert);
      sKeys.put("layout/view_compact_alerts_0", com.soltanex.android.convergence.R.layout.view_compact_alerts);
      sKeys.put("layout/view_current_conditions_0", com.soltanex.android.convergence.R.layout.view_current_conditions);
      sKeys.put("layout/view_daily_forecast_0", com.soltanex.android.convergence.R.layout.view_daily_forecast);
      sKeys.put("layout/view_daily_forecasts_0", com.soltanex.android.convergence.R.layout.view_daily_forecasts);
      sKeys.put("layout/view_expired_alert_0", com.soltanex.android.convergence.R.layout.view_expired_alert);
      sKeys.put("layout/view_expired_alerts_0", com.soltanex.android.convergence.R.layout.view_expired_alerts);
      // Both view_hourly_forecast keys map to one resource id, and getDataBinder separates the
      // w360dp variant from the default one only by tag.
      sKeys.put("layout-w360dp/view_hourly_forecast_0", com.soltanex.android.convergence.R.layout.view_hourly_forecast);
      sKeys.put("layout/view_hourly_forecast_0", com.soltanex.android.convergence.R.layout.view_hourly_forecast);
      sKeys.put("layout/view_hourly_forecasts_0", com.soltanex.android.convergence.R.layout.view_hourly_forecasts);
      sKeys.put("layout/view_lightning_0", com.soltanex.android.convergence.R.layout.view_lightning);
      sKeys.put("layout/view_location_0", com.soltanex.android.convergence.R.layout.view_location);
      sKeys.put("layout/view_map_0", com.soltanex.android.convergence.R.layout.view_map);
      sKeys.put("layout/view_precip_0", com.soltanex.android.convergence.R.layout.view_precip);
      sKeys.put("layout/view_setting_0", com.soltanex.android.convergence.R.layout.view_setting);
      sKeys.put("layout/view_setting_account_0", com.soltanex.android.convergence.R.layout.view_setting_account);
      sKeys.put("layout/view_setting_userprefs_0", com.soltanex.android.convergence.R.layout.view_setting_userprefs);
      sKeys.put("layout/view_variable_data_0", com.soltanex.android.convergence.R.layout.view_variable_data);
      sKeys.put("layout/view_weather_variable_0", com.soltanex.android.convergence.R.layout.view_weather_variable);
      // HashMap.put replaces any earlier value for the same key, so a repeated tag would keep only
      // the last resource id. Each of the 75 tags appears once.
      sKeys.put("layout/view_weather_variables_0", com.soltanex.android.convergence.R.layout.view_weather_variables);
    }
  }
}
