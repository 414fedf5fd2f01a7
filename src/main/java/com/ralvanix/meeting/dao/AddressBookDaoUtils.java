/*
 * Reads and writes contact rows of a local SQLite table through the database that DaoUtilsStore
 * hands out. values() maps an AddressBookInfo to columns for insert and update. read() maps a
 * cursor row back by the positions in COLUMNS. A row is found either by its generated id or by the
 * pair of contact sysId and owner sysIdSelf, and queries return rows in id order.
 */
package com.ralvanix.meeting.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvanix.meeting.model.bean.record.AddressBookInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact rows of the local address book. A row belongs to the account whose sysId is in
 * sysIdSelf. All values go in as parameters.
 */
public class AddressBookDaoUtils {
    static final String TABLE = "address_book_info";
    static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, phoneId INTEGER, sysId TEXT, sysIdSelf TEXT, userName TEXT, remark TEXT, phone TEXT, password TEXT, terminalDevice INTEGER, roomId TEXT, roomPassword TEXT, sdkAppid TEXT, userSig TEXT, userState INTEGER, facilityMessage TEXT, createTime TEXT, head TEXT, loginTime TEXT, code TEXT, loginState INTEGER)";
    /**
     * read() reads columns by index, so this order must match the indexes used there: position 0
     * is id and position 19 is loginState.
     */
    private static final String[] COLUMNS = {"id", "phoneId", "sysId", "sysIdSelf", "userName", "remark", "phone", "password", "terminalDevice", "roomId", "roomPassword", "sdkAppid", "userSig", "userState", "facilityMessage", "createTime", "head", "loginTime", "code", "loginState"};
    private final DaoUtilsStore store;

    AddressBookDaoUtils(DaoUtilsStore store) {
        this.store = store;
    }

    public boolean insert(AddressBookInfo info) {
        // values() leaves out id, so SQLite assigns it; insert returns -1 when the row cannot be
        // written.
        long id = store.db().insert(TABLE, null, values(info));
        if (id == -1) {
            return false;
        }
        // The generated id is written back, so later delete and update calls on the same object
        // match the row by id.
        info.setId(id);
        return true;
    }

    /**
     * By id when the row came from here, else by the contact's and the owner's sysId.
     */
    public boolean delete(AddressBookInfo info) {
        if (info.getId() != null) {
            // The result is true when at least one row was deleted.
            return store.db().delete(TABLE, "id = ?", new String[]{String.valueOf(info.getId())}) > 0;
        }
        // Without an id, every row with this contact sysId under this owner is removed.
        return store.db().delete(TABLE, "sysId = ? AND sysIdSelf = ?",
                new String[]{String.valueOf(info.getSysId()), String.valueOf(info.getSysIdSelf())}) > 0;
    }

    public boolean update(AddressBookInfo info) {
        if (info.getId() != null) {
            return store.db().update(TABLE, values(info), "id = ?", new String[]{String.valueOf(info.getId())}) > 0;
        }
        // Likewise every row matching the pair is updated; the id column itself is not changed,
        // because values() omits it.
        return store.db().update(TABLE, values(info), "sysId = ? AND sysIdSelf = ?",
                new String[]{String.valueOf(info.getSysId()), String.valueOf(info.getSysIdSelf())}) > 0;
    }

    /**
     * The first row of the contact with this sysId, or null.
     */
    public AddressBookInfo queryWhere(String sysId) {
        // Rows come back ordered by id, so for a contact stored under several owners the earliest
        // inserted row is returned.
        List<AddressBookInfo> list = query("sysId = ?", String.valueOf(sysId));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The contacts of the account sysIdSelf.
     */
    public List<AddressBookInfo> queryChildrenDataAccordField(String sysIdSelf) {
        return query("sysIdSelf = ?", String.valueOf(sysIdSelf));
    }

    private List<AddressBookInfo> query(String where, String arg) {
        List<AddressBookInfo> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor c = store.db().query(TABLE, COLUMNS, where, new String[]{arg}, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        }
        return list;
    }

    private static ContentValues values(AddressBookInfo info) {
        ContentValues values = new ContentValues();
        // A null phoneId is stored as SQL NULL, and read() turns it back into null.
        if (info.getPhoneId() == null) {
            values.putNull("phoneId");
        } else {
            values.put("phoneId", info.getPhoneId());
        }
        values.put("sysId", info.getSysId());
        values.put("sysIdSelf", info.getSysIdSelf());
        values.put("userName", info.getUserName());
        values.put("remark", info.getRemark());
        values.put("phone", info.getPhone());
        values.put("password", info.getPassword());
        values.put("terminalDevice", info.getTerminalDevice());
        values.put("roomId", info.getRoomId());
        values.put("roomPassword", info.getRoomPassword());
        values.put("sdkAppid", info.getSdkAppid());
        values.put("userSig", info.getUserSig());
        values.put("userState", info.getUserState());
        values.put("facilityMessage", info.getFacilityMessage());
        values.put("createTime", info.getCreateTime());
        values.put("head", info.getHead());
        values.put("loginTime", info.getLoginTime());
        values.put("code", info.getCode());
        values.put("loginState", info.getLoginState());
        return values;
    }

    private static AddressBookInfo read(Cursor c) {
        AddressBookInfo info = new AddressBookInfo();
        info.setId(c.getLong(0));
        // getLong returns 0 for a NULL column, so without the isNull check a missing phoneId would
        // come back as 0.
        info.setPhoneId(c.isNull(1) ? null : c.getLong(1));
        info.setSysId(c.getString(2));
        info.setSysIdSelf(c.getString(3));
        info.setUserName(c.getString(4));
        info.setRemark(c.getString(5));
        info.setPhone(c.getString(6));
        info.setPassword(c.getString(7));
        // Integer columns such as this one and userState read back as 0 when they hold NULL.
        info.setTerminalDevice(c.getInt(8));
        info.setRoomId(c.getString(9));
        info.setRoomPassword(c.getString(10));
        info.setSdkAppid(c.getString(11));
        info.setUserSig(c.getString(12));
        info.setUserState(c.getInt(13));
        info.setFacilityMessage(c.getString(14));
        info.setCreateTime(c.getString(15));
        info.setHead(c.getString(16));
        info.setLoginTime(c.getString(17));
        info.setCode(c.getString(18));
        info.setLoginState(c.getInt(19));
        return info;
    }
}
