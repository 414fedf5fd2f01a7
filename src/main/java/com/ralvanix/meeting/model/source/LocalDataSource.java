/*
 * Declares local storage for login state, phone, user name, password, sysId and a whole UserBody,
 * plus generic key-based String and boolean values.
 */
package com.ralvanix.meeting.model.source;

import com.ralvanix.meeting.model.bean.user.UserBody;

public interface LocalDataSource {
    boolean getLoginState();
    void saveLoginState(boolean loginState);

    String getPhone();
    void savePhone(String phone);

    String getUserName();
    void saveUserName(String userName);

    String getPassword();
    void savePassword(String password);

    String getSysId();
    void saveSysId(String sysId);

    UserBody getUser();
    void AddUser(UserBody user);


    /**
     * updateDataAsync pairs with getStringData, and savaBool with getBool, for values outside the
     * typed fields.
     */
    void updateDataAsync(final String key, final String message);
    void savaBool(final String key, boolean message);
    String getStringData(final String key);
    boolean getBool(final String key);
}
