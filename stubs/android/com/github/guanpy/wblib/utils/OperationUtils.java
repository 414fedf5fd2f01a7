// Stand-in for the whiteboard library's (guanpy wblib, as modified by the app) OperationUtils: the shared drawing state.
package com.github.guanpy.wblib.utils;

public class OperationUtils {
    private static final OperationUtils INSTANCE = new OperationUtils();

    /**
     * True while annotating is on.
     */
    public boolean ENABLE;
    /**
     * The sender's canvas size, from the resolution message.
     */
    public float mResolutionHeight;
    public float mResolutionWidth;
    /**
     * 0 pen, 1 rect, 2 circle, 3 triangle, 4 line, 5 arrow.
     */
    public int mCurrentDrawType;
    public int mCurrentUserId;
    public int mCurrentRoomId;

    public static OperationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Back to the start state.
     */
    public void init() {
        ENABLE = false;
        mResolutionHeight = 0;
        mResolutionWidth = 0;
        mCurrentDrawType = 0;
    }
}
