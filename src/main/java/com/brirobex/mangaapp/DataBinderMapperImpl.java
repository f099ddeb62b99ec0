/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, and maps
 * view tags back to layout resources. A static table turns each R.layout id into a local number
 * from 1 to 66, and getDataBinder switches on that number to pick one binding class, after
 * checking that the root view carries the exact tag string expected for that layout. getLayoutId
 * runs the reverse path, from a tag string through InnerLayoutIdLookup to the R.layout id, and
 * convertBrIdToString reads the two names held in InnerBrLookup. All tables are static and are
 * filled once when their class initializes; the code here only reads them afterwards. The local
 * numbers, switch cases, tag strings and both tables therefore have to be edited together whenever
 * a layout is added or removed.
 */
package com.brirobex.mangaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.StringHelper;

import com.brirobex.mangaapp.databinding.ActivityFullScreenBindingImpl;
import com.brirobex.mangaapp.databinding.ActivityMainBindingImpl;
import com.brirobex.mangaapp.databinding.ActivitySecondaryBindingImpl;
import com.brirobex.mangaapp.databinding.ActivityIxmeVoBindingImpl;
import com.brirobex.mangaapp.databinding.ActivityTourBindingImpl;
import com.brirobex.mangaapp.databinding.AppBarContentViewerBindingImpl;
import com.brirobex.mangaapp.databinding.AppBarDetailMangaBindingImpl;
import com.brirobex.mangaapp.databinding.AppBarMainBindingImpl;
import com.brirobex.mangaapp.databinding.AppBarSearchScreenBindingImpl;
import com.brirobex.mangaapp.databinding.AppBarTitleOnlyBindingImpl;
import com.brirobex.mangaapp.databinding.AppBarTitleWithBackBindingImpl;
import com.brirobex.mangaapp.databinding.ContentMainBindingImpl;
import com.brirobex.mangaapp.databinding.CustomAppColorOptionsBindingImpl;
import com.brirobex.mangaapp.databinding.CustomNavRightViewBindingImpl;
import com.brirobex.mangaapp.databinding.CustomSettingMenuViewBindingImpl;
import com.brirobex.mangaapp.databinding.CustomSmartTabBindingImpl;
import com.brirobex.mangaapp.databinding.CustomTagViewBindingImpl;
import com.brirobex.mangaapp.databinding.DialogConfirmOneBtnBindingImpl;
import com.brirobex.mangaapp.databinding.DialogConfirmOneBtnWithTitleBindingImpl;
import com.brirobex.mangaapp.databinding.DialogConfirmTwoBtnBindingImpl;
import com.brirobex.mangaapp.databinding.DialogConfirmTwoBtnWithTitleBindingImpl;
import com.brirobex.mangaapp.databinding.DialogDisclaimerBindingImpl;
import com.brirobex.mangaapp.databinding.DialogDownloadChaptersBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentAllMangaBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentBackupBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentCategoryBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentCategoryDetailsBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentChaptersBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentCompletedMangaBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentContentViewerBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentDetailMangaBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentDownloadBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentDownloadChapterBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentFavoriteBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentHistoryBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentHomeBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentLatestMangaBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentNewestMangaBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentPopularBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentSearchBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentSettingBindingImpl;
import com.brirobex.mangaapp.databinding.FragmentSummaryBindingImpl;
import com.brirobex.mangaapp.databinding.ItemAdsPaginatedBindingImpl;
import com.brirobex.mangaapp.databinding.ItemAdsScrollBindingImpl;
import com.brirobex.mangaapp.databinding.ItemCategoryBindingImpl;
import com.brirobex.mangaapp.databinding.ItemChapterBindingImpl;
import com.brirobex.mangaapp.databinding.ItemContentPaginatedBindingImpl;
import com.brirobex.mangaapp.databinding.ItemContentScrollBindingImpl;
import com.brirobex.mangaapp.databinding.ItemDownloadChapterBindingImpl;
import com.brirobex.mangaapp.databinding.ItemEmptyCategoryBindingImpl;
import com.brirobex.mangaapp.databinding.ItemEmptyMangaBindingImpl;
import com.brirobex.mangaapp.databinding.ItemGridFavoriteBindingImpl;
import com.brirobex.mangaapp.databinding.ItemGridMangaBindingImpl;
import com.brirobex.mangaapp.databinding.ItemHomeCategoryBindingImpl;
import com.brirobex.mangaapp.databinding.ItemHomeMangaBindingImpl;
import com.brirobex.mangaapp.databinding.ItemListFavoriteBindingImpl;
import com.brirobex.mangaapp.databinding.ItemListMangaBindingImpl;
import com.brirobex.mangaapp.databinding.ItemProcessBarBindingImpl;
import com.brirobex.mangaapp.databinding.ItemSpinnerBindingImpl;
import com.brirobex.mangaapp.databinding.ItemSpinnerDropdownBindingImpl;
import com.brirobex.mangaapp.databinding.ItemTourSlider1BindingImpl;
import com.brirobex.mangaapp.databinding.ItemTourSlider2BindingImpl;
import com.brirobex.mangaapp.databinding.ItemTourSlider3BindingImpl;
import com.brirobex.mangaapp.databinding.NavHeaderMainBindingImpl;
import com.brirobex.mangaapp.databinding.NavHeaderRightBindingImpl;
import com.brirobex.mangaapp.databinding.ProcessDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the layouts in its own tables; anything else gets null or 0.
 * collectDependencies names the one other mapper listed beside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. A constant equal to 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREEN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSECONDARY = 3;

  private static final int LAYOUT_ACTIVITYSOURCEMANGA = 4;

  private static final int LAYOUT_ACTIVITYTOUR = 5;

  private static final int LAYOUT_APPBARCONTENTVIEWER = 6;

  private static final int LAYOUT_APPBARDETAILMANGA = 7;

  private static final int LAYOUT_APPBARMAIN = 8;

  private static final int LAYOUT_APPBARSEARCHSCREEN = 9;

  private static final int LAYOUT_APPBARTITLEONLY = 10;

  private static final int LAYOUT_APPBARTITLEWITHBACK = 11;

  private static final int LAYOUT_CONTENTMAIN = 12;

  private static final int LAYOUT_CUSTOMAPPCOLOROPTIONS = 13;

  private static final int LAYOUT_CUSTOMNAVRIGHTVIEW = 14;

  private static final int LAYOUT_CUSTOMSETTINGMENUVIEW = 15;

  private static final int LAYOUT_CUSTOMSMARTTAB = 16;

  private static final int LAYOUT_CUSTOMTAGVIEW = 17;

  private static final int LAYOUT_DIALOGCONFIRMONEBTN = 18;

  private static final int LAYOUT_DIALOGCONFIRMONEBTNWITHTITLE = 19;

  private static final int LAYOUT_DIALOGCONFIRMTWOBTN = 20;

  private static final int LAYOUT_DIALOGCONFIRMTWOBTNWITHTITLE = 21;

  private static final int LAYOUT_DIALOGDISCLAIMER = 22;

  private static final int LAYOUT_DIALOGDOWNLOADCHAPTERS = 23;

  private static final int LAYOUT_FRAGMENTALLMANGA = 24;

  private static final int LAYOUT_FRAGMENTBACKUP = 25;

  private static final int LAYOUT_FRAGMENTCATEGORY = 26;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 27;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 28;

  private static final int LAYOUT_FRAGMENTCOMPLETEDMANGA = 29;

  private static final int LAYOUT_FRAGMENTCONTENTVIEWER = 30;

  private static final int LAYOUT_FRAGMENTDETAILMANGA = 31;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 32;

  private static final int LAYOUT_FRAGMENTDOWNLOADCHAPTER = 33;

  private static final int LAYOUT_FRAGMENTFAVORITE = 34;

  private static final int LAYOUT_FRAGMENTHISTORY = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTLATESTMANGA = 37;

  private static final int LAYOUT_FRAGMENTNEWESTMANGA = 38;

  private static final int LAYOUT_FRAGMENTPOPULAR = 39;

  private static final int LAYOUT_FRAGMENTSEARCH = 40;

  private static final int LAYOUT_FRAGMENTSETTING = 41;

  private static final int LAYOUT_FRAGMENTSUMMARY = 42;

  private static final int LAYOUT_ITEMADSPAGINATED = 43;

  private static final int LAYOUT_ITEMADSSCROLL = 44;

  private static final int LAYOUT_ITEMCATEGORY = 45;

  private static final int LAYOUT_ITEMCHAPTER = 46;

  private static final int LAYOUT_ITEMCONTENTPAGINATED = 47;

  private static final int LAYOUT_ITEMCONTENTSCROLL = 48;

  private static final int LAYOUT_ITEMDOWNLOADCHAPTER = 49;

  /**
   * 50 is the highest value the first switch in getDataBinder handles. The second switch is
   * entered only for values above 50, so this boundary and the split between the two switches must
   * stay in step.
   */
  private static final int LAYOUT_ITEMEMPTYCATEGORY = 50;

  /**
   * 51 is the first value served by the nested switch behind the check localizedLayoutId > 50. A
   * new constant above 50 needs its case added there, not in the first switch.
   */
  private static final int LAYOUT_ITEMEMPTYMANGA = 51;

  private static final int LAYOUT_ITEMGRIDFAVORITE = 52;

  private static final int LAYOUT_ITEMGRIDMANGA = 53;

  private static final int LAYOUT_ITEMHOMECATEGORY = 54;

  private static final int LAYOUT_ITEMHOMEMANGA = 55;

  private static final int LAYOUT_ITEMLISTFAVORITE = 56;

  private static final int LAYOUT_ITEMLISTMANGA = 57;

  private static final int LAYOUT_ITEMPROCESSBAR = 58;

  private static final int LAYOUT_ITEMSPINNER = 59;

  private static final int LAYOUT_ITEMSPINNERDROPDOWN = 60;

  private static final int LAYOUT_ITEMTOURSLIDER1 = 61;

  private static final int LAYOUT_ITEMTOURSLIDER2 = 62;

  private static final int LAYOUT_ITEMTOURSLIDER3 = 63;

  private static final int LAYOUT_NAVHEADERMAIN = 64;

  private static final int LAYOUT_NAVHEADERRIGHT = 65;

  /**
   * 66 is the highest local number. It equals the initial capacity given to both lookup tables,
   * which hold one entry per layout.
   */
  private static final int LAYOUT_PROCESSDIALOG = 66;

  /**
   * Keys are R.layout ids and values are the local numbers above; every getDataBinder call reads
   * this one shared static instance. A capacity of 66 matches the 66 put calls below, so filling
   * it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each R.layout id appears once here, so each of the 66 local numbers is reachable. A put on a
    // key that already exists would overwrite the earlier value and make one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary, LAYOUT_ACTIVITYSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_manga, LAYOUT_ACTIVITYSOURCEMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_content_viewer, LAYOUT_APPBARCONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_detail_manga, LAYOUT_APPBARDETAILMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_search_screen, LAYOUT_APPBARSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_title_only, LAYOUT_APPBARTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_title_with_back, LAYOUT_APPBARTITLEWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_color_options, LAYOUT_CUSTOMAPPCOLOROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_nav_right_view, LAYOUT_CUSTOMNAVRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_setting_menu_view, LAYOUT_CUSTOMSETTINGMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_smart_tab, LAYOUT_CUSTOMSMARTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tag_view, LAYOUT_CUSTOMTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_one_btn, LAYOUT_DIALOGCONFIRMONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_one_btn_with_title, LAYOUT_DIALOGCONFIRMONEBTNWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_two_btn, LAYOUT_DIALOGCONFIRMTWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_two_btn_with_title, LAYOUT_DIALOGCONFIRMTWOBTNWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_chapters, LAYOUT_DIALOGDOWNLOADCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_manga, LAYOUT_FRAGMENTALLMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup, LAYOUT_FRAGMENTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_manga, LAYOUT_FRAGMENTCOMPLETEDMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_viewer, LAYOUT_FRAGMENTCONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_manga, LAYOUT_FRAGMENTDETAILMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_chapter, LAYOUT_FRAGMENTDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_manga, LAYOUT_FRAGMENTLATESTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newest_manga, LAYOUT_FRAGMENTNEWESTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_paginated, LAYOUT_ITEMADSPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_scroll, LAYOUT_ITEMADSSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_paginated, LAYOUT_ITEMCONTENTPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_scroll, LAYOUT_ITEMCONTENTSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEMDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_category, LAYOUT_ITEMEMPTYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_manga, LAYOUT_ITEMEMPTYMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_favorite, LAYOUT_ITEMGRIDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_manga, LAYOUT_ITEMGRIDMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_manga, LAYOUT_ITEMHOMEMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_favorite, LAYOUT_ITEMLISTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_manga, LAYOUT_ITEMLISTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_bar, LAYOUT_ITEMPROCESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_dropdown, LAYOUT_ITEMSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_1, LAYOUT_ITEMTOURSLIDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_2, LAYOUT_ITEMTOURSLIDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_3, LAYOUT_ITEMTOURSLIDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_right, LAYOUT_NAVHEADERRIGHT);
    // Last entry: process_dialog gets 66, the top of the local range, and is served by the last
    // case of the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_dialog, LAYOUT_PROCESSDIALOG);
  }

  /**
   * Builds the binding for one inflated root view. INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id
   * into a local number, the number selects a case, and the case compares the view's tag with the
   * single string that layout expects. For example, R.layout.fragment_home yields 36, and a view
   * tagged "layout/fragment_home_0" gets a new FragmentHomeBindingImpl; the same layout with a
   * view tagged "layout/fragment_search_0" throws IllegalArgumentException. Each successful call
   * constructs a new binding, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0, the miss value of SparseIntArray.get,
    // and 0 is never one of the local numbers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check, including the tag check, and reach the final return null.
    // A layout this mapper does not know is therefore not rejected with an exception.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; the method inspects no child views.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException before any case
      // runs. A missing tag thus gets a different exception type and message from a wrong tag,
      // which raises IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns a binding or throws, so control
      // leaves this switch without a result only for numbers that have no case here, which are 51
      // to 66.
      switch(localizedLayoutId) {
        // The comparison calls equals on the string literal, so a tag that is not a String, such
        // as an Integer, never matches. It ends in the IllegalArgumentException below rather than
        // a ClassCastException or NullPointerException.
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          if ("layout/activity_full_screen_0".equals(tag)) {
            return new ActivityFullScreenBindingImpl(component, view);
          }
          // The fixed prefix and the received tag object are passed to StringHelper.concatObject
          // to form the message. The layout name in the prefix is the only other detail the error
          // carries.
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSECONDARY: {
          if ("layout/activity_secondary_0".equals(tag)) {
            return new ActivitySecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_secondary is invalid. Received: ", tag));
        }
        // Local number 4 checks the tag for activity_source_manga but constructs
        // ActivityIxmeVoBindingImpl. The constant, layout name and tag string all say source_manga
        // while the class name differs, so searching for this layout by class name will not lead
        // to the constant.
        case  LAYOUT_ACTIVITYSOURCEMANGA: {
          if ("layout/activity_source_manga_0".equals(tag)) {
            return new ActivityIxmeVoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_source_manga is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ActivityTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_tour is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARCONTENTVIEWER: {
          if ("layout/app_bar_content_viewer_0".equals(tag)) {
            return new AppBarContentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for app_bar_content_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARDETAILMANGA: {
          if ("layout/app_bar_detail_manga_0".equals(tag)) {
            return new AppBarDetailMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for app_bar_detail_manga is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for app_bar_main is invalid. Received: ", tag));
        }
        // app_bar_search_screen (9) follows the same pattern. The tag must carry the full layout
        // name, so a tag built from a shorter or longer name falls into the throw below.
        case  LAYOUT_APPBARSEARCHSCREEN: {
          if ("layout/app_bar_search_screen_0".equals(tag)) {
            return new AppBarSearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for app_bar_search_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARTITLEONLY: {
          if ("layout/app_bar_title_only_0".equals(tag)) {
            return new AppBarTitleOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for app_bar_title_only is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARTITLEWITHBACK: {
          if ("layout/app_bar_title_with_back_0".equals(tag)) {
            return new AppBarTitleWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for app_bar_title_with_back is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for content_main is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMAPPCOLOROPTIONS: {
          if ("layout/custom_app_color_options_0".equals(tag)) {
            return new CustomAppColorOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for custom_app_color_options is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMNAVRIGHTVIEW: {
          if ("layout/custom_nav_right_view_0".equals(tag)) {
            return new CustomNavRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for custom_nav_right_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMSETTINGMENUVIEW: {
          if ("layout/custom_setting_menu_view_0".equals(tag)) {
            return new CustomSettingMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for custom_setting_menu_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMSMARTTAB: {
          if ("layout/custom_smart_tab_0".equals(tag)) {
            return new CustomSmartTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for custom_smart_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMTAGVIEW: {
          if ("layout/custom_tag_view_0".equals(tag)) {
            return new CustomTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for custom_tag_view is invalid. Received: ", tag));
        }
        // The one-button and two-button confirm dialogs, with and without a title, are four
        // separate layouts (18 to 21) with four distinct tags. A view from one of them fails the
        // tag check of any of the others.
        case  LAYOUT_DIALOGCONFIRMONEBTN: {
          if ("layout/dialog_confirm_one_btn_0".equals(tag)) {
            return new DialogConfirmOneBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_confirm_one_btn is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCONFIRMONEBTNWITHTITLE: {
          if ("layout/dialog_confirm_one_btn_with_title_0".equals(tag)) {
            return new DialogConfirmOneBtnWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_confirm_one_btn_with_title is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCONFIRMTWOBTN: {
          if ("layout/dialog_confirm_two_btn_0".equals(tag)) {
            return new DialogConfirmTwoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_confirm_two_btn is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCONFIRMTWOBTNWITHTITLE: {
          if ("layout/dialog_confirm_two_btn_with_title_0".equals(tag)) {
            return new DialogConfirmTwoBtnWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_confirm_two_btn_with_title is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDISCLAIMER: {
          if ("layout/dialog_disclaimer_0".equals(tag)) {
            return new DialogDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_disclaimer is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDOWNLOADCHAPTERS: {
          if ("layout/dialog_download_chapters_0".equals(tag)) {
            return new DialogDownloadChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for dialog_download_chapters is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALLMANGA: {
          if ("layout/fragment_all_manga_0".equals(tag)) {
            return new FragmentAllMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_all_manga is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBACKUP: {
          if ("layout/fragment_backup_0".equals(tag)) {
            return new FragmentBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_backup is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
          if ("layout/fragment_category_details_0".equals(tag)) {
            return new FragmentCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_category_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new FragmentChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_chapters is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEDMANGA: {
          if ("layout/fragment_completed_manga_0".equals(tag)) {
            return new FragmentCompletedMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_completed_manga is invalid. Received: ", tag));
        }
        // fragment_content_viewer (30) is a different layout from app_bar_content_viewer (6), and
        // each is checked only against its own tag.
        case  LAYOUT_FRAGMENTCONTENTVIEWER: {
          if ("layout/fragment_content_viewer_0".equals(tag)) {
            return new FragmentContentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_content_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDETAILMANGA: {
          if ("layout/fragment_detail_manga_0".equals(tag)) {
            return new FragmentDetailMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_detail_manga is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_download is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOWNLOADCHAPTER: {
          if ("layout/fragment_download_chapter_0".equals(tag)) {
            return new FragmentDownloadChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_download_chapter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_favorite is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLATESTMANGA: {
          if ("layout/fragment_latest_manga_0".equals(tag)) {
            return new FragmentLatestMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_latest_manga is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWESTMANGA: {
          if ("layout/fragment_newest_manga_0".equals(tag)) {
            return new FragmentNewestMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_newest_manga is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOPULAR: {
          if ("layout/fragment_popular_0".equals(tag)) {
            return new FragmentPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_popular is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for fragment_summary is invalid. Received: ", tag));
        }
        // The ads and content rows each come in paginated and scroll forms (43/44 and 47/48), each
        // with its own tag and binding class, so a row view must be bound with the id of the exact
        // layout it was inflated from.
        case  LAYOUT_ITEMADSPAGINATED: {
          if ("layout/item_ads_paginated_0".equals(tag)) {
            return new ItemAdsPaginatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_ads_paginated is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMADSSCROLL: {
          if ("layout/item_ads_scroll_0".equals(tag)) {
            return new ItemAdsScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_ads_scroll is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_chapter is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTENTPAGINATED: {
          if ("layout/item_content_paginated_0".equals(tag)) {
            return new ItemContentPaginatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_content_paginated is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTENTSCROLL: {
          if ("layout/item_content_scroll_0".equals(tag)) {
            return new ItemContentScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_content_scroll is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDOWNLOADCHAPTER: {
          if ("layout/item_download_chapter_0".equals(tag)) {
            return new ItemDownloadChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_download_chapter is invalid. Received: ", tag));
        }
        // Local number 50 is the last case of the first switch. Any layout numbered 50 or below
        // must have its case in this switch.
        case  LAYOUT_ITEMEMPTYCATEGORY: {
          if ("layout/item_empty_category_0".equals(tag)) {
            return new ItemEmptyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_empty_category is invalid. Received: ", tag));
        }
      }
      // Routes local numbers 51 to 66 into the second switch. Numbers 1 to 50 never get here,
      // because each of their cases above returns or throws.
      if(localizedLayoutId > 50) {
        // Follows the same pattern as the first switch: each case returns a new binding when the
        // tag matches exactly and throws IllegalArgumentException otherwise.
        switch(localizedLayoutId) {
          // item_empty_manga (51) is a separate layout from item_empty_category (50), with its own
          // tag, even though the two sit on opposite sides of the split.
          case  LAYOUT_ITEMEMPTYMANGA: {
            if ("layout/item_empty_manga_0".equals(tag)) {
              return new ItemEmptyMangaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_empty_manga is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMGRIDFAVORITE: {
            if ("layout/item_grid_favorite_0".equals(tag)) {
              return new ItemGridFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_grid_favorite is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMGRIDMANGA: {
            if ("layout/item_grid_manga_0".equals(tag)) {
              return new ItemGridMangaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_grid_manga is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHOMECATEGORY: {
            if ("layout/item_home_category_0".equals(tag)) {
              return new ItemHomeCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_home_category is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHOMEMANGA: {
            if ("layout/item_home_manga_0".equals(tag)) {
              return new ItemHomeMangaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_home_manga is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLISTFAVORITE: {
            if ("layout/item_list_favorite_0".equals(tag)) {
              return new ItemListFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_list_favorite is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLISTMANGA: {
            if ("layout/item_list_manga_0".equals(tag)) {
              return new ItemListMangaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_list_manga is invalid. Received: ", tag));
          }
          // item_process_bar (58) and process_dialog (66) are separate layouts with separate tags
          // and binding classes.
          case  LAYOUT_ITEMPROCESSBAR: {
            if ("layout/item_process_bar_0".equals(tag)) {
              return new ItemProcessBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_process_bar is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSPINNER: {
            if ("layout/item_spinner_0".equals(tag)) {
              return new ItemSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_spinner is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSPINNERDROPDOWN: {
            if ("layout/item_spinner_dropdown_0".equals(tag)) {
              return new ItemSpinnerDropdownBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_spinner_dropdown is invalid. Received: ", tag));
          }
          // The three tour slider layouts, 61 to 63, differ only in the digit before "_0" in their
          // tags, so "layout/item_tour_slider_1_0" matches only case 61.
          case  LAYOUT_ITEMTOURSLIDER1: {
            if ("layout/item_tour_slider_1_0".equals(tag)) {
              return new ItemTourSlider1BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_tour_slider_1 is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMTOURSLIDER2: {
            if ("layout/item_tour_slider_2_0".equals(tag)) {
              return new ItemTourSlider2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_tour_slider_2 is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMTOURSLIDER3: {
            if ("layout/item_tour_slider_3_0".equals(tag)) {
              return new ItemTourSlider3BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for item_tour_slider_3 is invalid. Received: ", tag));
          }
          // The two nav headers (64 and 65) differ only in _main versus _right. A view tagged for
          // one raises IllegalArgumentException in the case of the other.
          case  LAYOUT_NAVHEADERMAIN: {
            if ("layout/nav_header_main_0".equals(tag)) {
              return new NavHeaderMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for nav_header_main is invalid. Received: ", tag));
          }
          case  LAYOUT_NAVHEADERRIGHT: {
            if ("layout/nav_header_right_0".equals(tag)) {
              return new NavHeaderRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for nav_header_right is invalid. Received: ", tag));
          }
          // Local number 66 is the last case. No value above 66 comes from the puts into
          // INTERNAL_LAYOUT_ID_LOOKUP, so no larger case is needed.
          case  LAYOUT_PROCESSDIALOG: {
            if ("layout/process_dialog_0".equals(tag)) {
              return new ProcessDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelper.concatObject("The tag for process_dialog is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null
    // instead of throwing signals that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles a layout whose content is supplied as several root views, validating the same way as
   * the single-view method. A null or empty array gives null, and for a known layout the first
   * view must carry a tag. No layout has a case here, so after those checks the method returns
   * null for every layout, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that indexing views[0] below cannot fail on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method; a result of 0 means the layout is not
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException as the single-view method, so a known layout with an
        // untagged first view fails even though no binding would be built.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding class is built for any multi-view layout, so valid input also ends here with
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup.sKeys.
   * Null and unknown tags both return 0, so 0 is the not-found value. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home, which getDataBinder then turns into
   * local number 36.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, as no null key is stored. The early return
    // gives the same 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly, including the "layout/" prefix and the "_0" suffix; a bare layout
    // name such as "fragment_home" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for an id: 0 gives "_all", 1 gives "presenter", and
   * any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers passing an id other than 0 or 1 must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding exactly one entry, a fresh
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. When the data binding library
   * combines mappers, lookups this one cannot answer can be taken up by that one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as the
    // class declared here; an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Because it is a nested static class,
   * the table is built on the first access to InnerBrLookup, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 2 matches its two entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys start at 0 and are consecutive, and convertBrIdToString returns exactly these
      // strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string compared there is stored here
   * with its R.layout id, and getLayoutId reads it. Like InnerBrLookup it is a nested static
   * class, so the map is filled on first access rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(66) rounds its table up to 128 buckets with a resize threshold of 96 (0.75 of 128),
     * so the 66 puts below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Every key follows "layout/" plus the layout name plus "_0", the same string its
      // getDataBinder case compares with. A tag accepted there therefore also resolves here, and
      // the two must change together.
      sKeys.put("layout/activity_full_screen_0", R.layout.activity_full_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_secondary_0", R.layout.activity_secondary);
      // activity_source_manga resolves to its own R.layout id here; which binding class it gets is
      // decided only in getDataBinder.
      sKeys.put("layout/activity_source_manga_0", R.layout.activity_source_manga);
      sKeys.put("layout/activity_tour_0", R.layout.activity_tour);
      sKeys.put("layout/app_bar_content_viewer_0", R.layout.app_bar_content_viewer);
      sKeys.put("layout/app_bar_detail_manga_0", R.layout.app_bar_detail_manga);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/app_bar_search_screen_0", R.layout.app_bar_search_screen);
      sKeys.put("layout/app_bar_title_only_0", R.layout.app_bar_title_only);
      sKeys.put("layout/app_bar_title_with_back_0", R.layout.app_bar_title_with_back);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/custom_app_color_options_0", R.layout.custom_app_color_options);
      sKeys.put("layout/custom_nav_right_view_0", R.layout.custom_nav_right_view);
      sKeys.put("layout/custom_setting_menu_view_0", R.layout.custom_setting_menu_view);
      sKeys.put("layout/custom_smart_tab_0", R.layout.custom_smart_tab);
      sKeys.put("layout/custom_tag_view_0", R.layout.custom_tag_view);
      sKeys.put("layout/dialog_confirm_one_btn_0", R.layout.dialog_confirm_one_btn);
      sKeys.put("layout/dialog_confirm_one_btn_with_title_0", R.layout.dialog_confirm_one_btn_with_title);
      sKeys.put("layout/dialog_confirm_two_btn_0", R.layout.dialog_confirm_two_btn);
      sKeys.put("layout/dialog_confirm_two_btn_with_title_0", R.layout.dialog_confirm_two_btn_with_title);
      sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
      sKeys.put("layout/dialog_download_chapters_0", R.layout.dialog_download_chapters);
      sKeys.put("layout/fragment_all_manga_0", R.layout.fragment_all_manga);
      sKeys.put("layout/fragment_backup_0", R.layout.fragment_backup);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
      sKeys.put("layout/fragment_completed_manga_0", R.layout.fragment_completed_manga);
      sKeys.put("layout/fragment_content_viewer_0", R.layout.fragment_content_viewer);
      sKeys.put("layout/fragment_detail_manga_0", R.layout.fragment_detail_manga);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_chapter_0", R.layout.fragment_download_chapter);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_latest_manga_0", R.layout.fragment_latest_manga);
      sKeys.put("layout/fragment_newest_manga_0", R.layout.fragment_newest_manga);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/item_ads_paginated_0", R.layout.item_ads_paginated);
      sKeys.put("layout/item_ads_scroll_0", R.layout.item_ads_scroll);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_content_paginated_0", R.layout.item_content_paginated);
      sKeys.put("layout/item_content_scroll_0", R.layout.item_content_scroll);
      sKeys.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
      sKeys.put("layout/item_empty_category_0", R.layout.item_empty_category);
      sKeys.put("layout/item_empty_manga_0", R.layout.item_empty_manga);
      sKeys.put("layout/item_grid_favorite_0", R.layout.item_grid_favorite);
      sKeys.put("layout/item_grid_manga_0", R.layout.item_grid_manga);
      sKeys.put("layout/item_home_category_0", R.layout.item_home_category);
      sKeys.put("layout/item_home_manga_0", R.layout.item_home_manga);
      sKeys.put("layout/item_list_favorite_0", R.layout.item_list_favorite);
      sKeys.put("layout/item_list_manga_0", R.layout.item_list_manga);
      sKeys.put("layout/item_process_bar_0", R.layout.item_process_bar);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spinner_dropdown_0", R.layout.item_spinner_dropdown);
      sKeys.put("layout/item_tour_slider_1_0", R.layout.item_tour_slider_1);
      sKeys.put("layout/item_tour_slider_2_0", R.layout.item_tour_slider_2);
      sKeys.put("layout/item_tour_slider_3_0", R.layout.item_tour_slider_3);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/nav_header_right_0", R.layout.nav_header_right);
      // Last of the 66 entries, matching process_dialog's place at the end of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/process_dialog_0", R.layout.process_dialog);
    }
  }
}
