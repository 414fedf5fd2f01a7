/*
 * Groups the whiteboard's shared constants in nested interfaces: drawing kinds, toolbar operation
 * codes, mark states, text style changes, colours, pen sizes and eraser sizes. The int codes are
 * compile-time constants, while the colour and size values are resolved at run time from the app
 * context when each nested interface is first used.
 */
package com.ralvanix.meeting.utils.draw;

import com.github.guanpy.wblib.utils.AppContextUtil;
import com.ralvanix.meeting.R;

public final class WhiteBoardVariable {
    /**
     * Each kind is the previous one plus one, giving DRAW_PEN 0 through DRAW_ERASER 7; inserting a
     * kind shifts every later value.
     */
    public interface Type {
        int DRAW_PEN = 0;
        int DRAW_RECT = DRAW_PEN + 1;
        int DRAW_CIRCLE = DRAW_RECT + 1;
        int DRAW_TRIANGLE = DRAW_CIRCLE + 1;
        int DRAW_LINE = DRAW_TRIANGLE + 1;
        int DRAW_ARROW_LINE = DRAW_LINE + 1;
        int DRAW_TEXT = DRAW_ARROW_LINE + 1;
        int DRAW_ERASER = DRAW_TEXT + 1;
    }

    public interface Operation {
        int PEN_NORMAL = 1;
        int PEN_CLICK = 2;
        int PEN_EXPAND = 3;
        int COLOR_NORMAL = 4;
        int COLOR_CLICK = 5;
        int COLOR_EXPAND = 6;

        int TEXT_NORMAL = 7;
        int TEXT_CLICK = 8;
        int TEXT_EXPAND = 9;

        int ERASER_NORMAL = 10;
        int ERASER_CLICK = 11;
        int ERASER_EXPAND = 12;

        int OUTSIDE_CLICK = 13;
    }

    public interface MarkState {
        //关闭
        int CLOSE = 0;
        //开启
        int OPEN = 1;
        //清除
        int CLEAN = 2;
        //撤销
        int UNDO = 3;
        //橡皮擦
        int ERASER = 4;
    }

    public interface TextStyle {
        //下划线
        int CHANGE_UNDERLINE = 1;
        //斜体
        int CHANGE_ITALICS = 2;
        //加粗
        int CHANGE_BOLD = 3;
    }

    /**
     * Colours are looked up through AppContextUtil.getContext() during interface initialisation,
     * so the context must be available before any member is read.
     */
    public interface Color {
        int WHITE = AppContextUtil.getContext().getColor(R.color.white);
        int BLACK = AppContextUtil.getContext().getColor(R.color.black);
        int RED = AppContextUtil.getContext().getColor(R.color.red);
        int YELLOW = AppContextUtil.getContext().getColor(R.color.yellow);
        int GREEN = AppContextUtil.getContext().getColor(R.color.green);
        int BLUE = AppContextUtil.getContext().getColor(R.color.blue);
        int VIOLET = AppContextUtil.getContext().getColor(R.color.violet);
    }

    /**
     * Each value is computed once by AppContextUtil.dip2px at first use and stays fixed
     * afterwards.
     */
    public interface PenSize {
        int HEAVY = AppContextUtil.dip2px(25);
        int BOLD = AppContextUtil.dip2px(16);
        int REGULAR = AppContextUtil.dip2px(9);
        int NORMAL = AppContextUtil.dip2px(4);
        int LIGHT = AppContextUtil.dip2px(1);
    }

    public interface EraserSize {
        int REGULAR = AppContextUtil.dip2px(16);
        int NORMAL = AppContextUtil.dip2px(9);
        int LIGHT = AppContextUtil.dip2px(4);
    }
}
