// Stand-in for the whiteboard library's (guanpy wblib) WhiteBoardVariable: pen colours and sizes.
package com.github.guanpy.wblib.utils;

public final class WhiteBoardVariable {

    public interface Color {
        int WHITE = 0xFFFFFFFF;
        int BLACK = 0xFF000000;
        int RED = 0xFFE53935;
        int YELLOW = 0xFFFDD835;
        int GREEN = 0xFF43A047;
        int BLUE = 0xFF1E88E5;
        int VIOLET = 0xFF8E24AA;
    }

    /**
     * Sizes in pixels, from dp (needs AppContextUtil.init first).
     */
    public interface PenSize {
        int HEAVY = AppContextUtil.dip2px(25);
        int BOLD = AppContextUtil.dip2px(16);
        int REGULAR = AppContextUtil.dip2px(9);
        int NORMAL = AppContextUtil.dip2px(4);
        int LIGHT = AppContextUtil.dip2px(1);
    }
}
