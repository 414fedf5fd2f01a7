/*
 * Floating, draggable tile for one meeting member. init inflates the layout and binds two
 * alternative views: a video container with a name overlay, and an avatar-or-initial view for when
 * there is no picture. initData and showOrHideSelfMiniFloatVideoView fill both views from a
 * MemberEntity and choose which one is visible. Touch handling moves the tile within its parent,
 * keeping it at least 40 dp below the parent's top, and on release bounces it to the nearer left
 * or right edge. dispatchTouchEvent always returns true, so this view keeps receiving the rest of
 * each gesture even when onTouchEvent returns false.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppPl;
import com.ralvanix.meeting.model.trtc.MemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public class RemovableViewTemp extends FrameLayout {
    private ConstraintLayout rl_content;
    private FrameLayout fl_container;
    private FrameLayout fl_parent;
    private Context mContext;

    //是否正在拖动，以及自定义是否吸边、是否支持拖动。
    private boolean mIsDrug = true;
    private boolean mCustomIsAttach = true;
    private boolean mCustomIsDrag = true;
    //父容器的宽高和顶部位置。
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    /**
     * Each ACTION_DOWN captures these from the parent's measured size and window location, and
     * ACTION_MOVE clamps against them, so they stay 0 until the first touch.
     */
    private int mRootTopY = 0;
    //上一次触摸的位置。
    private float mLastRawX;
    private float mLastRawY;
    private ImageView img_microphone;
    private ImageView host_icon;
    private AppCompatImageView img_user_icon;
    private CircleImageView img_user_head;
    private TextView avatar_tv;
    /**
     * Defaults until initWH replaces them; only locationToCenter reads them.
     */
    private int pageW = 1080;
    private int pageH = 1920;
    private TextView tv_user;
    private ImageView img_micr;

    private ConstraintLayout user_area, user_area2;
    private TextView tv_user_name;

    public RemovableViewTemp(Context context) {
        this(context, null);
    }

    public RemovableViewTemp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemovableViewTemp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private MemberEntity memberEntity;

    public MemberEntity getMemberEntity() {
        return memberEntity;
    }

    public void addPlayView(View playView) {
        fl_container.addView(playView);
    }


    /**
     * A null entity returns at once, leaving the views and the stored entity unchanged.
     */
    public void initData(MemberEntity userListEntity) {
        if (null == userListEntity) {
            return;
        }
        this.memberEntity = userListEntity;
        if (!TextUtils.isEmpty(memberEntity.getUserAvatar())) {
            Glide.with(AppPl.getInstance()).load(memberEntity.getUserAvatar()).into(img_user_head);
            avatar_tv.setVisibility(View.INVISIBLE);

        } else {
            // With no avatar URL, the circle is filled with a solid color and the initial-letter
            // text is shown over it instead.
            Glide.with(img_user_head).load(AppPl.getInstance().getDrawable(R.color.meeting_btn_bg_color)).into(img_user_head);
            avatar_tv.setVisibility(View.VISIBLE);
            // A null or empty name gives empty text; otherwise only the first character is used,
            // e.g. "Alice" shows "A".
            avatar_tv.setText(TextUtils.isEmpty(userListEntity.getUserName()) ? "" : "" + userListEntity.getUserName().substring(0, 1));
        }

        if (userListEntity.isHost()) {
            host_icon.setVisibility(VISIBLE);
            img_user_icon.setVisibility(VISIBLE);
        } else {
            host_icon.setVisibility(GONE);
            img_user_icon.setVisibility(GONE);
        }

        String userName = userListEntity.getUserName();
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        tv_user.setText("" + userName);
        tv_user_name.setText("" + userName);

        // The plain microphone icon is set first, then updateVolume may replace it with a level
        // icon; e.g. volume 3 shows icon_micphone_three, while 0 or anything above 5 keeps the
        // plain icon.
        if (userListEntity.isAudioAvailable()) {
            img_micr.setImageResource(R.mipmap.icon_micphone); //首页小界面小麦
            img_microphone.setImageResource(R.mipmap.icon_micphone);
            updateVolume(userListEntity.getAudioVolume(), img_micr);
            updateVolume(userListEntity.getAudioVolume(), img_microphone);
        } else { //麦关闭.
            img_micr.setImageResource(R.mipmap.icon_micphone_off);
            img_microphone.setImageResource(R.mipmap.icon_micphone_off);
        }
    }

    /**
     * Maps levels 1 to 5 to their icons; any other value leaves the image already set on the view.
     */
    private void updateVolume(int volume, ImageView iv_volume) {
        switch (volume) {
            case 1:
                iv_volume.setImageResource(R.mipmap.icon_micphone_one);
                break;
            case 2:
                iv_volume.setImageResource(R.mipmap.icon_micphone_two);
                break;
            case 3:
                iv_volume.setImageResource(R.mipmap.icon_micphone_three);
                break;
            case 4:
                iv_volume.setImageResource(R.mipmap.icon_micphone_four);
                break;
            case 5:
                iv_volume.setImageResource(R.mipmap.icon_micphone_five);
                break;
        }
    }

    /**
     * The entity field is assigned even when null, although initData then returns early and leaves
     * the views as they were. true shows the video container and overlay; false hides the video
     * with INVISIBLE, which keeps its layout space, and shows the avatar area.
     */
    public void showOrHideSelfMiniFloatVideoView(boolean isShow, MemberEntity memberEntity) {
        this.memberEntity = memberEntity;
        initData(memberEntity);
        if (isShow) {
            fl_container.setVisibility(VISIBLE);
            user_area2.setVisibility(INVISIBLE);
            user_area.setVisibility(VISIBLE);
        } else {
            fl_container.setVisibility(INVISIBLE);
            user_area2.setVisibility(VISIBLE);
            user_area.setVisibility(GONE);
        }
    }

    /**
     * Inflates into this view, so the lookups below find the inflated children; every other method
     * depends on these fields, which stay null until this has run.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.meet_remova_float_new, this);
        rl_content = findViewById(R.id.rl_content);
        fl_container = findViewById(R.id.fl_container);

        fl_parent = findViewById(R.id.fl_parent);

        //无画面
        user_area2 = findViewById(R.id.user_area2);
        img_user_head = findViewById(R.id.img_user_head);
        avatar_tv = findViewById(R.id.avatar_tv);
        host_icon = findViewById(R.id.host_icon);
        tv_user = findViewById(R.id.tv_user);
        img_micr = findViewById(R.id.img_micr); //首页小麦

        //有画面
        user_area = findViewById(R.id.user_area);
        img_user_icon = findViewById(R.id.img_user_icon);
        tv_user_name = findViewById(R.id.tv_user_name);
        img_microphone = findViewById(R.id.img_microphone); //有画面的麦
    }


    /**
     * Adds a 1 dp inset on every side of fl_parent, or removes it.
     */
    public void showPadding(boolean isShow) {
        if (isShow) {
            fl_parent.setPadding(ConvertUtils.dp2px(1), ConvertUtils.dp2px(1), ConvertUtils.dp2px(1), ConvertUtils.dp2px(1));
        } else {
            fl_parent.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void initWH(int w, int h) {
        this.pageW = w;
        this.pageH = h;
    }

    /**
     * Only Y changes, and X stays where it is; with the default 1080x1920, false gives Y = 960 and
     * true gives Y = 540.
     */
    public void locationToCenter(boolean isHorizontal) {
        if (isHorizontal) {
            setY(pageW / 2);
        } else {
            setY(pageH / 2);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        //优先拖动事件,其他onclick事件在up时无法触发
        return true;
    }

    /**
     * The drag state and parent bounds live in fields, so DOWN must come before MOVE and UP for
     * the clamping and snapping to use current values.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCustomIsDrag) {
            final float rawX = event.getRawX();
            final float rawY = event.getRawY();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts as a non-drag until movement passes the threshold below.
                    mIsDrug = false;
                    //记录按下的位置。
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    if (viewGroup != null) {
                        int[] location = new int[2];
                        viewGroup.getLocationInWindow(location);
                        mRootMeasuredHeight = viewGroup.getMeasuredHeight();
                        mRootMeasuredWidth = viewGroup.getMeasuredWidth();
                        mRootTopY = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves only while the finger's raw screen point lies inside the parent's
                    // area, from x 0 to its width and from its top to top plus height; outside it
                    // the tile stays put.
                    if (rawX >= 0 && rawX <= mRootMeasuredWidth && rawY >= mRootTopY && rawY <= (mRootTopY + mRootMeasuredHeight))//保证是在父容器中。
                    {
                        final float moveX = rawX - mLastRawX;
                        final float moveY = rawY - mLastRawY;
                        if (!mIsDrug) {
                            //在一定范围内不算拖动。
                            mIsDrug = !(Math.sqrt(moveX * moveX + moveY * moveY) < 2);
                        }
                        float originX = getX();
                        float originY = getY();
                        float newX = originX + moveX;
                        float newY = originY + moveY;
                        float maxX = (float) mRootMeasuredWidth - getWidth();
                        float maxY = (float) mRootMeasuredHeight - getHeight();
                        // Clamps to the parent's width; e.g. parent 1080 and tile 300 give maxX
                        // 780, so 900 becomes 780 and -5 becomes 0.
                        newX = newX < 0 ? 0 : Math.min(newX, maxX);
                        // The top limit is 40 dp rather than 0, so the tile cannot cover the
                        // parent's top 40 dp strip.
                        newY = newY < ConvertUtils.dp2px(40) ? ConvertUtils.dp2px(40) : Math.min(newY, maxY);
                        setX(newX);
                        setY(newY);
                        // Updated only inside the bounds, so each MOVE applies the delta since the
                        // last accepted point.
                        mLastRawX = rawX;
                        mLastRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mCustomIsAttach && mIsDrug) {
                        // Compares the last finger x with half the parent width; e.g. width 1080
                        // gives 540, so a release at 400 bounces the tile to x 0.
                        if (mLastRawX <= mRootMeasuredWidth >> 1) {
                            mLastRawX = 0;
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(mLastRawX).start();
                        } else {
                            // Right-edge target is the parent width minus the tile width, so the
                            // tile ends flush with the edge.
                            mLastRawX = mRootMeasuredWidth - getWidth();
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(mLastRawX).start();
                        }
                    }
                    break;
            }
        }
        // Returning true during a drag skips the superclass handling, so a drag never counts as a
        // click. A tap that moved less than 2 px leaves the flag false, and the superclass then
        // handles it.
        return mIsDrug || super.onTouchEvent(event);
    }

}
