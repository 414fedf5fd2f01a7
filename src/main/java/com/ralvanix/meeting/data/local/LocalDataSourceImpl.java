/*
 * Keeps login and profile values on the device through SPUtils, behind the LocalDataSource
 * interface, as one lazily built instance. Each fixed-key getter reads with a default of false or
 * an empty string, so a value never saved reads back the same as one saved empty. The user object
 * is stored as a single JSON string. The generic key methods at the end read and write any key the
 * caller names, in the same preferences.
 */
package com.ralvanix.meeting.data.local;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.source.LocalDataSource;

/**
 * The values kept on the device, in the default SharedPreferences; the signed-in user as Gson JSON.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SYS_ID = "sys_id";
    private static final String KEY_USER = "user";
    private static volatile LocalDataSourceImpl INSTANCE = null;
    private final Gson gson = new Gson();

    private LocalDataSourceImpl() {
    }

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private SPUtils sp() {
        return SPUtils.getInstance();
    }

    @Override
    public boolean getLoginState() {
        return sp().getBoolean(KEY_LOGIN_STATE, false);
    }

    @Override
    public void saveLoginState(boolean loginState) {
        sp().put(KEY_LOGIN_STATE, loginState);
    }

    @Override
    public String getPhone() {
        return sp().getString(KEY_PHONE, "");
    }

    @Override
    public void savePhone(String phone) {
        sp().put(KEY_PHONE, phone);
    }

    @Override
    public String getUserName() {
        return sp().getString(KEY_USER_NAME, "");
    }

    @Override
    public void saveUserName(String userName) {
        sp().put(KEY_USER_NAME, userName);
    }

    @Override
    public String getPassword() {
        return sp().getString(KEY_PASSWORD, "");
    }

    @Override
    public void savePassword(String password) {
        sp().put(KEY_PASSWORD, password);
    }

    @Override
    public String getSysId() {
        return sp().getString(KEY_SYS_ID, "");
    }

    @Override
    public void saveSysId(String sysId) {
        sp().put(KEY_SYS_ID, sysId);
    }

    /**
     * Null when no user is stored.
     */
    @Override
    public UserBody getUser() {
        String json = sp().getString(KEY_USER, null);
        // A missing key and the empty string that AddUser(null) writes both give null, so clearing
        // the user round-trips; any other text is parsed as a UserBody.
        return json == null || json.isEmpty() ? null : gson.fromJson(json, UserBody.class);
    }

    @Override
    public void AddUser(UserBody user) {
        // Null is written as an empty string rather than removing the key, and getUser() then
        // reads that as no user.
        sp().put(KEY_USER, user == null ? "" : gson.toJson(user));
    }

    @Override
    public void updateDataAsync(String key, String message) {
        // Writes at once under the caller's key; a caller passing one of the constants above
        // overwrites that stored value.
        sp().put(key, message);
    }

    @Override
    public void savaBool(String key, boolean message) {
        sp().put(key, message);
    }

    @Override
    public String getStringData(String key) {
        return sp().getString(key, "");
    }

    @Override
    public boolean getBool(String key) {
        return sp().getBoolean(key, false);
    }
}
