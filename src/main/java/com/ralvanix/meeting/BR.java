/*
 * Integer ids that data binding uses for layout variable names, one public constant per name,
 * numbered in a row from 0 to 23. MainActivity returns BR.vm from initVariableId to pick the
 * variable its view model is bound to.
 */
package com.ralvanix.meeting;

/**
 * This class is automatically generated with Android Data Binding.
 * This class holds the variable identifiers used by data binding.
 */
public class BR {
  /**
   * Id 0, _all, is the data binding id for every property at once rather than one named variable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapter_chat = 2;

  public static final int addbool = 3;

  public static final int callInfoModel = 4;

  public static final int clickProxy = 5;

  public static final int clickproxy = 6;

  public static final int clicproxy = 7;

  public static final int entity = 8;

  public static final int historyMeetingInfo = 9;

  public static final int isCalendar = 10;

  public static final int isMeselft = 11;

  public static final int isWaitRoom = 12;

  public static final int ispassword = 13;

  public static final int leeterAdapter = 14;

  public static final int link_model = 15;

  public static final int meeting = 16;

  public static final int meetingInfo = 17;

  public static final int meetingName = 18;

  public static final int model = 19;

  public static final int models = 20;

  public static final int roomId = 21;

  public static final int vm = 22;

  public static final int vms = 23;
}
