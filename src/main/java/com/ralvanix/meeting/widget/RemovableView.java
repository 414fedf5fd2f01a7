package com.ralvanix.meeting.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draggable floating self tile of the demo room layout; the behaviour is RemovableViewTemp's.
 */
public class RemovableView extends RemovableViewTemp {

    public RemovableView(Context context) {
        super(context);
    }

    public RemovableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemovableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
