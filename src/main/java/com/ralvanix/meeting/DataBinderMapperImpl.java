/*
 * Builds ViewDataBinding objects for 75 layouts from their Android layout resource IDs and
 * root-view tags, and answers the reverse lookups that the androidx data binding runtime asks of a
 * DataBinderMapper. getDataBinder first turns the R.layout ID into a private number from 1 to 75
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then hands that number to one of two switch methods, and
 * the matching case checks the root view's tag before it constructs the binding class. getLayoutId
 * goes the other way, from a tag string to an R.layout ID, and convertBrIdToString turns a
 * binding-variable index into its name. The static lookup tables are filled once in static
 * initializers and only read afterwards, while collectDependencies returns two further mappers.
 */
package com.ralvanix.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.databinding.AcLiveanchorBindingImpl;
import com.ralvanix.meeting.databinding.AcLoginBindingImpl;
import com.ralvanix.meeting.databinding.AcSplashBindingImpl;
import com.ralvanix.meeting.databinding.ActivityMainBindingImpl;
import com.ralvanix.meeting.databinding.AdapterMeetChatOtherBindingImpl;
import com.ralvanix.meeting.databinding.AdapterMeetChatSelfBindingImpl;
import com.ralvanix.meeting.databinding.AppointmentManagementFragmentBindingImpl;
import com.ralvanix.meeting.databinding.CallingAcBindingImpl;
import com.ralvanix.meeting.databinding.ChooseMenuLayoutBindingImpl;
import com.ralvanix.meeting.databinding.DialogLinkApplyBindingImpl;
import com.ralvanix.meeting.databinding.DialogLiveJionLinkBindingImpl;
import com.ralvanix.meeting.databinding.DialogLiveLinkBindingImpl;
import com.ralvanix.meeting.databinding.DialogLivePasswordBindingImpl;
import com.ralvanix.meeting.databinding.DialogMeetChatBindingImpl;
import com.ralvanix.meeting.databinding.DialogMeetPasswordBindingImpl;
import com.ralvanix.meeting.databinding.DialogMeetingDetailsBindingImpl;
import com.ralvanix.meeting.databinding.DialogMeetingExitBindingImpl;
import com.ralvanix.meeting.databinding.DialogProtocolBindingImpl;
import com.ralvanix.meeting.databinding.DialogUpdateBindingImpl;
import com.ralvanix.meeting.databinding.DialogUserTabBindingImpl;
import com.ralvanix.meeting.databinding.DialogWaitingRoomBindingImpl;
import com.ralvanix.meeting.databinding.FgDetailsTextBindingImpl;
import com.ralvanix.meeting.databinding.FgLiveChatItemBindingImpl;
import com.ralvanix.meeting.databinding.FgLivechatBindingImpl;
import com.ralvanix.meeting.databinding.FragInteractiveBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAboutBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAddressBookBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAddressBookCallItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAddressBookCallMoreBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAddressBookInfoBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAddressBookItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAddressBookSearchBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAudienceBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAudienceFinishBindingImpl;
import com.ralvanix.meeting.databinding.FragmentAudienceItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentCancelAccountBindingImpl;
import com.ralvanix.meeting.databinding.FragmentCodeSentBindingImpl;
import com.ralvanix.meeting.databinding.FragmentFeedbackBindingImpl;
import com.ralvanix.meeting.databinding.FragmentForgetPasswordBindingImpl;
import com.ralvanix.meeting.databinding.FragmentLetterItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetingBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryCallItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryCallListBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetingHistoryListBindingImpl;
import com.ralvanix.meeting.databinding.FragmentMeetingTabHistoryListBindingImpl;
import com.ralvanix.meeting.databinding.FragmentModifyPasswordBindingImpl;
import com.ralvanix.meeting.databinding.FragmentPhoneCodeLoginBindingImpl;
import com.ralvanix.meeting.databinding.FragmentProtocolBindingImpl;
import com.ralvanix.meeting.databinding.FragmentRegionBindingImpl;
import com.ralvanix.meeting.databinding.FragmentRegionItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentRegisterBindingImpl;
import com.ralvanix.meeting.databinding.FragmentRemarkBindingImpl;
import com.ralvanix.meeting.databinding.FragmentSetNewPasswordUsercenterBindingImpl;
import com.ralvanix.meeting.databinding.FragmentTimeZoneBindingImpl;
import com.ralvanix.meeting.databinding.FragmentTimeZoneItemBindingImpl;
import com.ralvanix.meeting.databinding.FragmentUpdateNameBindingImpl;
import com.ralvanix.meeting.databinding.FragmentUserInfoBindingImpl;
import com.ralvanix.meeting.databinding.FragmentUsercenterBindingImpl;
import com.ralvanix.meeting.databinding.ItemHistoryDateViewBindingImpl;
import com.ralvanix.meeting.databinding.ItemMeetingBindingImpl;
import com.ralvanix.meeting.databinding.ItemUserLayoutBindingImpl;
import com.ralvanix.meeting.databinding.ItemWritingRoomBindingImpl;
import com.ralvanix.meeting.databinding.JoinMeetingFragmentBindingImpl;
import com.ralvanix.meeting.databinding.MeetingItemDateViewBindingImpl;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBindingImpl;
import com.ralvanix.meeting.databinding.MeetingMainFragmentDemoBindingImpl;
import com.ralvanix.meeting.databinding.MeetingUserListBindingImpl;
import com.ralvanix.meeting.databinding.PhoneNumberInputBindingImpl;
import com.ralvanix.meeting.databinding.PhoneNumberInputCodeBindingImpl;
import com.ralvanix.meeting.databinding.RegionItemDateViewBindingImpl;
import com.ralvanix.meeting.databinding.ScheduleMeetingFragmentBindingImpl;
import com.ralvanix.meeting.databinding.SetNameAndPasswordFragmentBindingImpl;
import com.ralvanix.meeting.databinding.WaitingRoomFgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a private, dense number used only inside this class, running from 1
   * to 75 with no gaps or repeats. The numbering starts at 1 because SparseIntArray.get returns 0
   * for a key it does not hold, so 0 must stay free to mean "not one of these layouts". The order
   * of the numbers also decides which switch method handles a layout, so a renumbering has to keep
   * the two switch methods and the dispatch in getDataBinder in step.
   */
  private static final int LAYOUT_ACLIVEANCHOR = 1;

  private static final int LAYOUT_ACLOGIN = 2;

  private static final int LAYOUT_ACSPLASH = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ADAPTERMEETCHATOTHER = 5;

  private static final int LAYOUT_ADAPTERMEETCHATSELF = 6;

  private static final int LAYOUT_APPOINTMENTMANAGEMENTFRAGMENT = 7;

  private static final int LAYOUT_CALLINGAC = 8;

  private static final int LAYOUT_CHOOSEMENULAYOUT = 9;

  private static final int LAYOUT_DIALOGLINKAPPLY = 10;

  private static final int LAYOUT_DIALOGLIVEJIONLINK = 11;

  private static final int LAYOUT_DIALOGLIVELINK = 12;

  private static final int LAYOUT_DIALOGLIVEPASSWORD = 13;

  private static final int LAYOUT_DIALOGMEETCHAT = 14;

  private static final int LAYOUT_DIALOGMEETPASSWORD = 15;

  private static final int LAYOUT_DIALOGMEETINGDETAILS = 16;

  private static final int LAYOUT_DIALOGMEETINGEXIT = 17;

  private static final int LAYOUT_DIALOGPROTOCOL = 18;

  private static final int LAYOUT_DIALOGUPDATE = 19;

  private static final int LAYOUT_DIALOGUSERTAB = 20;

  private static final int LAYOUT_DIALOGWAITINGROOM = 21;

  private static final int LAYOUT_FGDETAILSTEXT = 22;

  private static final int LAYOUT_FGLIVECHATITEM = 23;

  private static final int LAYOUT_FGLIVECHAT = 24;

  private static final int LAYOUT_FRAGINTERACTIVE = 25;

  private static final int LAYOUT_FRAGMENTABOUT = 26;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 27;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKCALLITEM = 28;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKCALLMORE = 29;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKINFO = 30;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKITEM = 31;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKSEARCH = 32;

  private static final int LAYOUT_FRAGMENTAUDIENCE = 33;

  private static final int LAYOUT_FRAGMENTAUDIENCEFINISH = 34;

  private static final int LAYOUT_FRAGMENTAUDIENCEITEM = 35;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNT = 36;

  private static final int LAYOUT_FRAGMENTCODESENT = 37;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 38;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTLETTERITEM = 40;

  private static final int LAYOUT_FRAGMENTMEETITEM = 41;

  /**
   * Falls in the first block of fifty (42), so internalGetViewDataBinding0 handles it: (42 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMEETING = 42;

  private static final int LAYOUT_FRAGMENTMEETINGHISTORY = 43;

  private static final int LAYOUT_FRAGMENTMEETINGHISTORYCALLITEM = 44;

  private static final int LAYOUT_FRAGMENTMEETINGHISTORYCALLLIST = 45;

  private static final int LAYOUT_FRAGMENTMEETINGHISTORYLIST = 46;

  private static final int LAYOUT_FRAGMENTMEETINGTABHISTORYLIST = 47;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTPHONECODELOGIN = 49;

  /**
   * 50 is the last number that internalGetViewDataBinding0 handles, because (50 - 1) / 50 = 0.
   * This is why the first switch method ends with this case.
   */
  private static final int LAYOUT_FRAGMENTPROTOCOL = 50;

  /**
   * 51 is the first number that reaches internalGetViewDataBinding1, since (51 - 1) / 50 = 1. A
   * case placed in the wrong switch method would never be reached, and getDataBinder would return
   * null for that layout.
   */
  private static final int LAYOUT_FRAGMENTREGION = 51;

  private static final int LAYOUT_FRAGMENTREGIONITEM = 52;

  private static final int LAYOUT_FRAGMENTREGISTER = 53;

  private static final int LAYOUT_FRAGMENTREMARK = 54;

  private static final int LAYOUT_FRAGMENTSETNEWPASSWORDUSERCENTER = 55;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 56;

  private static final int LAYOUT_FRAGMENTTIMEZONEITEM = 57;

  private static final int LAYOUT_FRAGMENTUPDATENAME = 58;

  private static final int LAYOUT_FRAGMENTUSERINFO = 59;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 60;

  private static final int LAYOUT_ITEMHISTORYDATEVIEW = 61;

  private static final int LAYOUT_ITEMMEETING = 62;

  private static final int LAYOUT_ITEMUSERLAYOUT = 63;

  private static final int LAYOUT_ITEMWRITINGROOM = 64;

  private static final int LAYOUT_JOINMEETINGFRAGMENT = 65;

  private static final int LAYOUT_MEETINGITEMDATEVIEW = 66;

  private static final int LAYOUT_MEETINGMAINFRAGMENT = 67;

  private static final int LAYOUT_MEETINGMAINFRAGMENTDEMO = 68;

  private static final int LAYOUT_MEETINGUSERLIST = 69;

  /**
   * Together with LAYOUT_PHONENUMBERINPUTCODE, this is one of the only two layouts whose binding
   * constructor takes an array of views. It is therefore one of only two cases in the View[]
   * overload of getDataBinder.
   */
  private static final int LAYOUT_PHONENUMBERINPUT = 70;

  private static final int LAYOUT_PHONENUMBERINPUTCODE = 71;

  private static final int LAYOUT_REGIONITEMDATEVIEW = 72;

  private static final int LAYOUT_SCHEDULEMEETINGFRAGMENT = 73;

  private static final int LAYOUT_SETNAMEANDPASSWORDFRAGMENT = 74;

  /**
   * The highest internal number, 75, which equals the count of layouts and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A number of 101 or more
   * would yield (n - 1) / 50 = 2, which has no case in getDataBinder and would return null.
   */
  private static final int LAYOUT_WAITINGROOMFG = 75;

  /**
   * Maps a public R.layout resource ID to its LAYOUT_ constant, sized for the 75 entries put in
   * the static block below. The resource IDs are the keys because that is what callers pass to
   * getDataBinder. A SparseIntArray avoids boxing int keys and values, and its get returns 0 for a
   * missing key, which is the "unknown layout" signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Every layout handled by the switch methods needs an entry here, because a layout without one
    // maps to 0 and the dispatch returns null before any switch is consulted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_liveanchor, LAYOUT_ACLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_splash, LAYOUT_ACSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_meet_chat_other, LAYOUT_ADAPTERMEETCHATOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_meet_chat_self, LAYOUT_ADAPTERMEETCHATSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_management_fragment, LAYOUT_APPOINTMENTMANAGEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_ac, LAYOUT_CALLINGAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_menu_layout, LAYOUT_CHOOSEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_apply, LAYOUT_DIALOGLINKAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_jion_link, LAYOUT_DIALOGLIVEJIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_link, LAYOUT_DIALOGLIVELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_password, LAYOUT_DIALOGLIVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meet_chat, LAYOUT_DIALOGMEETCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meet_password, LAYOUT_DIALOGMEETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_details, LAYOUT_DIALOGMEETINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_exit, LAYOUT_DIALOGMEETINGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_tab, LAYOUT_DIALOGUSERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_room, LAYOUT_DIALOGWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_details_text, LAYOUT_FGDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_live_chat_item, LAYOUT_FGLIVECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_livechat, LAYOUT_FGLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_interactive, LAYOUT_FRAGINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_call_item, LAYOUT_FRAGMENTADDRESSBOOKCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_call_more, LAYOUT_FRAGMENTADDRESSBOOKCALLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_info, LAYOUT_FRAGMENTADDRESSBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_item, LAYOUT_FRAGMENTADDRESSBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_search, LAYOUT_FRAGMENTADDRESSBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audience, LAYOUT_FRAGMENTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audience_finish, LAYOUT_FRAGMENTAUDIENCEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audience_item, LAYOUT_FRAGMENTAUDIENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account, LAYOUT_FRAGMENTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_sent, LAYOUT_FRAGMENTCODESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_letter_item, LAYOUT_FRAGMENTLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meet_item, LAYOUT_FRAGMENTMEETITEM);
    // Two R.layout IDs mapped to the same LAYOUT_ constant would both build that one binding
    // class. Each put here therefore uses a distinct constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_history, LAYOUT_FRAGMENTMEETINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_history_call_item, LAYOUT_FRAGMENTMEETINGHISTORYCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_history_call_list, LAYOUT_FRAGMENTMEETINGHISTORYCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_history_list, LAYOUT_FRAGMENTMEETINGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_tab_history_list, LAYOUT_FRAGMENTMEETINGTABHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_code_login, LAYOUT_FRAGMENTPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region, LAYOUT_FRAGMENTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_item, LAYOUT_FRAGMENTREGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remark, LAYOUT_FRAGMENTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_new_password_usercenter, LAYOUT_FRAGMENTSETNEWPASSWORDUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_zone, LAYOUT_FRAGMENTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_zone_item, LAYOUT_FRAGMENTTIMEZONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_name, LAYOUT_FRAGMENTUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usercenter, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_date_view, LAYOUT_ITEMHISTORYDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting, LAYOUT_ITEMMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_layout, LAYOUT_ITEMUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_writing_room, LAYOUT_ITEMWRITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_meeting_fragment, LAYOUT_JOINMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_item_date_view, LAYOUT_MEETINGITEMDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_main_fragment, LAYOUT_MEETINGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_main_fragment_demo, LAYOUT_MEETINGMAINFRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_user_list, LAYOUT_MEETINGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_input, LAYOUT_PHONENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_input_code, LAYOUT_PHONENUMBERINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_item_date_view, LAYOUT_REGIONITEMDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_meeting_fragment, LAYOUT_SCHEDULEMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_name_and_password_fragment, LAYOUT_SETNAMEANDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waiting_room_fg, LAYOUT_WAITINGROOMFG);
  }

  /**
   * Handles internal numbers 1 to 50 and returns a new binding for the view, throws when the tag
   * does not match, or returns null for a number outside its cases. getDataBinder calls it only
   * after it has checked that the tag is non-null, so the tag here is never null. The "_0" tag
   * strings it compares against are the same keys stored in InnerLayoutIdLookup.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the internal number, not the R.layout ID, so each case label is a
    // compile-time constant from the LAYOUT_ fields above.
    switch(internalId) {
      // Each case follows the same pattern: compare the tag with the one string expected for that
      // layout, and construct the matching binding with the view as root. For example, a view
      // inflated from ac_liveanchor with tag "layout/ac_liveanchor_0" yields an
      // AcLiveanchorBindingImpl.
      case  LAYOUT_ACLIVEANCHOR: {
        // Calling equals on the string literal, rather than on the tag, keeps the comparison from
        // dereferencing the tag. A tag that is not a String, or a String with a different suffix
        // such as "_1", fails the test and falls through to the throw.
        if ("layout/ac_liveanchor_0".equals(tag)) {
          return new AcLiveanchorBindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from the layout its ID claims. This throws,
        // rather than returning null, so the mismatch surfaces at once with the received tag in
        // the message.
        throw new IllegalArgumentException("The tag for ac_liveanchor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOGIN: {
        if ("layout/ac_login_0".equals(tag)) {
          return new AcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSPLASH: {
        if ("layout/ac_splash_0".equals(tag)) {
          return new AcSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEETCHATOTHER: {
        if ("layout/adapter_meet_chat_other_0".equals(tag)) {
          return new AdapterMeetChatOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_meet_chat_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEETCHATSELF: {
        if ("layout/adapter_meet_chat_self_0".equals(tag)) {
          return new AdapterMeetChatSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_meet_chat_self is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTMENTMANAGEMENTFRAGMENT: {
        if ("layout/appointment_management_fragment_0".equals(tag)) {
          return new AppointmentManagementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_management_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLINGAC: {
        if ("layout/calling_ac_0".equals(tag)) {
          return new CallingAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calling_ac is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEMENULAYOUT: {
        if ("layout/choose_menu_layout_0".equals(tag)) {
          return new ChooseMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKAPPLY: {
        if ("layout/dialog_link_apply_0".equals(tag)) {
          return new DialogLinkApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEJIONLINK: {
        if ("layout/dialog_live_jion_link_0".equals(tag)) {
          return new DialogLiveJionLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_jion_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVELINK: {
        if ("layout/dialog_live_link_0".equals(tag)) {
          return new DialogLiveLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEPASSWORD: {
        if ("layout/dialog_live_password_0".equals(tag)) {
          return new DialogLivePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEETCHAT: {
        if ("layout/dialog_meet_chat_0".equals(tag)) {
          return new DialogMeetChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meet_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEETPASSWORD: {
        if ("layout/dialog_meet_password_0".equals(tag)) {
          return new DialogMeetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meet_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEETINGDETAILS: {
        if ("layout/dialog_meeting_details_0".equals(tag)) {
          return new DialogMeetingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meeting_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEETINGEXIT: {
        if ("layout/dialog_meeting_exit_0".equals(tag)) {
          return new DialogMeetingExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meeting_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERTAB: {
        if ("layout/dialog_user_tab_0".equals(tag)) {
          return new DialogUserTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWAITINGROOM: {
        if ("layout/dialog_waiting_room_0".equals(tag)) {
          return new DialogWaitingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_waiting_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FGDETAILSTEXT: {
        if ("layout/fg_details_text_0".equals(tag)) {
          return new FgDetailsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_details_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FGLIVECHATITEM: {
        if ("layout/fg_live_chat_item_0".equals(tag)) {
          return new FgLiveChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_live_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FGLIVECHAT: {
        if ("layout/fg_livechat_0".equals(tag)) {
          return new FgLivechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_livechat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGINTERACTIVE: {
        if ("layout/frag_interactive_0".equals(tag)) {
          return new FragInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_interactive is invalid. Received: " + tag);
      }
      // From here to fragment_protocol, the cases cover internal numbers 26 to 50. They follow the
      // same tag-check-then-construct pattern as above.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKCALLITEM: {
        if ("layout/fragment_address_book_call_item_0".equals(tag)) {
          return new FragmentAddressBookCallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKCALLMORE: {
        if ("layout/fragment_address_book_call_more_0".equals(tag)) {
          return new FragmentAddressBookCallMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_call_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKINFO: {
        if ("layout/fragment_address_book_info_0".equals(tag)) {
          return new FragmentAddressBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKITEM: {
        if ("layout/fragment_address_book_item_0".equals(tag)) {
          return new FragmentAddressBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKSEARCH: {
        if ("layout/fragment_address_book_search_0".equals(tag)) {
          return new FragmentAddressBookSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIENCE: {
        if ("layout/fragment_audience_0".equals(tag)) {
          return new FragmentAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIENCEFINISH: {
        if ("layout/fragment_audience_finish_0".equals(tag)) {
          return new FragmentAudienceFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audience_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIENCEITEM: {
        if ("layout/fragment_audience_item_0".equals(tag)) {
          return new FragmentAudienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audience_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELACCOUNT: {
        if ("layout/fragment_cancel_account_0".equals(tag)) {
          return new FragmentCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODESENT: {
        if ("layout/fragment_code_sent_0".equals(tag)) {
          return new FragmentCodeSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLETTERITEM: {
        if ("layout/fragment_letter_item_0".equals(tag)) {
          return new FragmentLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_letter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETITEM: {
        if ("layout/fragment_meet_item_0".equals(tag)) {
          return new FragmentMeetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETING: {
        if ("layout/fragment_meeting_0".equals(tag)) {
          return new FragmentMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGHISTORY: {
        if ("layout/fragment_meeting_history_0".equals(tag)) {
          return new FragmentMeetingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGHISTORYCALLITEM: {
        if ("layout/fragment_meeting_history_call_item_0".equals(tag)) {
          return new FragmentMeetingHistoryCallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_history_call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGHISTORYCALLLIST: {
        if ("layout/fragment_meeting_history_call_list_0".equals(tag)) {
          return new FragmentMeetingHistoryCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_history_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGHISTORYLIST: {
        if ("layout/fragment_meeting_history_list_0".equals(tag)) {
          return new FragmentMeetingHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGTABHISTORYLIST: {
        if ("layout/fragment_meeting_tab_history_list_0".equals(tag)) {
          return new FragmentMeetingTabHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_tab_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYPASSWORD: {
        if ("layout/fragment_modify_password_0".equals(tag)) {
          return new FragmentModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECODELOGIN: {
        if ("layout/fragment_phone_code_login_0".equals(tag)) {
          return new FragmentPhoneCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_code_login is invalid. Received: " + tag);
      }
      // Last case of this method (internal number 50). Adding a layout after it requires a number
      // of 51 or more, so its case goes in internalGetViewDataBinding1 instead.
      case  LAYOUT_FRAGMENTPROTOCOL: {
        if ("layout/fragment_protocol_0".equals(tag)) {
          return new FragmentProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases, for example a number above 50 passed
    // here directly. getDataBinder never does that, so this null means "not handled".
    return null;
  }

  /**
   * Handles internal numbers 51 to 75 in the same way as internalGetViewDataBinding0. It builds
   * the binding when the tag matches, throws IllegalArgumentException when it does not, and
   * returns null for a number outside its cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block (51), where the dispatch switches over: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTREGION: {
        if ("layout/fragment_region_0".equals(tag)) {
          return new FragmentRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONITEM: {
        if ("layout/fragment_region_item_0".equals(tag)) {
          return new FragmentRegionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMARK: {
        if ("layout/fragment_remark_0".equals(tag)) {
          return new FragmentRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNEWPASSWORDUSERCENTER: {
        if ("layout/fragment_set_new_password_usercenter_0".equals(tag)) {
          return new FragmentSetNewPasswordUsercenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_password_usercenter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEZONE: {
        if ("layout/fragment_time_zone_0".equals(tag)) {
          return new FragmentTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEZONEITEM: {
        if ("layout/fragment_time_zone_item_0".equals(tag)) {
          return new FragmentTimeZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_zone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATENAME: {
        if ("layout/fragment_update_name_0".equals(tag)) {
          return new FragmentUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_usercenter_0".equals(tag)) {
          return new FragmentUsercenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYDATEVIEW: {
        if ("layout/item_history_date_view_0".equals(tag)) {
          return new ItemHistoryDateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_date_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETING: {
        if ("layout/item_meeting_0".equals(tag)) {
          return new ItemMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLAYOUT: {
        if ("layout/item_user_layout_0".equals(tag)) {
          return new ItemUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITINGROOM: {
        if ("layout/item_writing_room_0".equals(tag)) {
          return new ItemWritingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_writing_room is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINMEETINGFRAGMENT: {
        if ("layout/join_meeting_fragment_0".equals(tag)) {
          return new JoinMeetingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_meeting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGITEMDATEVIEW: {
        if ("layout/meeting_item_date_view_0".equals(tag)) {
          return new MeetingItemDateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_item_date_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGMAINFRAGMENT: {
        if ("layout/meeting_main_fragment_0".equals(tag)) {
          return new MeetingMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGMAINFRAGMENTDEMO: {
        if ("layout/meeting_main_fragment_demo_0".equals(tag)) {
          return new MeetingMainFragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_main_fragment_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGUSERLIST: {
        if ("layout/meeting_user_list_0".equals(tag)) {
          return new MeetingUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_user_list is invalid. Received: " + tag);
      }
      // The binding for this layout is constructed from a View array rather than a single view, so
      // the one root view is wrapped in a one-element array. The same layout can also arrive
      // through the View[] overload of getDataBinder with several views.
      case  LAYOUT_PHONENUMBERINPUT: {
        if ("layout/phone_number_input_0".equals(tag)) {
          // The wrapped array has length 1, so this binding receives exactly the view passed in,
          // with no siblings.
          return new PhoneNumberInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
      }
      // Like phone_number_input, this binding is built from a View array. Here too the single view
      // becomes a one-element array.
      case  LAYOUT_PHONENUMBERINPUTCODE: {
        if ("layout/phone_number_input_code_0".equals(tag)) {
          return new PhoneNumberInputCodeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for phone_number_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_REGIONITEMDATEVIEW: {
        if ("layout/region_item_date_view_0".equals(tag)) {
          return new RegionItemDateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for region_item_date_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEMEETINGFRAGMENT: {
        if ("layout/schedule_meeting_fragment_0".equals(tag)) {
          return new ScheduleMeetingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_meeting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETNAMEANDPASSWORDFRAGMENT: {
        if ("layout/set_name_and_password_fragment_0".equals(tag)) {
          return new SetNameAndPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_name_and_password_fragment is invalid. Received: " + tag);
      }
      // Last case overall (75). A new layout added after it would also need an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and a new constant.
      case  LAYOUT_WAITINGROOMFG: {
        if ("layout/waiting_room_fg_0".equals(tag)) {
          return new WaitingRoomFgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waiting_room_fg is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 51 to 75, matching the "not handled" meaning of
    // internalGetViewDataBinding0.
    return null;
  }

  /**
   * Entry point for a single root view: the runtime supplies the R.layout ID it inflated and the
   * root view, and receives a new binding, null, or an exception. For example, layoutId =
   * R.layout.fragment_region maps to 51, the view's tag must equal "layout/fragment_region_0", and
   * the result is a FragmentRegionBindingImpl. An R.layout ID that is not in the table, such as a
   * layout without data binding, returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId not put in the static block, so unknown IDs
    // produce 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of the 75 handled here. Every assigned number is positive, so
    // this test selects exactly the known layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from another layout is never required to
      // carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected "_0" string.
      // This throws instead of falling into a switch case that would report a misleading "invalid
      // tag".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the internal numbers into blocks of fifty, so each switch method
      // holds at most fifty cases. Worked numbers: 1 to 50 give 0, 51 to 75 give 1, for example
      // (75 - 1) / 50 = 1 and (50 - 1) / 50 = 0.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The original internal number, not the block index, is passed on, because the cases in
          // each method use the LAYOUT_ constants directly.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers internal numbers 51 to 75. No block index above 1 can arise while the highest
          // constant is 75.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached both for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP and for a block index with
    // no case. Either way, the caller gets null rather than an exception.
    return null;
  }

  /**
   * Overload for layouts whose binding takes several root views. Only phone_number_input and
   * phone_number_input_code are handled; any other known layout gets null here even if its
   * single-view form works. The tag of views[0] alone decides validity; the other views in the
   * array are passed on without being checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so this returns null before
    // views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 for an unknown layout, otherwise its
    // number from 1 to 75.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, so the array's order matters: the tagged root must
      // be at index 0.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws instead
      // of producing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block-of-fifty dispatch here, because only two layouts are possible. The internal
      // number is switched on directly, and any other number falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            // The whole array is handed over, unlike the single-view path, which wraps one view.
            // For example, three views with views[0] tagged "layout/phone_number_input_0" give a
            // PhoneNumberInputBindingImpl over all three.
            return new PhoneNumberInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUTCODE: {
          if ("layout/phone_number_input_code_0".equals(tag)) {
            // Same rule as above: the full array goes to the binding once the first view's tag
            // matches.
            return new PhoneNumberInputCodeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input_code is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for the other 73 known layouts, which have no multi-view form in this mapper.
    return null;
  }

  /**
   * Reverse of the tag check: given a tag string such as "layout/ac_login_0", returns
   * R.layout.ac_login. It returns 0 for a null tag or for any string not in
   * InnerLayoutIdLookup.sKeys. Because the keys are the exact strings the switch cases compare
   * against, a tag accepted by getDataBinder always resolves here to the same layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first. 0 is the "no layout" answer, the same value
    // INTERNAL_LAYOUT_ID_LOOKUP uses for "unknown", so callers can treat both results alike.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its map.
    // Until getLayoutId is called, the 75 strings are never loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key. Unboxing that null directly would throw, so it is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name, using the 24 entries in InnerBrLookup. For
   * example, 22 gives "vm" and 0 gives "_all". Indexes outside 0 to 23 return null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initializes InnerBrLookup, so the name table is built
    // only when a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on, so the runtime can also consult them for layouts and
   * variables it does not find here. A new list and new mapper instances are created on every
   * call; nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, named by its full path because it shares its
    // simple name with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table that convertBrIdToString reads. As a static nested class, it is
   * initialized only on its first use rather than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 24 indexes 0 to 23 put below. The indexes are dense and start at 0,
     * unlike the layout numbers, which start at 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Index 0 is "_all", the only name that starts with an underscore. The others are variable
      // names used in layout expressions.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter_chat");
      sKeys.put(3, "addbool");
      sKeys.put(4, "callInfoModel");
      // "clickProxy", "clickproxy" and "clicproxy" differ in case or spelling, so each is a
      // separate name with its own index. A layout that uses one of them is bound through that
      // index alone.
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "clickproxy");
      sKeys.put(7, "clicproxy");
      sKeys.put(8, "entity");
      sKeys.put(9, "historyMeetingInfo");
      sKeys.put(10, "isCalendar");
      sKeys.put(11, "isMeselft");
      sKeys.put(12, "isWaitRoom");
      // "isMeselft", "ispassword" and "leeterAdapter" are kept exactly as written. Each is matched
      // as an exact string, so altering one changes which variable it names.
      sKeys.put(13, "ispassword");
      sKeys.put(14, "leeterAdapter");
      sKeys.put(15, "link_model");
      sKeys.put(16, "meeting");
      sKeys.put(17, "meetingInfo");
      sKeys.put(18, "meetingName");
      sKeys.put(19, "model");
      sKeys.put(20, "models");
      sKeys.put(21, "roomId");
      sKeys.put(22, "vm");
      sKeys.put(23, "vms");
    }
  }

  /**
   * Holds the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is initialized only
   * when first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the "_0" tag strings and the values are R.layout resource IDs, the reverse
     * direction of INTERNAL_LAYOUT_ID_LOOKUP. The initial capacity of 75 matches the number of
     * entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key here must be character-for-character the same as the string its switch case
      // compares with. If the two differ, a view accepted by getDataBinder maps to 0 in
      // getLayoutId, or the reverse happens.
      sKeys.put("layout/ac_liveanchor_0", com.ralvanix.meeting.R.layout.ac_liveanchor);
      sKeys.put("layout/ac_login_0", com.ralvanix.meeting.R.layout.ac_login);
      sKeys.put("layout/ac_splash_0", com.ralvanix.meeting.R.layout.ac_splash);
      sKeys.put("layout/activity_main_0", com.ralvanix.meeting.R.layout.activity_main);
      sKeys.put("layout/adapter_meet_chat_other_0", com.ralvanix.meeting.R.layout.adapter_meet_chat_other);
      sKeys.put("layout/adapter_meet_chat_self_0", com.ralvanix.meeting.R.layout.adapter_meet_chat_self);
      sKeys.put("layout/appointment_management_fragment_0", com.ralvanix.meeting.R.layout.appointment_management_fragment);
      sKeys.put("layout/calling_ac_0", com.ralvanix.meeting.R.layout.calling_ac);
      sKeys.put("layout/choose_menu_layout_0", com.ralvanix.meeting.R.layout.choose_menu_layout);
      sKeys.put("layout/dialog_link_apply_0", com.ralvanix.meeting.R.layout.dialog_link_apply);
      // The "jion" spelling is part of the layout name itself, and it appears identically in
      // R.layout.dialog_live_jion_link, the LAYOUT_ constant and the switch case, so all four must
      // keep it.
      sKeys.put("layout/dialog_live_jion_link_0", com.ralvanix.meeting.R.layout.dialog_live_jion_link);
      sKeys.put("layout/dialog_live_link_0", com.ralvanix.meeting.R.layout.dialog_live_link);
      sKeys.put("layout/dialog_live_password_0", com.ralvanix.meeting.R.layout.dialog_live_password);
      sKeys.put("layout/dialog_meet_chat_0", com.ralvanix.meeting.R.layout.dialog_meet_chat);
      sKeys.put("layout/dialog_meet_password_0", com.ralvanix.meeting.R.layout.dialog_meet_password);
      sKeys.put("layout/dialog_meeting_details_0", com.ralvanix.meeting.R.layout.dialog_meeting_details);
      sKeys.put("layout/dialog_meeting_exit_0", com.ralvanix.meeting.R.layout.dialog_meeting_exit);
      sKeys.put("layout/dialog_protocol_0", com.ralvanix.meeting.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_update_0", com.ralvanix.meeting.R.layout.dialog_update);
      sKeys.put("layout/dialog_user_tab_0", com.ralvanix.meeting.R.layout.dialog_user_tab);
      sKeys.put("layout/dialog_waiting_room_0", com.ralvanix.meeting.R.layout.dialog_waiting_room);
      sKeys.put("layout/fg_details_text_0", com.ralvanix.meeting.R.layout.fg_details_text);
      sKeys.put("layout/fg_live_chat_item_0", com.ralvanix.meeting.R.layout.fg_live_chat_item);
      sKeys.put("layout/fg_livechat_0", com.ralvanix.meeting.R.layout.fg_livechat);
      sKeys.put("layout/frag_interactive_0", com.ralvanix.meeting.R.layout.frag_interactive);
      sKeys.put("layout/fragment_about_0", com.ralvanix.meeting.R.layout.fragment_about);
      sKeys.put("layout/fragment_address_book_0", com.ralvanix.meeting.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_address_book_call_item_0", com.ralvanix.meeting.R.layout.fragment_address_book_call_item);
      sKeys.put("layout/fragment_address_book_call_more_0", com.ralvanix.meeting.R.layout.fragment_address_book_call_more);
      sKeys.put("layout/fragment_address_book_info_0", com.ralvanix.meeting.R.layout.fragment_address_book_info);
      sKeys.put("layout/fragment_address_book_item_0", com.ralvanix.meeting.R.layout.fragment_address_book_item);
      sKeys.put("layout/fragment_address_book_search_0", com.ralvanix.meeting.R.layout.fragment_address_book_search);
      sKeys.put("layout/fragment_audience_0", com.ralvanix.meeting.R.layout.fragment_audience);
      sKeys.put("layout/fragment_audience_finish_0", com.ralvanix.meeting.R.layout.fragment_audience_finish);
      sKeys.put("layout/fragment_audience_item_0", com.ralvanix.meeting.R.layout.fragment_audience_item);
      sKeys.put("layout/fragment_cancel_account_0", com.ralvanix.meeting.R.layout.fragment_cancel_account);
      sKeys.put("layout/fragment_code_sent_0", com.ralvanix.meeting.R.layout.fragment_code_sent);
      sKeys.put("layout/fragment_feedback_0", com.ralvanix.meeting.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forget_password_0", com.ralvanix.meeting.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_letter_item_0", com.ralvanix.meeting.R.layout.fragment_letter_item);
      sKeys.put("layout/fragment_meet_item_0", com.ralvanix.meeting.R.layout.fragment_meet_item);
      sKeys.put("layout/fragment_meeting_0", com.ralvanix.meeting.R.layout.fragment_meeting);
      sKeys.put("layout/fragment_meeting_history_0", com.ralvanix.meeting.R.layout.fragment_meeting_history);
      sKeys.put("layout/fragment_meeting_history_call_item_0", com.ralvanix.meeting.R.layout.fragment_meeting_history_call_item);
      sKeys.put("layout/fragment_meeting_history_call_list_0", com.ralvanix.meeting.R.layout.fragment_meeting_history_call_list);
      sKeys.put("layout/fragment_meeting_history_list_0", com.ralvanix.meeting.R.layout.fragment_meeting_history_list);
      sKeys.put("layout/fragment_meeting_tab_history_list_0", com.ralvanix.meeting.R.layout.fragment_meeting_tab_history_list);
      sKeys.put("layout/fragment_modify_password_0", com.ralvanix.meeting.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_phone_code_login_0", com.ralvanix.meeting.R.layout.fragment_phone_code_login);
      sKeys.put("layout/fragment_protocol_0", com.ralvanix.meeting.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_region_0", com.ralvanix.meeting.R.layout.fragment_region);
      sKeys.put("layout/fragment_region_item_0", com.ralvanix.meeting.R.layout.fragment_region_item);
      sKeys.put("layout/fragment_register_0", com.ralvanix.meeting.R.layout.fragment_register);
      sKeys.put("layout/fragment_remark_0", com.ralvanix.meeting.R.layout.fragment_remark);
      sKeys.put("layout/fragment_set_new_password_usercenter_0", com.ralvanix.meeting.R.layout.fragment_set_new_password_usercenter);
      sKeys.put("layout/fragment_time_zone_0", com.ralvanix.meeting.R.layout.fragment_time_zone);
      sKeys.put("layout/fragment_time_zone_item_0", com.ralvanix.meeting.R.layout.fragment_time_zone_item);
      sKeys.put("layout/fragment_update_name_0", com.ralvanix.meeting.R.layout.fragment_update_name);
      sKeys.put("layout/fragment_user_info_0", com.ralvanix.meeting.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_usercenter_0", com.ralvanix.meeting.R.layout.fragment_usercenter);
      sKeys.put("layout/item_history_date_view_0", com.ralvanix.meeting.R.layout.item_history_date_view);
      sKeys.put("layout/item_meeting_0", com.ralvanix.meeting.R.layout.item_meeting);
      sKeys.put("layout/item_user_layout_0", com.ralvanix.meeting.R.layout.item_user_layout);
      sKeys.put("layout/item_writing_room_0", com.ralvanix.meeting.R.layout.item_writing_room);
      sKeys.put("layout/join_meeting_fragment_0", com.ralvanix.meeting.R.layout.join_meeting_fragment);
      sKeys.put("layout/meeting_item_date_view_0", com.ralvanix.meeting.R.layout.meeting_item_date_view);
      sKeys.put("layout/meeting_main_fragment_0", com.ralvanix.meeting.R.layout.meeting_main_fragment);
      sKeys.put("layout/meeting_main_fragment_demo_0", com.ralvanix.meeting.R.layout.meeting_main_fragment_demo);
      sKeys.put("layout/meeting_user_list_0", com.ralvanix.meeting.R.layout.meeting_user_list);
      // These two tags also reach the View[] overload of getDataBinder. getLayoutId treats them
      // like any other tag and returns their single R.layout ID.
      sKeys.put("layout/phone_number_input_0", com.ralvanix.meeting.R.layout.phone_number_input);
      sKeys.put("layout/phone_number_input_code_0", com.ralvanix.meeting.R.layout.phone_number_input_code);
      sKeys.put("layout/region_item_date_view_0", com.ralvanix.meeting.R.layout.region_item_date_view);
      sKeys.put("layout/schedule_meeting_fragment_0", com.ralvanix.meeting.R.layout.schedule_meeting_fragment);
      sKeys.put("layout/set_name_and_password_fragment_0", com.ralvanix.meeting.R.layout.set_name_and_password_fragment);
      // Last entry, matching LAYOUT_WAITINGROOMFG (75). The map and INTERNAL_LAYOUT_ID_LOOKUP each
      // end with the same 75 layouts.
      sKeys.put("layout/waiting_room_fg_0", com.ralvanix.meeting.R.layout.waiting_room_fg);
    }
  }
}
