/*
 * A bubble popup menu for picking a whiteboard pen colour, pen size and shape type. The layout is
 * inflated through data binding and its clicks go to a Clickproxy instance, which reports each
 * choice to the registered onMenuChooseListener and then updates this dialog's own highlight for
 * that group. setOnMenuChooseListener must be called before the user taps any item, because every
 * Clickproxy method calls the listener directly.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.guanpy.wblib.utils.WhiteBoardVariable;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.ChooseMenuLayoutBinding;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

public class DrawMenuDialog extends BubbleDialog {
    private final ChooseMenuLayoutBinding binding;
    private onMenuChooseListener onMenuChooseListener;
    private BubbleLayout bubbleLayout;
    public DrawMenuDialog(Context context) {
        super(context);
        // Inflated without a parent and not attached, so the root can be handed to the bubble as
        // its content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.choose_menu_layout, null, false);
        binding.setClickproxy(new Clickproxy());
        setBubbleContentView(binding.getRoot());
        // A custom BubbleLayout with the menu colour and zero shadow radius replaces the dialog's
        // default bubble.
        bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubbleColor(ColorUtils.getColor(R.color.meeting_main_menu_color));
        bubbleLayout.setShadowRadius(0);
        setBubbleLayout(bubbleLayout);
        // Starting state highlights the light pen and the rectangle shape, matching type 1 in
        // setType.
        binding.penLight.setSelected(true);
        binding.rectangle.setSelected(true);
    }

    public void showGraph(boolean isShow){
        binding.groupGraph.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Passing 0 for both specs measures with an unspecified size, so the logged height
        // reflects the content after the graph group is shown or hidden.
        bubbleLayout.measure(0,0);
        LogUtils.a("DrawMenuDialog","showGraph is "+isShow +" height is " + bubbleLayout.getMeasuredHeight());
    }

    // type: 4 line, 1 rectangle, 2 circle, 3 triangle, 5 arrow
    public void setType(int type){
        // All five shape buttons are cleared first so only one stays selected. For example,
        // setType(2) ends with only circular selected, while an unlisted value such as 0 leaves
        // none selected.
        binding.line.setSelected(false);
        binding.rectangle.setSelected(false);
        binding.circular.setSelected(false);
        binding.triangle.setSelected(false);
        binding.arrowLine.setSelected(false);
        if (4 == type) {
            binding.line.setSelected(true);
        }else if (1 == type) {
            binding.rectangle.setSelected(true);
        }else if (2 == type) {
            binding.circular.setSelected(true);
        }else if (3 == type) {
            binding.triangle.setSelected(true);
        }else if (5 == type) {
            binding.arrowLine.setSelected(true);
        }
    }

    /**
     * Same clear-then-select pattern, compared against the WhiteBoardVariable.PenSize constants; a
     * size matching none of them leaves every pen button unselected.
     */
    public void setPaintSizeBg(int size){
        binding.penHeavy.setSelected(false);
        binding.penBold.setSelected(false);
        binding.penRegular.setSelected(false);
        binding.penNormal.setSelected(false);
        binding.penLight.setSelected(false);
        if (WhiteBoardVariable.PenSize.HEAVY == size) {
            binding.penHeavy.setSelected(true);
        } if (WhiteBoardVariable.PenSize.BOLD == size) {
            binding.penBold.setSelected(true);
        } if (WhiteBoardVariable.PenSize.REGULAR == size) {
            binding.penRegular.setSelected(true);
        } if (WhiteBoardVariable.PenSize.NORMAL == size) {
            binding.penNormal.setSelected(true);
        } if (WhiteBoardVariable.PenSize.LIGHT == size) {
            binding.penLight.setSelected(true);
        }
    }
    /**
     * Colours show selection by swapping background images rather than the selected state, so
     * every button is first reset to its plain image and then the one matching the
     * WhiteBoardVariable.Color constant gets its selected image.
     */
    public void setColorBg(int color){
        binding.white.setBackgroundResource(R.mipmap.icon_white_);
        binding.black.setBackgroundResource(R.mipmap.btn_black);
        binding.red.setBackgroundResource(R.mipmap.btn_red);
        binding.yellow.setBackgroundResource(R.mipmap.btn_yellow);
        binding.green.setBackgroundResource(R.mipmap.btn_green);
        binding.blue.setBackgroundResource(R.mipmap.btn_blue);
        binding.violet.setBackgroundResource(R.mipmap.btn_violet);
        if (WhiteBoardVariable.Color.WHITE == color) {
            binding.white.setBackgroundResource(R.mipmap.icon_white_selected);
        } if(WhiteBoardVariable.Color.BLACK == color){
            binding.black.setBackgroundResource(R.mipmap.icon_black_selected);
        }if(WhiteBoardVariable.Color.RED == color){
            binding.red.setBackgroundResource(R.mipmap.icon_red_selected);
        }if(WhiteBoardVariable.Color.YELLOW == color){
            binding.yellow.setBackgroundResource(R.mipmap.icon_yellow_selected);
        }if(WhiteBoardVariable.Color.GREEN == color){
            binding.green.setBackgroundResource(R.mipmap.icon_green_selected);
        }if(WhiteBoardVariable.Color.BLUE == color){
            binding.blue.setBackgroundResource(R.mipmap.icon_blue_selected);
        }if(WhiteBoardVariable.Color.VIOLET == color){
            binding.violet.setBackgroundResource(R.mipmap.icon_violet_selected);
        }
    }

    /**
     * Target of the layout's click bindings; each method notifies the listener first and then
     * refreshes the matching highlight.
     */
    public class Clickproxy{
        public void setPenColor(int color) {
            onMenuChooseListener.setColor(color);
            setColorBg(color);
        }
        public void setPenSize(int weight){
            onMenuChooseListener.setSize(weight);
            setPaintSizeBg(weight);
        }
        public void setPenType(int type){
            onMenuChooseListener.setType(type);
            setType(type);
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnMenuChooseListener(DrawMenuDialog.onMenuChooseListener onMenuChooseListener) {
        this.onMenuChooseListener = onMenuChooseListener;
    }

    /**
     * Receives the raw int values passed in by the layout's click bindings.
     */
    public interface onMenuChooseListener{
        void setColor(int color);
        void setSize(int size);
        void setType(int type);
    }
}
