/*
 * Maps layout ids to the ViewDataBinding classes that wrap inflated views for 95 layouts, and maps
 * the other way from tag strings back to layout ids. getDataBinder first turns a layout id into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and rejects a view without a tag. It then
 * picks one of two switch methods by blocks of 50 ids, and each switch checks the exact tag text
 * before it builds the binding. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString
 * reads InnerBrLookup. All tables are filled once in static initializers, and collectDependencies
 * names three more mappers.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityQrcodeShowBindingImpl;
import app.ui.binding.ActivityUpdateVersionBindingImpl;
import app.ui.binding.BannerViewBindingImpl;
import app.ui.binding.BulletinViewBinding2;
import app.ui.binding.ClassroomItemBindingImpl;
import app.ui.binding.CommonActivityAllFunctionBinding2;
import app.ui.binding.CommonActivityCameraVideoBinding;
import app.ui.binding.CommonActivityOfficeShowBindingImpl;
import app.ui.binding.CommonActivityQrScanBinding;
import app.ui.binding.CommonActivitySearchFuncBinding2;
import app.ui.binding.CommonDialogPrivacyBinding;
import app.ui.binding.CommonDialogShareBindingImpl;
import app.ui.binding.CommonFragmentGuide4Binding;
import app.ui.binding.CommonFragmentSearchRecommendBinding;
import app.ui.binding.CommonSearchEditBinding2;
import app.ui.binding.CommonViewCameraBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.ContactsDeptItemBindingImpl;
import app.ui.binding.ContentRecyclerBinding;
import app.ui.binding.ContentRefreshBindingImpl;
import app.ui.binding.DeptProfessorItemBinding;
import app.ui.binding.SelectSingleDialogBindingImpl;
import app.ui.binding.DictionaryDialogMultiBindingImpl;
import app.ui.binding.TitleRecyclerBindingImpl;
import app.ui.binding.DictionaryRecycleItemMultiSecondBinding;
import app.ui.binding.ItemNameBindingImpl;
import app.ui.binding.LoginPanelBinding;
import app.ui.binding.MainFragmentIndexBinding2;
import app.ui.binding.MainRecycleItemIndexFucBindingImpl;
import app.ui.binding.MainRecycleItemIndexFucSearchBinding;
import app.ui.binding.MainTabBindingImpl;
import app.ui.binding.MessageDialogTodoFilterBinding;
import app.ui.binding.MessageFragmentIndexBindingImpl;
import app.ui.binding.MessageFragmentNotifyWorkBindingImpl;
import app.ui.binding.MessageRecycleItemFilterBinding2;
import app.ui.binding.MessageRecycleItemFilterSeleterBinding;
import app.ui.binding.MessageRecycleItemIndexInfoBinding2;
import app.ui.binding.MessageRecycleItemNotifyBindingImpl;
import app.ui.binding.MessageRecycleItemNotifyTermBinding;
import app.ui.binding.MessageRecycleItemRemindBinding2;
import app.ui.binding.MessageRecycleItemTodoBinding;
import app.ui.binding.MessageRecycleItemWarningBinding2;
import app.ui.binding.NameItemBinding;
import app.ui.binding.NavigationDialogBinding;
import app.ui.binding.NotifyListBinding;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.ProgressContentBindingImpl;
import app.ui.binding.RecyclerContentBindingImpl;
import app.ui.binding.RemindActivityBindingImpl;
import app.ui.binding.ScanCameraBinding;
import app.ui.binding.SelectUnitDialogBindingImpl;
import app.ui.binding.ShareQrBinding;
import app.ui.binding.AppVersionBinding;
import app.ui.binding.StudyMaterialFragmentBinding;
import app.ui.binding.StudyTabBinding;
import app.ui.binding.TitleSelectItemBinding;
import app.ui.binding.TodoBindingImpl;
import app.ui.binding.TodoSearchBindingImpl;
import app.ui.binding.UserActivityBodyInfoBinding2;
import app.ui.binding.UserActivityBodyInfoBindingImpl;
import app.ui.binding.UserActivityBodySetBinding;
import app.ui.binding.UserActivityChangePwdBinding;
import app.ui.binding.UserActivityContactsSearchBinding;
import app.ui.binding.UserActivityContactsUserDetailBinding2;
import app.ui.binding.UserActivityDeptContactsBinding;
import app.ui.binding.UserActivityEquipmentAddBinding;
import app.ui.binding.UserActivityEquipmentAddDeviceBinding2;
import app.ui.binding.UserActivityEquipmentBindBinding;
import app.ui.binding.UserActivityEquipmentBinding;
import app.ui.binding.UserActivityEquipmentDetailBinding;
import app.ui.binding.UserActivityFaceValidationBinding;
import app.ui.binding.UserActivityFamilyInfoAddOrEditBinding;
import app.ui.binding.UserActivityFamilyInfoBinding2;
import app.ui.binding.UserActivityLoginBinding;
import app.ui.binding.UserActivityLoginInternalBinding;
import app.ui.binding.UserActivityPersonDataBaseBinding;
import app.ui.binding.UserActivityPersonDataBinding2;
import app.ui.binding.UserActivityProfessorBinding;
import app.ui.binding.UserActivityRegisterBinding;
import app.ui.binding.AboutUsBinding;
import app.ui.binding.UserActivityUnitAboutBinding;
import app.ui.binding.UserFragmentContactsBinding;
import app.ui.binding.UserFragmentMineBinding;
import app.ui.binding.UserNameItemBinding;
import app.ui.binding.UserRecycleItemContactsGroupBinding;
import app.ui.binding.UserRecycleItemEquipmentBinding;
import app.ui.binding.UserRecycleItemFamilyBinding;
import app.ui.binding.UserRecycleItemNavBindingImpl;
import app.ui.binding.UserRecycleItemSearchUserBinding;
import app.ui.binding.UserRecycleItemSearchUserSecondBinding2;
import app.ui.binding.UserSelectAreaDialogBindingImpl;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.WarningListBinding;
import app.ui.binding.WebTitleBindingImpl;

import com.draletec.zhxf.core.DataBinderMapperImpl;
import com.draletec.zhxf.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table is static and every override only reads those tables,
 * so any number of instances behave the same. The three id sets must stay in step for a layout to
 * work end to end: the constants, INTERNAL_LAYOUT_ID_LOOKUP with its switch case, and
 * InnerLayoutIdLookup.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 95 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for an absent key, so getDataBinder reads 0 as "not one of these layouts". A new layout has to
   * take the next free number and be entered in the static block, in the switch for its block of
   * 50, and in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYUPDATEVERSION = 1;

  public static final int LAYOUT_BANNERVIEW = 2;

  public static final int LAYOUT_BULLETINVIEW = 3;

  public static final int LAYOUT_COMMONACTIVITYALLFUNCTION = 4;

  public static final int LAYOUT_COMMONACTIVITYCAMERAVIDEO = 5;

  /**
   * Id 6; its case builds a ScanCameraBinding, so the binding class name does not follow the
   * layout name here, and the constant name is the only link between them.
   */
  public static final int LAYOUT_COMMONACTIVITYFACEDETECT = 6;

  public static final int LAYOUT_COMMONACTIVITYMAIN = 7;

  public static final int LAYOUT_COMMONACTIVITYOFFICESHOW = 8;

  public static final int LAYOUT_COMMONACTIVITYPRIVACYDIALOG = 9;

  /**
   * Id 10; resolved to LoginPanelBinding when the view's tag is the qr_login tag text.
   */
  public static final int LAYOUT_COMMONACTIVITYQRLOGIN = 10;

  public static final int LAYOUT_COMMONACTIVITYQRSCAN = 11;

  public static final int LAYOUT_COMMONACTIVITYQRCODESHOW = 12;

  public static final int LAYOUT_COMMONACTIVITYSEARCHFUNC = 13;

  public static final int LAYOUT_COMMONACTIVITYSPLASH = 14;

  public static final int LAYOUT_COMMONACTIVITYVIDEOPLAY = 15;

  /**
   * Id 16; resolved to ShareQrBinding, a binding class with no name match to the visitor qrcode
   * layout.
   */
  public static final int LAYOUT_COMMONACTIVITYVISITORQRCODE = 16;

  public static final int LAYOUT_COMMONACTIVITYWEB = 17;

  public static final int LAYOUT_COMMONDIALOGMAP = 18;

  public static final int LAYOUT_COMMONDIALOGPRIVACY = 19;

  public static final int LAYOUT_COMMONDIALOGSHARE = 20;

  public static final int LAYOUT_COMMONFRAGMENTALLFUNC = 21;

  /**
   * Id 22. The layout name already ends in _1, which is why its tag ends in _1_0: the trailing _0
   * is added to every layout name in these tables.
   */
  public static final int LAYOUT_COMMONFRAGMENTGUIDE1 = 22;

  public static final int LAYOUT_COMMONFRAGMENTGUIDE4 = 23;

  public static final int LAYOUT_COMMONFRAGMENTSEARCHRECOMMEND = 24;

  public static final int LAYOUT_COMMONFRAGMENTSEARCHRESULT = 25;

  public static final int LAYOUT_COMMONRECYCLEITEMSINGLESELECT = 26;

  public static final int LAYOUT_COMMONSEARCHEDIT = 27;

  public static final int LAYOUT_COMMONSELECTSINGLEDIALOG = 28;

  public static final int LAYOUT_COMMONVIEWCAMERA = 29;

  public static final int LAYOUT_COMMONWARNINGDIALOG = 30;

  public static final int LAYOUT_DICTIONARYDIALOGMULTI = 31;

  public static final int LAYOUT_DICTIONARYRECYCLEITEMMULTI = 32;

  public static final int LAYOUT_DICTIONARYRECYCLEITEMMULTISECOND = 33;

  /**
   * Id 34, the first of the main_ group; ids stay grouped by layout name prefix, but no lookup
   * depends on that order.
   */
  public static final int LAYOUT_MAINFRAGMENTINDEX = 34;

  public static final int LAYOUT_MAINRECYCLEITEMINDEXFUC = 35;

  public static final int LAYOUT_MAINRECYCLEITEMINDEXFUCSEARCH = 36;

  public static final int LAYOUT_MESSAGEACTIVITYNOTIFY = 37;

  public static final int LAYOUT_MESSAGEACTIVITYREMIND = 38;

  public static final int LAYOUT_MESSAGEACTIVITYTODO = 39;

  public static final int LAYOUT_MESSAGEACTIVITYWARNING = 40;

  public static final int LAYOUT_MESSAGEDIALOGTODOFILTER = 41;

  public static final int LAYOUT_MESSAGEFRAGMENTINDEX = 42;

  public static final int LAYOUT_MESSAGEFRAGMENTNOTIFYWORK = 43;

  public static final int LAYOUT_MESSAGEFRAGMENTTODO = 44;

  public static final int LAYOUT_MESSAGERECYCLEITEMFILTER = 45;

  public static final int LAYOUT_MESSAGERECYCLEITEMFILTERSELETER = 46;

  public static final int LAYOUT_MESSAGERECYCLEITEMINDEXINFO = 47;

  public static final int LAYOUT_MESSAGERECYCLEITEMNOTIFY = 48;

  public static final int LAYOUT_MESSAGERECYCLEITEMNOTIFYTERM = 49;

  /**
   * Id 50 is the last id served by createFirstRangeBinding, because (50 - 1) / 50 = 0.
   */
  public static final int LAYOUT_MESSAGERECYCLEITEMREMIND = 50;

  /**
   * Id 51 is the first id served by createSecondRangeBinding, because (51 - 1) / 50 = 1.
   */
  public static final int LAYOUT_MESSAGERECYCLEITEMTODO = 51;

  public static final int LAYOUT_MESSAGERECYCLEITEMWARNING = 52;

  public static final int LAYOUT_STUDYACTIVITYINDEX = 53;

  public static final int LAYOUT_STUDYFRAGMENTCLASSROOM = 54;

  public static final int LAYOUT_STUDYFRAGMENTCLASSROOMITEM = 55;

  public static final int LAYOUT_STUDYRECYCLEITEMCLASSROOM = 56;

  /**
   * Id 57; its case builds UserActivityBodyInfoBindingImpl, and id 58 builds
   * UserActivityBodyInfoBinding2, so two layouts resolve to two different classes that share a
   * name stem.
   */
  public static final int LAYOUT_USERACTIVITYACCOUNTINFO = 57;

  public static final int LAYOUT_USERACTIVITYBODYINFO = 58;

  public static final int LAYOUT_USERACTIVITYBODYSET = 59;

  public static final int LAYOUT_USERACTIVITYCHANGEPWD = 60;

  public static final int LAYOUT_USERACTIVITYCONTACTSSEARCH = 61;

  public static final int LAYOUT_USERACTIVITYCONTACTSUSERDETAIL = 62;

  public static final int LAYOUT_USERACTIVITYDEPTCONTACTS = 63;

  public static final int LAYOUT_USERACTIVITYEQUIPMENT = 64;

  public static final int LAYOUT_USERACTIVITYEQUIPMENTADD = 65;

  public static final int LAYOUT_USERACTIVITYEQUIPMENTADDDEVICE = 66;

  public static final int LAYOUT_USERACTIVITYEQUIPMENTBIND = 67;

  public static final int LAYOUT_USERACTIVITYEQUIPMENTDETAIL = 68;

  public static final int LAYOUT_USERACTIVITYFACEVALIDATION = 69;

  public static final int LAYOUT_USERACTIVITYFAMILYINFO = 70;

  public static final int LAYOUT_USERACTIVITYFAMILYINFOADDOREDIT = 71;

  public static final int LAYOUT_USERACTIVITYLOGIN = 72;

  public static final int LAYOUT_USERACTIVITYLOGININTERNAL = 73;

  public static final int LAYOUT_USERACTIVITYPERSONDATA = 74;

  public static final int LAYOUT_USERACTIVITYPERSONDATABASE = 75;

  public static final int LAYOUT_USERACTIVITYPROFESSOR = 76;

  public static final int LAYOUT_USERACTIVITYREGISTER = 77;

  public static final int LAYOUT_USERACTIVITYSETTING = 78;

  public static final int LAYOUT_USERACTIVITYUNITABOUT = 79;

  /**
   * Id 80; resolved to SelectUnitDialogBindingImpl.
   */
  public static final int LAYOUT_USERDIALOGSELECTUNIT = 80;

  public static final int LAYOUT_USERFRAGMENTCONTACTS = 81;

  public static final int LAYOUT_USERFRAGMENTMINE = 82;

  public static final int LAYOUT_USERRECYCLEITEMAREA = 83;

  public static final int LAYOUT_USERRECYCLEITEMCONTACTSDEPT = 84;

  public static final int LAYOUT_USERRECYCLEITEMCONTACTSGROUP = 85;

  public static final int LAYOUT_USERRECYCLEITEMEQUIPMENT = 86;

  public static final int LAYOUT_USERRECYCLEITEMFAMILY = 87;

  public static final int LAYOUT_USERRECYCLEITEMNAV = 88;

  /**
   * Id 89; resolved to DeptProfessorItemBinding.
   */
  public static final int LAYOUT_USERRECYCLEITEMPROFESSOR = 89;

  public static final int LAYOUT_USERRECYCLEITEMSEARCHUSER = 90;

  public static final int LAYOUT_USERRECYCLEITEMSEARCHUSERSECOND = 91;

  public static final int LAYOUT_USERRECYCLEITEMUNITCONTENT = 92;

  public static final int LAYOUT_USERRECYCLEITEMUNITTITLE = 93;

  public static final int LAYOUT_USERSELECTAREADIALOG = 94;

  /**
   * Id 95 is the highest id. Any id up to 100 would still land in block 1 of getDataBinder. At
   * 101, (101 - 1) / 50 = 2 gives a block with no case, so getDataBinder would return null until a
   * third switch method and case are added.
   */
  public static final int LAYOUT_WEBDIALOGDOWNLOAD = 95;

  /**
   * Keys are the R.layout values and values are the dense internal ids. The capacity of 95 equals
   * the number of puts in the static block. A second put with the same key would replace the
   * first, so each layout id must appear once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Runs once when the class is loaded, before any override can run, so the table is complete by
    // the first lookup. Entries are listed in internal id order for reading, but SparseIntArray
    // keeps its own key order and lookups do not depend on this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_version, LAYOUT_ACTIVITYUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_view, LAYOUT_BANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulletin_view, LAYOUT_BULLETINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_all_function, LAYOUT_COMMONACTIVITYALLFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_camera_video, LAYOUT_COMMONACTIVITYCAMERAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_face_detect, LAYOUT_COMMONACTIVITYFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_main, LAYOUT_COMMONACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_office_show, LAYOUT_COMMONACTIVITYOFFICESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_privacy_dialog, LAYOUT_COMMONACTIVITYPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_qr_login, LAYOUT_COMMONACTIVITYQRLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_qr_scan, LAYOUT_COMMONACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_qrcode_show, LAYOUT_COMMONACTIVITYQRCODESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_search_func, LAYOUT_COMMONACTIVITYSEARCHFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_splash, LAYOUT_COMMONACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_video_play, LAYOUT_COMMONACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_visitor_qrcode, LAYOUT_COMMONACTIVITYVISITORQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_web, LAYOUT_COMMONACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_map, LAYOUT_COMMONDIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_privacy, LAYOUT_COMMONDIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_share, LAYOUT_COMMONDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_all_func, LAYOUT_COMMONFRAGMENTALLFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_guide_1, LAYOUT_COMMONFRAGMENTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_guide_4, LAYOUT_COMMONFRAGMENTGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_search_recommend, LAYOUT_COMMONFRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_search_result, LAYOUT_COMMONFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_item_single_select, LAYOUT_COMMONRECYCLEITEMSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_edit, LAYOUT_COMMONSEARCHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_single_dialog, LAYOUT_COMMONSELECTSINGLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_camera, LAYOUT_COMMONVIEWCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_warning_dialog, LAYOUT_COMMONWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_dialog_multi, LAYOUT_DICTIONARYDIALOGMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_recycle_item_multi, LAYOUT_DICTIONARYRECYCLEITEMMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_recycle_item_multi_second, LAYOUT_DICTIONARYRECYCLEITEMMULTISECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_index, LAYOUT_MAINFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_recycle_item_index_fuc, LAYOUT_MAINRECYCLEITEMINDEXFUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_recycle_item_index_fuc_search, LAYOUT_MAINRECYCLEITEMINDEXFUCSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_notify, LAYOUT_MESSAGEACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_remind, LAYOUT_MESSAGEACTIVITYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_todo, LAYOUT_MESSAGEACTIVITYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_warning, LAYOUT_MESSAGEACTIVITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_dialog_todo_filter, LAYOUT_MESSAGEDIALOGTODOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_index, LAYOUT_MESSAGEFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_notify_work, LAYOUT_MESSAGEFRAGMENTNOTIFYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_todo, LAYOUT_MESSAGEFRAGMENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_filter, LAYOUT_MESSAGERECYCLEITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_filter_seleter, LAYOUT_MESSAGERECYCLEITEMFILTERSELETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_index_info, LAYOUT_MESSAGERECYCLEITEMINDEXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_notify, LAYOUT_MESSAGERECYCLEITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_notify_term, LAYOUT_MESSAGERECYCLEITEMNOTIFYTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_remind, LAYOUT_MESSAGERECYCLEITEMREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_todo, LAYOUT_MESSAGERECYCLEITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_item_warning, LAYOUT_MESSAGERECYCLEITEMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_activity_index, LAYOUT_STUDYACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment_classroom, LAYOUT_STUDYFRAGMENTCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment_classroom_item, LAYOUT_STUDYFRAGMENTCLASSROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_recycle_item_classroom, LAYOUT_STUDYRECYCLEITEMCLASSROOM);
    // The account_info and body_info layouts map to consecutive ids 57 and 58, which fall in the
    // second block even though both entries sit in the middle of this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_info, LAYOUT_USERACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_body_info, LAYOUT_USERACTIVITYBODYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_body_set, LAYOUT_USERACTIVITYBODYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_pwd, LAYOUT_USERACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_contacts_search, LAYOUT_USERACTIVITYCONTACTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_contacts_user_detail, LAYOUT_USERACTIVITYCONTACTSUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_dept_contacts, LAYOUT_USERACTIVITYDEPTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_equipment, LAYOUT_USERACTIVITYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_equipment_add, LAYOUT_USERACTIVITYEQUIPMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_equipment_add_device, LAYOUT_USERACTIVITYEQUIPMENTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_equipment_bind, LAYOUT_USERACTIVITYEQUIPMENTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_equipment_detail, LAYOUT_USERACTIVITYEQUIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_face_validation, LAYOUT_USERACTIVITYFACEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_family_info, LAYOUT_USERACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_family_info_add_or_edit, LAYOUT_USERACTIVITYFAMILYINFOADDOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_internal, LAYOUT_USERACTIVITYLOGININTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_person_data, LAYOUT_USERACTIVITYPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_person_data_base, LAYOUT_USERACTIVITYPERSONDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_professor, LAYOUT_USERACTIVITYPROFESSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_unit_about, LAYOUT_USERACTIVITYUNITABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_select_unit, LAYOUT_USERDIALOGSELECTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_contacts, LAYOUT_USERFRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_mine, LAYOUT_USERFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_area, LAYOUT_USERRECYCLEITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_contacts_dept, LAYOUT_USERRECYCLEITEMCONTACTSDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_contacts_group, LAYOUT_USERRECYCLEITEMCONTACTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_equipment, LAYOUT_USERRECYCLEITEMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_family, LAYOUT_USERRECYCLEITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_nav, LAYOUT_USERRECYCLEITEMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_professor, LAYOUT_USERRECYCLEITEMPROFESSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_search_user, LAYOUT_USERRECYCLEITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_search_user_second, LAYOUT_USERRECYCLEITEMSEARCHUSERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_unit_content, LAYOUT_USERRECYCLEITEMUNITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recycle_item_unit_title, LAYOUT_USERRECYCLEITEMUNITTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_select_area_dialog, LAYOUT_USERSELECTAREADIALOG);
    // Last entry, id 95. The number of puts here must stay equal to the number of constants, or a
    // constant would never be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_dialog_download, LAYOUT_WEBDIALOGDOWNLOAD);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only a tag equal to "layout/" plus the layout
   * name plus "_0" and returns a new binding built from component and view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag it received. The caller has already
   * rejected a null tag, and an id with no case here returns null.
   */
  private final ViewDataBinding createFirstRangeBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_ACTIVITYUPDATEVERSION: {
        // equals is called on the literal, not on tag, so a tag of any type is compared without a
        // cast. A tag that is not a String never matches and goes on to the throw below.
        if ("layout/activity_update_version_0".equals(tag)) {
          return new ActivityUpdateVersionBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null, so a view inflated from some other layout
        // under this id fails at binding time. The message builds the text through string
        // concatenation, so a non-String tag is shown by its toString.
        throw new IllegalArgumentException("The tag for activity_update_version is invalid. Received: " + tag);
      }
      // Example path: getDataBinder with R.layout.banner_view finds id 2, and (2 - 1) / 50 = 0
      // sends it here. A tag of "layout/banner_view_0" then gives a BannerViewBindingImpl.
      case  LAYOUT_BANNERVIEW: {
        if ("layout/banner_view_0".equals(tag)) {
          return new BannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETINVIEW: {
        if ("layout/bulletin_view_0".equals(tag)) {
          return new BulletinViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bulletin_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYALLFUNCTION: {
        if ("layout/common_activity_all_function_0".equals(tag)) {
          return new CommonActivityAllFunctionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_all_function is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYCAMERAVIDEO: {
        if ("layout/common_activity_camera_video_0".equals(tag)) {
          return new CommonActivityCameraVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_camera_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYFACEDETECT: {
        if ("layout/common_activity_face_detect_0".equals(tag)) {
          return new ScanCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_face_detect is invalid. Received: " + tag);
      }
      // The main layout is wrapped by MainTabBindingImpl, so code looking for a class named after
      // common_activity_main will not find one.
      case  LAYOUT_COMMONACTIVITYMAIN: {
        if ("layout/common_activity_main_0".equals(tag)) {
          return new MainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYOFFICESHOW: {
        if ("layout/common_activity_office_show_0".equals(tag)) {
          return new CommonActivityOfficeShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_office_show is invalid. Received: " + tag);
      }
      // The privacy dialog layout under the activity prefix builds ContainerBindingImpl, while
      // the common_dialog_privacy case further down builds CommonDialogPrivacyBinding, so the two
      // privacy layouts never share a binding class.
      case  LAYOUT_COMMONACTIVITYPRIVACYDIALOG: {
        if ("layout/common_activity_privacy_dialog_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYQRLOGIN: {
        if ("layout/common_activity_qr_login_0".equals(tag)) {
          return new LoginPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_qr_login is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYQRSCAN: {
        if ("layout/common_activity_qr_scan_0".equals(tag)) {
          return new CommonActivityQrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYQRCODESHOW: {
        if ("layout/common_activity_qrcode_show_0".equals(tag)) {
          return new ActivityQrcodeShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_qrcode_show is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYSEARCHFUNC: {
        if ("layout/common_activity_search_func_0".equals(tag)) {
          return new CommonActivitySearchFuncBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_search_func is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYSPLASH: {
        if ("layout/common_activity_splash_0".equals(tag)) {
          return new AppVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_splash is invalid. Received: " + tag);
      }
      // The video play layout builds VideoDetailBinding.
      case  LAYOUT_COMMONACTIVITYVIDEOPLAY: {
        if ("layout/common_activity_video_play_0".equals(tag)) {
          return new VideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYVISITORQRCODE: {
        if ("layout/common_activity_visitor_qrcode_0".equals(tag)) {
          return new ShareQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_visitor_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYWEB: {
        if ("layout/common_activity_web_0".equals(tag)) {
          return new WebTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_web is invalid. Received: " + tag);
      }
      // The map dialog layout builds NavigationDialogBinding.
      case  LAYOUT_COMMONDIALOGMAP: {
        if ("layout/common_dialog_map_0".equals(tag)) {
          return new NavigationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_map is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPRIVACY: {
        if ("layout/common_dialog_privacy_0".equals(tag)) {
          return new CommonDialogPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGSHARE: {
        if ("layout/common_dialog_share_0".equals(tag)) {
          return new CommonDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_share is invalid. Received: " + tag);
      }
      // The all_func fragment layout builds RecyclerContentBindingImpl, and the search result
      // fragment below builds ContentRecyclerBinding.
      case  LAYOUT_COMMONFRAGMENTALLFUNC: {
        if ("layout/common_fragment_all_func_0".equals(tag)) {
          return new RecyclerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_all_func is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTGUIDE1: {
        if ("layout/common_fragment_guide_1_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_guide_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTGUIDE4: {
        if ("layout/common_fragment_guide_4_0".equals(tag)) {
          return new CommonFragmentGuide4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_guide_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTSEARCHRECOMMEND: {
        if ("layout/common_fragment_search_recommend_0".equals(tag)) {
          return new CommonFragmentSearchRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_search_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTSEARCHRESULT: {
        if ("layout/common_fragment_search_result_0".equals(tag)) {
          return new ContentRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_search_result is invalid. Received: " + tag);
      }
      // The single-select list item builds ItemNameBindingImpl.
      case  LAYOUT_COMMONRECYCLEITEMSINGLESELECT: {
        if ("layout/common_recycle_item_single_select_0".equals(tag)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSEARCHEDIT: {
        if ("layout/common_search_edit_0".equals(tag)) {
          return new CommonSearchEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_search_edit is invalid. Received: " + tag);
      }
      // The single-select dialog builds SelectSingleDialogBindingImpl, and the warning dialog after it
      // builds ConfirmDialogBinding.
      case  LAYOUT_COMMONSELECTSINGLEDIALOG: {
        if ("layout/common_select_single_dialog_0".equals(tag)) {
          return new SelectSingleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_select_single_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWCAMERA: {
        if ("layout/common_view_camera_0".equals(tag)) {
          return new CommonViewCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONWARNINGDIALOG: {
        if ("layout/common_warning_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTIONARYDIALOGMULTI: {
        if ("layout/dictionary_dialog_multi_0".equals(tag)) {
          return new DictionaryDialogMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_dialog_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTIONARYRECYCLEITEMMULTI: {
        if ("layout/dictionary_recycle_item_multi_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_recycle_item_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTIONARYRECYCLEITEMMULTISECOND: {
        if ("layout/dictionary_recycle_item_multi_second_0".equals(tag)) {
          return new DictionaryRecycleItemMultiSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_recycle_item_multi_second is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTINDEX: {
        if ("layout/main_fragment_index_0".equals(tag)) {
          return new MainFragmentIndexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINRECYCLEITEMINDEXFUC: {
        if ("layout/main_recycle_item_index_fuc_0".equals(tag)) {
          return new MainRecycleItemIndexFucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_recycle_item_index_fuc is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINRECYCLEITEMINDEXFUCSEARCH: {
        if ("layout/main_recycle_item_index_fuc_search_0".equals(tag)) {
          return new MainRecycleItemIndexFucSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_recycle_item_index_fuc_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITYNOTIFY: {
        if ("layout/message_activity_notify_0".equals(tag)) {
          return new NotifyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITYREMIND: {
        if ("layout/message_activity_remind_0".equals(tag)) {
          return new RemindActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITYTODO: {
        if ("layout/message_activity_todo_0".equals(tag)) {
          return new TodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITYWARNING: {
        if ("layout/message_activity_warning_0".equals(tag)) {
          return new WarningListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDIALOGTODOFILTER: {
        if ("layout/message_dialog_todo_filter_0".equals(tag)) {
          return new MessageDialogTodoFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_dialog_todo_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENTINDEX: {
        if ("layout/message_fragment_index_0".equals(tag)) {
          return new MessageFragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENTNOTIFYWORK: {
        if ("layout/message_fragment_notify_work_0".equals(tag)) {
          return new MessageFragmentNotifyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment_notify_work is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENTTODO: {
        if ("layout/message_fragment_todo_0".equals(tag)) {
          return new TodoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECYCLEITEMFILTER: {
        if ("layout/message_recycle_item_filter_0".equals(tag)) {
          return new MessageRecycleItemFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECYCLEITEMFILTERSELETER: {
        if ("layout/message_recycle_item_filter_seleter_0".equals(tag)) {
          return new MessageRecycleItemFilterSeleterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_filter_seleter is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECYCLEITEMINDEXINFO: {
        if ("layout/message_recycle_item_index_info_0".equals(tag)) {
          return new MessageRecycleItemIndexInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_index_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECYCLEITEMNOTIFY: {
        if ("layout/message_recycle_item_notify_0".equals(tag)) {
          return new MessageRecycleItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECYCLEITEMNOTIFYTERM: {
        if ("layout/message_recycle_item_notify_term_0".equals(tag)) {
          return new MessageRecycleItemNotifyTermBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_notify_term is invalid. Received: " + tag);
      }
      // Id 50, the last case in this block. message_recycle_item_todo comes next alphabetically
      // but has id 51, so it lives in the second switch.
      case  LAYOUT_MESSAGERECYCLEITEMREMIND: {
        if ("layout/message_recycle_item_remind_0".equals(tag)) {
          return new MessageRecycleItemRemindBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_remind is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, for example an id above 50 passed
    // in directly. getDataBinder itself sends only ids 1 to 50 here, so through that path this
    // line is not reached.
    return null;
  }

  /**
   * Handles internal ids 51 to 95 under the same rules as createFirstRangeBinding. The tag must
   * match the exact "layout/<name>_0" text or IllegalArgumentException is thrown, and an id with
   * no case returns null.
   */
  private final ViewDataBinding createSecondRangeBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Id 51: (51 - 1) / 50 = 1 in getDataBinder, which is why this layout is the first one
      // served here.
      case  LAYOUT_MESSAGERECYCLEITEMTODO: {
        if ("layout/message_recycle_item_todo_0".equals(tag)) {
          return new MessageRecycleItemTodoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECYCLEITEMWARNING: {
        if ("layout/message_recycle_item_warning_0".equals(tag)) {
          return new MessageRecycleItemWarningBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_warning is invalid. Received: " + tag);
      }
      // The study index activity builds StudyTabBinding, and the classroom fragment after it
      // builds StudyMaterialFragmentBinding.
      case  LAYOUT_STUDYACTIVITYINDEX: {
        if ("layout/study_activity_index_0".equals(tag)) {
          return new StudyTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for study_activity_index is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYFRAGMENTCLASSROOM: {
        if ("layout/study_fragment_classroom_0".equals(tag)) {
          return new StudyMaterialFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment_classroom is invalid. Received: " + tag);
      }
      // The classroom item fragment builds ContentRefreshBindingImpl, which is a different class
      // from the one used for the classroom list item below.
      case  LAYOUT_STUDYFRAGMENTCLASSROOMITEM: {
        if ("layout/study_fragment_classroom_item_0".equals(tag)) {
          return new ContentRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment_classroom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECYCLEITEMCLASSROOM: {
        if ("layout/study_recycle_item_classroom_0".equals(tag)) {
          return new ClassroomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_recycle_item_classroom is invalid. Received: " + tag);
      }
      // The account info layout builds UserActivityBodyInfoBindingImpl. The next case, for body
      // info, builds UserActivityBodyInfoBinding2, so a change to either class affects a different
      // screen than its name suggests.
      case  LAYOUT_USERACTIVITYACCOUNTINFO: {
        if ("layout/user_activity_account_info_0".equals(tag)) {
          return new UserActivityBodyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYBODYINFO: {
        if ("layout/user_activity_body_info_0".equals(tag)) {
          return new UserActivityBodyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_body_info is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYBODYSET: {
        if ("layout/user_activity_body_set_0".equals(tag)) {
          return new UserActivityBodySetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_body_set is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCHANGEPWD: {
        if ("layout/user_activity_change_pwd_0".equals(tag)) {
          return new UserActivityChangePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCONTACTSSEARCH: {
        if ("layout/user_activity_contacts_search_0".equals(tag)) {
          return new UserActivityContactsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_contacts_search is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCONTACTSUSERDETAIL: {
        if ("layout/user_activity_contacts_user_detail_0".equals(tag)) {
          return new UserActivityContactsUserDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_contacts_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYDEPTCONTACTS: {
        if ("layout/user_activity_dept_contacts_0".equals(tag)) {
          return new UserActivityDeptContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_dept_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYEQUIPMENT: {
        if ("layout/user_activity_equipment_0".equals(tag)) {
          return new UserActivityEquipmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYEQUIPMENTADD: {
        if ("layout/user_activity_equipment_add_0".equals(tag)) {
          return new UserActivityEquipmentAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_equipment_add is invalid. Received: " + tag);
      }
      // The equipment add_device layout builds UserActivityEquipmentAddDeviceBinding2, while the
      // plain equipment add layout just above builds UserActivityEquipmentAddBinding.
      case  LAYOUT_USERACTIVITYEQUIPMENTADDDEVICE: {
        if ("layout/user_activity_equipment_add_device_0".equals(tag)) {
          return new UserActivityEquipmentAddDeviceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_equipment_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYEQUIPMENTBIND: {
        if ("layout/user_activity_equipment_bind_0".equals(tag)) {
          return new UserActivityEquipmentBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_equipment_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYEQUIPMENTDETAIL: {
        if ("layout/user_activity_equipment_detail_0".equals(tag)) {
          return new UserActivityEquipmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_equipment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFACEVALIDATION: {
        if ("layout/user_activity_face_validation_0".equals(tag)) {
          return new UserActivityFaceValidationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_face_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFAMILYINFO: {
        if ("layout/user_activity_family_info_0".equals(tag)) {
          return new UserActivityFamilyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_family_info is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFAMILYINFOADDOREDIT: {
        if ("layout/user_activity_family_info_add_or_edit_0".equals(tag)) {
          return new UserActivityFamilyInfoAddOrEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_family_info_add_or_edit is invalid. Received: " + tag);
      }
      // The login and login_internal layouts have separate ids 72 and 73 and separate binding
      // classes, so each tag selects its own class.
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(tag)) {
          return new UserActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGININTERNAL: {
        if ("layout/user_activity_login_internal_0".equals(tag)) {
          return new UserActivityLoginInternalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login_internal is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPERSONDATA: {
        if ("layout/user_activity_person_data_0".equals(tag)) {
          return new UserActivityPersonDataBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_person_data is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPERSONDATABASE: {
        if ("layout/user_activity_person_data_base_0".equals(tag)) {
          return new UserActivityPersonDataBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_person_data_base is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPROFESSOR: {
        if ("layout/user_activity_professor_0".equals(tag)) {
          return new UserActivityProfessorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_professor is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREGISTER: {
        if ("layout/user_activity_register_0".equals(tag)) {
          return new UserActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSETTING: {
        if ("layout/user_activity_setting_0".equals(tag)) {
          return new AboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYUNITABOUT: {
        if ("layout/user_activity_unit_about_0".equals(tag)) {
          return new UserActivityUnitAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_unit_about is invalid. Received: " + tag);
      }
      // The unit selection dialog builds SelectUnitDialogBindingImpl.
      case  LAYOUT_USERDIALOGSELECTUNIT: {
        if ("layout/user_dialog_select_unit_0".equals(tag)) {
          return new SelectUnitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_select_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTCONTACTS: {
        if ("layout/user_fragment_contacts_0".equals(tag)) {
          return new UserFragmentContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTMINE: {
        if ("layout/user_fragment_mine_0".equals(tag)) {
          return new UserFragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_mine is invalid. Received: " + tag);
      }
      // The area list item builds TitleSelectItemBinding.
      case  LAYOUT_USERRECYCLEITEMAREA: {
        if ("layout/user_recycle_item_area_0".equals(tag)) {
          return new TitleSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMCONTACTSDEPT: {
        if ("layout/user_recycle_item_contacts_dept_0".equals(tag)) {
          return new ContactsDeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_contacts_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMCONTACTSGROUP: {
        if ("layout/user_recycle_item_contacts_group_0".equals(tag)) {
          return new UserRecycleItemContactsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_contacts_group is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMEQUIPMENT: {
        if ("layout/user_recycle_item_equipment_0".equals(tag)) {
          return new UserRecycleItemEquipmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMFAMILY: {
        if ("layout/user_recycle_item_family_0".equals(tag)) {
          return new UserRecycleItemFamilyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_family is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMNAV: {
        if ("layout/user_recycle_item_nav_0".equals(tag)) {
          return new UserRecycleItemNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_nav is invalid. Received: " + tag);
      }
      // The professor list item builds DeptProfessorItemBinding.
      case  LAYOUT_USERRECYCLEITEMPROFESSOR: {
        if ("layout/user_recycle_item_professor_0".equals(tag)) {
          return new DeptProfessorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_professor is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMSEARCHUSER: {
        if ("layout/user_recycle_item_search_user_0".equals(tag)) {
          return new UserRecycleItemSearchUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMSEARCHUSERSECOND: {
        if ("layout/user_recycle_item_search_user_second_0".equals(tag)) {
          return new UserRecycleItemSearchUserSecondBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_search_user_second is invalid. Received: " + tag);
      }
      // The unit content item builds NameItemBinding and the unit title item below builds
      // UserNameItemBinding.
      case  LAYOUT_USERRECYCLEITEMUNITCONTENT: {
        if ("layout/user_recycle_item_unit_content_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_unit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMUNITTITLE: {
        if ("layout/user_recycle_item_unit_title_0".equals(tag)) {
          return new UserNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_unit_title is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSELECTAREADIALOG: {
        if ("layout/user_select_area_dialog_0".equals(tag)) {
          return new UserSelectAreaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_select_area_dialog is invalid. Received: " + tag);
      }
      // Id 95, the highest id; the download dialog builds ProgressContentBindingImpl.
      case  LAYOUT_WEBDIALOGDOWNLOAD: {
        if ("layout/web_dialog_download_0".equals(tag)) {
          return new ProgressContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_dialog_download is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, such as an id of 50 or below passed in directly;
    // getDataBinder sends only 51 to 100 here.
    return null;
  }

  /**
   * Builds the binding for one root view. For a layout id not in INTERNAL_LAYOUT_ID_LOOKUP it
   * returns null without touching the view. For a known layout it needs a non-null view tag, then
   * sends the internal id to the switch for its block of 50. Tag mismatches surface as exceptions
   * from those switches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0 from SparseIntArray.get, which is why internal ids start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known, so views from unrelated layouts are not
      // required to carry a tag.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops here before any switch runs, so both create methods can rely on a
        // non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 internal ids
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createFirstRangeBinding(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 95: (95 - 1) / 50 = 1, using integer division.
        case 1: {
          return createSecondRangeBinding(component, view, internalId, tag);
        }
      }
    }
    // Returned for an unknown layout id, or for a block number with no case here.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array gives null at once.
   * For a known layout, a null tag on the first view throws RuntimeException; otherwise the method
   * returns null for every layout, because no layout here has a case for several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is checked; tags on the other views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout value through
   * InnerLayoutIdLookup. For example, "layout/banner_view_0" gives R.layout.banner_view, while
   * "layout/banner_view" without the _0 suffix, or any unknown string, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null into int would throw
    // NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an id from 0 to 8 into its name from InnerBrLookup. SparseArray.get returns null for any
   * other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers beside this one, so layouts outside these tables can be resolved
   * by them. A fresh list and fresh mapper objects are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified because the simple name DataBinderMapperImpl is already taken by the import
    // used on the next line; the two classes come from different packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The imported DataBinderMapperImpl; this new call resolves to that import, not to the
    // androidx class above.
    result.add(new DataBinderMapperImpl());
    // app.module.CoreDataBinderMapper is the core mapper again; MergedDataBinderMapper skips a
    // mapper class it already holds, so this add changes nothing.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. The capacity of 9 equals the nine puts, and the
   * ids are dense from 0 to 8.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 holds "_all", so named entries take ids 1 to 8, listed in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "equipment");
      sKeys.put(2, "equipmentInfo");
      sKeys.put(3, "family");
      sKeys.put(4, "func");
      sKeys.put(5, "info");
      sKeys.put(6, "user");
      sKeys.put(7, "userInfo");
      // Id 8 is the highest; convertBrIdToString returns null for 9 and above.
      sKeys.put(8, "warnInfo");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId, holding the same 95 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must be the exact string that the matching switch case
   * compares the view tag against, or getLayoutId and getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Every key is "layout/" plus the layout name plus "_0", the same text the switch cases
      // expect.
      sKeys.put("layout/activity_update_version_0", R.layout.activity_update_version);
      sKeys.put("layout/banner_view_0", R.layout.banner_view);
      sKeys.put("layout/bulletin_view_0", R.layout.bulletin_view);
      sKeys.put("layout/common_activity_all_function_0", R.layout.common_activity_all_function);
      sKeys.put("layout/common_activity_camera_video_0", R.layout.common_activity_camera_video);
      sKeys.put("layout/common_activity_face_detect_0", R.layout.common_activity_face_detect);
      sKeys.put("layout/common_activity_main_0", R.layout.common_activity_main);
      sKeys.put("layout/common_activity_office_show_0", R.layout.common_activity_office_show);
      sKeys.put("layout/common_activity_privacy_dialog_0", R.layout.common_activity_privacy_dialog);
      sKeys.put("layout/common_activity_qr_login_0", R.layout.common_activity_qr_login);
      sKeys.put("layout/common_activity_qr_scan_0", R.layout.common_activity_qr_scan);
      sKeys.put("layout/common_activity_qrcode_show_0", R.layout.common_activity_qrcode_show);
      sKeys.put("layout/common_activity_search_func_0", R.layout.common_activity_search_func);
      sKeys.put("layout/common_activity_splash_0", R.layout.common_activity_splash);
      sKeys.put("layout/common_activity_video_play_0", R.layout.common_activity_video_play);
      sKeys.put("layout/common_activity_visitor_qrcode_0", R.layout.common_activity_visitor_qrcode);
      sKeys.put("layout/common_activity_web_0", R.layout.common_activity_web);
      sKeys.put("layout/common_dialog_map_0", R.layout.common_dialog_map);
      sKeys.put("layout/common_dialog_privacy_0", R.layout.common_dialog_privacy);
      sKeys.put("layout/common_dialog_share_0", R.layout.common_dialog_share);
      sKeys.put("layout/common_fragment_all_func_0", R.layout.common_fragment_all_func);
      // The layout name ends in _1, so the key ends in _1_0; the match is on the whole string.
      sKeys.put("layout/common_fragment_guide_1_0", R.layout.common_fragment_guide_1);
      sKeys.put("layout/common_fragment_guide_4_0", R.layout.common_fragment_guide_4);
      sKeys.put("layout/common_fragment_search_recommend_0", R.layout.common_fragment_search_recommend);
      sKeys.put("layout/common_fragment_search_result_0", R.layout.common_fragment_search_result);
      sKeys.put("layout/common_recycle_item_single_select_0", R.layout.common_recycle_item_single_select);
      sKeys.put("layout/common_search_edit_0", R.layout.common_search_edit);
      sKeys.put("layout/common_select_single_dialog_0", R.layout.common_select_single_dialog);
      sKeys.put("layout/common_view_camera_0", R.layout.common_view_camera);
      sKeys.put("layout/common_warning_dialog_0", R.layout.common_warning_dialog);
      sKeys.put("layout/dictionary_dialog_multi_0", R.layout.dictionary_dialog_multi);
      sKeys.put("layout/dictionary_recycle_item_multi_0", R.layout.dictionary_recycle_item_multi);
      sKeys.put("layout/dictionary_recycle_item_multi_second_0", R.layout.dictionary_recycle_item_multi_second);
      sKeys.put("layout/main_fragment_index_0", R.layout.main_fragment_index);
      sKeys.put("layout/main_recycle_item_index_fuc_0", R.layout.main_recycle_item_index_fuc);
      sKeys.put("layout/main_recycle_item_index_fuc_search_0", R.layout.main_recycle_item_index_fuc_search);
      sKeys.put("layout/message_activity_notify_0", R.layout.message_activity_notify);
      sKeys.put("layout/message_activity_remind_0", R.layout.message_activity_remind);
      sKeys.put("layout/message_activity_todo_0", R.layout.message_activity_todo);
      sKeys.put("layout/message_activity_warning_0", R.layout.message_activity_warning);
      sKeys.put("layout/message_dialog_todo_filter_0", R.layout.message_dialog_todo_filter);
      sKeys.put("layout/message_fragment_index_0", R.layout.message_fragment_index);
      sKeys.put("layout/message_fragment_notify_work_0", R.layout.message_fragment_notify_work);
      sKeys.put("layout/message_fragment_todo_0", R.layout.message_fragment_todo);
      sKeys.put("layout/message_recycle_item_filter_0", R.layout.message_recycle_item_filter);
      sKeys.put("layout/message_recycle_item_filter_seleter_0", R.layout.message_recycle_item_filter_seleter);
      sKeys.put("layout/message_recycle_item_index_info_0", R.layout.message_recycle_item_index_info);
      sKeys.put("layout/message_recycle_item_notify_0", R.layout.message_recycle_item_notify);
      sKeys.put("layout/message_recycle_item_notify_term_0", R.layout.message_recycle_item_notify_term);
      sKeys.put("layout/message_recycle_item_remind_0", R.layout.message_recycle_item_remind);
      // Same tag text as the first case of createSecondRangeBinding, which keeps the two tables in
      // step for id 51.
      sKeys.put("layout/message_recycle_item_todo_0", R.layout.message_recycle_item_todo);
      sKeys.put("layout/message_recycle_item_warning_0", R.layout.message_recycle_item_warning);
      sKeys.put("layout/study_activity_index_0", R.layout.study_activity_index);
      sKeys.put("layout/study_fragment_classroom_0", R.layout.study_fragment_classroom);
      sKeys.put("layout/study_fragment_classroom_item_0", R.layout.study_fragment_classroom_item);
      sKeys.put("layout/study_recycle_item_classroom_0", R.layout.study_recycle_item_classroom);
      sKeys.put("layout/user_activity_account_info_0", R.layout.user_activity_account_info);
      sKeys.put("layout/user_activity_body_info_0", R.layout.user_activity_body_info);
      sKeys.put("layout/user_activity_body_set_0", R.layout.user_activity_body_set);
      sKeys.put("layout/user_activity_change_pwd_0", R.layout.user_activity_change_pwd);
      sKeys.put("layout/user_activity_contacts_search_0", R.layout.user_activity_contacts_search);
      sKeys.put("layout/user_activity_contacts_user_detail_0", R.layout.user_activity_contacts_user_detail);
      sKeys.put("layout/user_activity_dept_contacts_0", R.layout.user_activity_dept_contacts);
      sKeys.put("layout/user_activity_equipment_0", R.layout.user_activity_equipment);
      sKeys.put("layout/user_activity_equipment_add_0", R.layout.user_activity_equipment_add);
      sKeys.put("layout/user_activity_equipment_add_device_0", R.layout.user_activity_equipment_add_device);
      sKeys.put("layout/user_activity_equipment_bind_0", R.layout.user_activity_equipment_bind);
      sKeys.put("layout/user_activity_equipment_detail_0", R.layout.user_activity_equipment_detail);
      sKeys.put("layout/user_activity_face_validation_0", R.layout.user_activity_face_validation);
      sKeys.put("layout/user_activity_family_info_0", R.layout.user_activity_family_info);
      sKeys.put("layout/user_activity_family_info_add_or_edit_0", R.layout.user_activity_family_info_add_or_edit);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_internal_0", R.layout.user_activity_login_internal);
      sKeys.put("layout/user_activity_person_data_0", R.layout.user_activity_person_data);
      sKeys.put("layout/user_activity_person_data_base_0", R.layout.user_activity_person_data_base);
      sKeys.put("layout/user_activity_professor_0", R.layout.user_activity_professor);
      sKeys.put("layout/user_activity_register_0", R.layout.user_activity_register);
      sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_unit_about_0", R.layout.user_activity_unit_about);
      sKeys.put("layout/user_dialog_select_unit_0", R.layout.user_dialog_select_unit);
      sKeys.put("layout/user_fragment_contacts_0", R.layout.user_fragment_contacts);
      sKeys.put("layout/user_fragment_mine_0", R.layout.user_fragment_mine);
      sKeys.put("layout/user_recycle_item_area_0", R.layout.user_recycle_item_area);
      sKeys.put("layout/user_recycle_item_contacts_dept_0", R.layout.user_recycle_item_contacts_dept);
      sKeys.put("layout/user_recycle_item_contacts_group_0", R.layout.user_recycle_item_contacts_group);
      sKeys.put("layout/user_recycle_item_equipment_0", R.layout.user_recycle_item_equipment);
      sKeys.put("layout/user_recycle_item_family_0", R.layout.user_recycle_item_family);
      sKeys.put("layout/user_recycle_item_nav_0", R.layout.user_recycle_item_nav);
      sKeys.put("layout/user_recycle_item_professor_0", R.layout.user_recycle_item_professor);
      sKeys.put("layout/user_recycle_item_search_user_0", R.layout.user_recycle_item_search_user);
      sKeys.put("layout/user_recycle_item_search_user_second_0", R.layout.user_recycle_item_search_user_second);
      sKeys.put("layout/user_recycle_item_unit_content_0", R.layout.user_recycle_item_unit_content);
      sKeys.put("layout/user_recycle_item_unit_title_0", R.layout.user_recycle_item_unit_title);
      sKeys.put("layout/user_select_area_dialog_0", R.layout.user_select_area_dialog);
      // Last entry; the count here must stay at 95 to match INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/web_dialog_download_0", R.layout.web_dialog_download);
    }
  }
}
