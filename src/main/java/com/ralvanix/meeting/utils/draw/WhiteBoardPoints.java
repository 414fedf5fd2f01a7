/*
 * Pairs a string id with a list of WhiteBoardPoint entries; unlike DrawPoint's point list, this
 * list is not created lazily and reads as null until set.
 */
package com.ralvanix.meeting.utils.draw;

import java.util.List;

public class WhiteBoardPoints {
    private String mId;
    private List<WhiteBoardPoint> mWhiteBoardPoints;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<WhiteBoardPoint> getWhiteBoardPoints() {
        return mWhiteBoardPoints;
    }

    public void setWhiteBoardPoints(List<WhiteBoardPoint> whiteBoardPoints) {
        mWhiteBoardPoints = whiteBoardPoints;
    }
}
