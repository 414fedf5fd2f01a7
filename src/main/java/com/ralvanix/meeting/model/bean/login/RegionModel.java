/*
 * Models one row of a mixed list. getItemType returns the type field, so the adapter picks a
 * layout per row from the three constants, and a new instance defaults to REGION.
 */
package com.ralvanix.meeting.model.bean.login;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*区域地址列表*/
public class RegionModel implements MultiItemEntity {
    /*日期分割线*/
    public static final int DATE = 0;
    /*区域地址列表*/
    public static final int REGION = 1;
    /*添加其它地区选择框*/
    public static final int REGIONOTHER = 2;

    private int type = REGION;
    /**
     * position, RegionStr, RegionId and typeStr are package-private, so code in this package can
     * read or write them without going through the accessors.
     */
    int position;
    String RegionStr;
    String RegionId;
    String typeStr;


    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int without checking it against the three constants. The adapter needs a layout
     * registered for whatever value is set here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getRegionStr() {
        return RegionStr;
    }

    public void setRegionStr(String regionStr) {
        RegionStr = regionStr;
    }

    public String getRegionId() {
        return RegionId;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
    }

    @Override
    public String toString() {
        return "RegionModel{" +
                "type=" + type +
                ", position=" + position +
                ", RegionStr='" + RegionStr + '\'' +
                ", RegionId='" + RegionId + '\'' +
                ", typeStr='" + typeStr + '\'' +
                '}';
    }
}
