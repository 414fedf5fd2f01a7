/*
 * Feeds a RecyclerView of meeting participant tiles from a MemberEntity list: one self tile (index
 * 0, or index 1 when the first entry's user id ends in "_sub" or "_float") and tiles for everyone
 * else. A full bind copies name, avatar, host, mic and call state into the holder, hands its
 * FrameLayout to the member's MeetingVideoView, and sizes and anchors the video box inside the
 * item. A partial bind, chosen by the first payload string, refreshes only one aspect such as
 * volume, mic or host badge. Sizing reads the adapter fields mWidth, mHeight, statusBarHeight,
 * itemCount, isScreen, isSub and isFloat, so they should be set before binding or notifying with
 * ISSCREEN. Taps and double taps on a tile become ListCallback calls with its layout position.
 */
package com.ralvanix.meeting.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.MeetingVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Keeps the size inputs and flags as mutable fields shared by both holder classes; the holders are
 * inner classes and read these fields when they bind instead of getting them passed in.
 */
public class MemberListAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Payload keys for notifyItemChanged(position, payload). The partial onBindViewHolder compares
     * them only against the first payload, so if the first entry is something else, nothing in the
     * batch is applied.
     */
    public static final String UPDATE_USER_INFO = "user_info";
    public static final String FLOAT_VALUE = "float_value";
    public static final String VOLUME_SHOW = "volume_show";
    public static final String VOLUME = "volume";
    public static final String QUALITY = "quality";
    public static final String HOST = "HOST";
    public static final String VIDEO_CHANGE = "video_change";
    public static final String MuteAudio = "isMuteAudio";
    public static final String ISSCREEN = "isScreen";
    public static final String USER_SHOW = "USER_SHOW";
    public static final String MARK = "MARK";
    private ListCallback mListCallback;
    /**
     * Read by position in every bind and in getItemViewType; because getItemCount returns its size
     * directly, each change to it needs a matching notify call.
     */
    private List<MemberEntity> list;
    private Context context;
    /**
     * When true, every size helper takes its other branch, where mWidth bounds the height of the
     * box instead of its width; it is set through setIsscreen.
     */
    private boolean isScreen = false;
    /**
     * When true, list index 0 is a separate shared tile, so setOtherSizeAndLocation and
     * setSelfLocation subtract one from itemCount, and setOtherSizeAndLocation also shifts
     * positions down by one.
     */
    private boolean isSub = false;
    /**
     * Read only by allFullSub, where false swaps its default ratio pair 1.7444444/0.5732484 for
     * 1.7777778/0.5625.
     */
    private boolean isFloat = false;
    /**
     * Member count used by the layout helpers. It is kept apart from list.size(), so it has to be
     * updated through setItemCount before a relayout, or the slot math works from a stale count.
     */
    private int itemCount;
    /**
     * The isScreen value the self tile was last sized for, compared in the full onBindViewHolder
     * to decide whether the self tile needs resizing.
     */
    private boolean selfscreen;
    private boolean otherscreen;

    public MemberListAdapterNew(Context context, List<MemberEntity> list, ListCallback listCallback) {
        this.context = context;
        this.list = list;
        this.mListCallback = listCallback;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public void setFloat(boolean aFloat) {
        isFloat = aFloat;
    }

    /**
     * Example: setIsscreen(true) leaves selfscreen false, so the next full bind of the self tile
     * calls setContainerWidth and then sets selfscreen to true, and later binds skip that step
     * until the mode changes again.
     */
    public void setIsscreen(boolean b) {
        isScreen = b;
        selfscreen = !isScreen;
        otherscreen = !isScreen;
    }

    /**
     * Available width in pixels and the base for every box size; in isScreen mode it limits the
     * height instead.
     */
    private int mWidth;

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
        LogUtils.i("mVideoContainer---mWidth:" + mWidth);
    }

    private int mHeight;
    private int statusBarHeight = 0;

    /**
     * statusBarHeight is subtracted from mHeight only in the portrait branches; for example,
     * mHeight 2340 with an 80 status bar leaves 2260 for a full tile.
     */
    public void setmHeight(int mHeight, int statusBarHeight) {
        this.mHeight = mHeight;
        this.statusBarHeight = statusBarHeight;
        LogUtils.i("mVideoContainer---mHeight:" + mHeight);
    }

    /**
     * Should match the number of tiles the layout helpers are to assume, including the shared tile
     * when isSub is true; nothing derives it from the list.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }


    /**
     * View type of the self tile; getItemViewType decides which index gets it.
     */
    private static final int TYPE_SELF = 0;
    private static final int TYPE_OTHER = 1;
    private static final String TAG = "MemberListAdapterNew";

    /**
     * Both view types inflate the same item layout and differ only in holder class. attachToRoot
     * is false because RecyclerView adds the view itself. The holder's context comes from the
     * parent, while the gesture detectors use the adapter's context.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_meeting_member_new, parent, false);
        if (viewType == TYPE_SELF) {
            return new SelfViewHolder(view, context);
        } else {
            return new OtherViewHolder(view);
        }
    }

    /**
     * Full bind, where each holder fetches its own member by position. The extra setContainerWidth
     * call on the self tile runs only when isScreen has changed since it was last sized, although
     * SelfViewHolder.bind already sizes and anchors the box by itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OtherViewHolder) {
            MemberEntity userInfo = list.get(position);
            ((OtherViewHolder) holder).bind(userInfo, mListCallback, position);
        } else if (holder instanceof SelfViewHolder) {
            MemberEntity userInfo = list.get(position);
            SelfViewHolder viewHolder = (SelfViewHolder) holder;
            viewHolder.bind(userInfo, mListCallback, position);
            if (selfscreen != isScreen) {
                viewHolder.setContainerWidth(position);
                selfscreen = isScreen;
            }
        }
    }


    /**
     * Partial bind. A null or empty payload list falls back to the full bind. Otherwise only
     * payloads.get(0) picks the refresh, and an unknown key leaves the holder as it is.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && payloads.size() != 0) {
            if (QUALITY.equals(payloads.get(0))) {
                if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).setQuality(memberEntity.getQuality());
                }
            } else if (VOLUME.equals(payloads.get(0))) {
                if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).setVolume(memberEntity.getAudioVolume(), memberEntity);
                } else if (holder instanceof SelfViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((SelfViewHolder) holder).setVolume(memberEntity.getAudioVolume(), memberEntity);
                }
            } else if (VOLUME_SHOW.equals(payloads.get(0))) {
                if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).showVolume(memberEntity.isShowAudioEvaluation());
                } else if (holder instanceof SelfViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((SelfViewHolder) holder).showVolume(memberEntity.isShowAudioEvaluation());
                }
            } else if (USER_SHOW.equals(payloads.get(0))) {
                //更新用户状态
                if (holder instanceof SelfViewHolder) {
                    MemberEntity memberInfo = list.get(position);
                    ((SelfViewHolder) holder).showUser(memberInfo.isShowUserArea());
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    // Leaves the user area alone on a "_sub" tile while the list starts with a
                    // "_float" entry; in that case getItemViewType puts the self tile at index 1.
                    if (memberEntity.getUserId().endsWith("_sub") && list.get(0).getUserId().endsWith("_float")) {
                        //不处理
                    } else {
                        ((OtherViewHolder) holder).showUser(memberEntity.isShowUserArea());
                    }
                }
            } else if (MARK.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((SelfViewHolder) holder).setPainting(entity.getDrawPenView());
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).setPainting(memberEntity.getDrawPenView());
                }
            } else if (HOST.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity memberInfo = list.get(position);
                    ((SelfViewHolder) holder).setHost(memberInfo.isHost(), memberInfo);
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).setHost(memberEntity.isHost());
                }
            } else if (VIDEO_CHANGE.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity memberInfo = list.get(position);
                    ((SelfViewHolder) holder).setHost(memberInfo.isHost(), memberInfo);
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).setHost(memberEntity.isHost());
                }
            } else if (MuteAudio.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity memberInfo = list.get(position);
                    ((SelfViewHolder) holder).setMic(memberInfo.isAudioAvailable());
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity memberEntity = list.get(position);
                    ((OtherViewHolder) holder).setMic(memberEntity.isAudioAvailable());
                }
            } else if (ISSCREEN.equals(payloads.get(0))) {
                // Re-runs size and anchoring for one tile after the member count or isScreen
                // changes. Both paths read itemCount, so setItemCount should be called before this
                // notify.
                com.blankj.utilcode.util.LogUtils.i("事件分析---onUserLeaveRoom--用户离开房间-ISSCREEN=" + "position = " + position);
                if (holder instanceof SelfViewHolder) {
                    com.blankj.utilcode.util.LogUtils.i("事件分析---onUserLeaveRoom--用户离开房间-ISSCREEN=" + "SelfViewHolder");
                    SelfViewHolder viewHolder = (SelfViewHolder) holder;
                    viewHolder.setContainerWidth(position);
                } else if (holder instanceof OtherViewHolder) {
                    com.blankj.utilcode.util.LogUtils.i("事件分析---onUserLeaveRoom--用户离开房间-ISSCREEN=" + "OtherViewHolder");
                    OtherViewHolder viewHolder = (OtherViewHolder) holder;
                    viewHolder.setOtherSizeAndLocation(position);
                }
            } else if (FLOAT_VALUE.equals(payloads.get(0))) {
                // Only other tiles react to FLOAT_VALUE; a self tile that receives it stays
                // unchanged.
                if (holder instanceof OtherViewHolder) {
                    MemberEntity memberInfo = list.get(position);
                    ((OtherViewHolder) holder).setFloatValue(memberInfo);
                }
            } else if (UPDATE_USER_INFO.equals(payloads.get(0))) {
                // Refreshes name, avatar and state without reattaching video or recomputing
                // layout, unlike the full bind.
                MemberEntity memberInfo = list.get(position);
                if (holder instanceof SelfViewHolder) {
                    ((SelfViewHolder) holder).updateUserInfo(memberInfo);
                } else if (holder instanceof OtherViewHolder) {
                    ((OtherViewHolder) holder).updateUserInfo(memberInfo, position);
                }
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }


    /**
     * Example: ids ["a_float", "me", "b"] give TYPE_OTHER, TYPE_SELF, TYPE_OTHER, while ["me",
     * "b"] give TYPE_SELF, TYPE_OTHER. Only the suffix of list.get(0) is checked, so whatever
     * member sits at index 1 after such an entry gets the self holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(0).getUserId().endsWith("_sub") || list.get(0).getUserId().endsWith("_float")) {
            return position == 1 ? TYPE_SELF : TYPE_OTHER;
        } else {
            return position == 0 ? TYPE_SELF : TYPE_OTHER;
        }
    }

    /**
     * Counts the list, not the itemCount field; the two can differ until the caller calls
     * setItemCount.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Levels 1 to 5 each pick one icon. 0, negative values and anything above 5 fall to default
     * and leave the current image, so a drop to 0 keeps the last level icon until setMic or a bind
     * resets it.
     */
    public static void updateVolume(int ev, ImageView iv_volume) {
        switch (ev) {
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
            default:
                break;
        }
    }


    /**
     * Holder for a remote or shared tile; each full bind recomputes its grid slot from the list
     * position and places the video box there.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView mUserNameTv;
        private TextView avatar_tv;
        private FrameLayout mVideoContainer;
        private CircleImageView mUserHeadImg;
        private MemberEntity mMemberEntity;
        private ProgressBar mVolumePb;
        private ConstraintLayout mUserLayout;
        private ConstraintLayout mUserLayout2;
        private TextView mUser;
        private AppCompatImageView mHostIcon;
        private ImageView mHost;
        private ImageView mMic1;
        private ImageView mMic2;
        private ImageView call_img;
        private ConstraintLayout call_cons;
        private ConstraintLayout rl_content;

        /**
         * Holds the member's DrawPenView and is shown only while video is on.
         */
        private FrameLayout mPainting = null;
        private boolean isPlaying = false;
        private View mView;

        public OtherViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            initView(itemView);
        }

        /**
         * Sets both mic icons together, so the icon is right whichever of the two user areas is
         * visible.
         */
        public void setMic(boolean b) {
            if (b) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
        }


        public void setQuality(int quality) {
        }

        /**
         * Draws a level only while audio is on: mMic1 when video is on, mMic2 otherwise, the same
         * split that decides in bind which user area is visible. With audio off, the muted icon
         * from setMic stays.
         */
        public void setVolume(int ev, MemberEntity memberEntity) {
            if (memberEntity.isAudioAvailable()) {
                if (memberEntity.isVideoAvailable()) {
                    updateVolume(ev, mMic1);
                } else {
                    updateVolume(ev, mMic2);
                }
            }
        }

        public void showVolume(boolean isShow) {
            mVolumePb.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showUser(boolean isShow) {
            if (isShow) {
                mUserLayout.setVisibility(View.VISIBLE);
            } else {
                mUserLayout2.setVisibility(View.GONE);
            }
        }

        /**
         * mHost becomes INVISIBLE and keeps its space, while mHostIcon becomes GONE.
         */
        public void setHost(boolean isHost) {
            if (isHost) {
                mHost.setVisibility(View.VISIBLE);
                mHostIcon.setVisibility(View.VISIBLE);
            } else {
                mHost.setVisibility(View.INVISIBLE);
                mHostIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Makes the same avatar, visibility, call, mic and name updates as bind, but leaves the
         * video container, layout params and DrawPenView alone, so video stays attached.
         */
        public void updateUserInfo(MemberEntity model, int position) {
            mMemberEntity = model;
            // A null or zero-length avatar URL shows a placeholder color and the first character
            // of the name; an empty name leaves the letter blank instead of reaching substring.
            if (model.getUserAvatar() != null && model.getUserAvatar().length() > 0) {
                Glide.with(mUserHeadImg).load(model.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                Glide.with(mUserHeadImg).load(context.getDrawable(R.color.meeting_btn_bg_color)).into(mUserHeadImg);
                avatar_tv.setVisibility(View.VISIBLE);
                avatar_tv.setText(TextUtils.isEmpty(model.getUserName()) ? "" : model.getUserName().substring(0, 1));
            }
            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
                mPainting.setVisibility(View.VISIBLE);
                if (model.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.GONE);
                }
            } else {
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                mPainting.setVisibility(View.GONE);
                if (model.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }


            // Starts a looping AnimationDrawable on every bind while isCall() holds; the cast
            // requires btn_call_loading to be an animation-list drawable.
            if (model.isCall()) {
                call_cons.setVisibility(View.VISIBLE);
                call_img.setBackgroundResource(R.drawable.btn_call_loading);
                AnimationDrawable animationDrawable = (AnimationDrawable) call_img.getBackground();
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            } else {
                call_cons.setVisibility(View.GONE);
                call_img.clearAnimation();
            }


            if (model.isAudioAvailable()) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }

            // With isSub, index 0 is the shared tile unless it is a "_float" entry; its label goes
            // through the _share format string and mMic1 is hidden.
            if (isSub && position == 0 && !model.getUserId().endsWith("_float")) {
                mUserNameTv.setText(String.format(context.getString(R.string._share), model.getUserName()));
                mMic1.setVisibility(View.GONE);
            } else {
                mUserNameTv.setText(model.getUserName());
            }
            mUser.setText(model.getUserName());
            mVolumePb.setProgress(0);
        }

        /**
         * Handles FLOAT_VALUE by updating name, visibility, volume icon, avatar and host badges in
         * place, without relayout or video reattachment.
         */
        public void setFloatValue(MemberEntity entity) {
            LogUtils.i("字母哥--:" + "setFloatValue" + entity.toString());
            mUser.setText(entity.getUserName());
            mUserNameTv.setText(entity.getUserName());
            if (entity.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
            } else {
                // INVISIBLE, unlike GONE, keeps the container's space in the layout, so the tile
                // keeps its box while the second user area shows.
                mVideoContainer.setVisibility(View.INVISIBLE);
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                mPainting.setVisibility(View.GONE);
            }

            // With audio on, the current level is drawn on the mic icon that matches the visible
            // area; with audio off, both icons show muted.
            if (entity.isAudioAvailable()) {
                if (entity.isVideoAvailable()) {
                    updateVolume(entity.getAudioVolume(), mMic1);
                } else {
                    updateVolume(entity.getAudioVolume(), mMic2);
                }
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
            if (entity.getUserAvatar() != null && entity.getUserAvatar().length() > 0) {
                Glide.with(mUserHeadImg).load(entity.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                Glide.with(mUserHeadImg).load(context.getDrawable(R.color.meeting_btn_bg_color)).into(mUserHeadImg);
                avatar_tv.setVisibility(View.VISIBLE);
                avatar_tv.setText(TextUtils.isEmpty(entity.getUserName()) ? "" : entity.getUserName().substring(0, 1));
            }
            if (entity.isVideoAvailable()) {
                if (entity.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.GONE);
                }
            } else {
                if (entity.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * A view can have only one parent, so the DrawPenView is taken off its current parent
         * before it is added to mPainting; a null view clears this tile's drawing instead.
         */
        public void setPainting(DrawPenView drawPenView) {
            LogUtils.i("setPainting---" + drawPenView);
            if (drawPenView != null) {
                // Clearing the old parent removes every child it holds, not just the pen view, and
                // the cast fails if that parent is not a FrameLayout.
                if (drawPenView.getParent() != null) {
                    FrameLayout frameLayout = (FrameLayout) drawPenView.getParent();
                    frameLayout.removeAllViews();
                }
                mPainting.addView(drawPenView);
            } else {
                removePainting();
            }
        }

        /**
         * Anchors the video box within rl_content, then sizes it. With isSub, position 0 is the
         * shared tile and fills the item; the others use mPosition = position - 1 and count =
         * itemCount - 1. With two tiles the box sits left and vertically centered. Otherwise
         * mPosition % 4 cycles through 0 bottom-right, 1 bottom-left, 2 top-right and 3 top-left.
         */
        public void setOtherSizeAndLocation(int position) {
            LogUtils.i("halfScreen-- setContainerWidth other" + position + "--" + itemCount);
            // Copies the current params, so width, height and any anchor not set below carry over
            // from earlier layout calls.
            ConstraintLayout.LayoutParams mVideoLayoutParams = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mVideoContainer.getLayoutParams());
            // Without isSub these stay equal to position and itemCount.
            int mPosition = position;
            int count = itemCount;
            if (isSub) {
                count--;
                mPosition = position - 1;
                // The shared tile is constrained on all four sides, which centers it, and then
                // sized by allFullSub; the return skips both the corner anchors and the half-size
                // step below.
                if (position == 0) {
                    mVideoLayoutParams.leftToLeft = R.id.rl_content;
                    mVideoLayoutParams.rightToRight = R.id.rl_content;
                    mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                    mVideoLayoutParams.topToTop = R.id.rl_content;
                    mVideoContainer.setLayoutParams(mVideoLayoutParams);
                    allFullSub(mVideoContainer);
                    return;
                }
            }
            LogUtils.i("halfScreen-- setContainerWidth other" + mPosition + "--" + getItemCount() + "--" + "count:" + count);
            // count is the number of tiles other than the shared one. With 2, the other tile takes
            // this left, vertically centered anchor, and setSelfLocation gives the self tile the
            // mirrored right anchor.
            if (count == 2) {
                LogUtils.i("宽高排查逻辑   count == 2");
                mVideoLayoutParams.leftToLeft = R.id.rl_content;
                mVideoLayoutParams.rightToRight = ConstraintSet.UNSET;
                mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                mVideoLayoutParams.topToTop = R.id.rl_content;
            } else {
                LogUtils.i("宽高排查逻辑   " + "mPosition=" + mPosition + "  " + "count=" + count + "  " + "UserName=" + list.get(mPosition).getUserName());
                LogUtils.i("宽高排查逻辑   " + "mPosition% 4=" + mPosition % 4 + "  " + "count% 4=" + count % 4 + "  " + "UserName=" + list.get(mPosition).getUserName());
                if (mPosition % 4 == 0) {
                    mVideoLayoutParams.leftToLeft = ConstraintSet.UNSET;
                    mVideoLayoutParams.topToTop = ConstraintSet.UNSET;
                    mVideoLayoutParams.rightToRight = R.id.rl_content;
                    mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                    // 当剩余2个人时时最后一个人的顶部边缘与父布局顶部边缘对齐
                    if (count % 4 == 2) {
                        // Example: count 6 gives 6 % 4 == 2, so mPosition 4 also gets topToTop;
                        // bound at top and bottom, it sits vertically centered on the right.
                        // mPosition 5 gets the same treatment on the left in the next block.
                        if (mPosition == count - 2) {
                            mVideoLayoutParams.topToTop = R.id.rl_content;
                        }
                    }
                }
                if (mPosition % 4 == 1) {
                    mVideoLayoutParams.leftToLeft = R.id.rl_content;
                    mVideoLayoutParams.topToTop = ConstraintSet.UNSET;
                    mVideoLayoutParams.rightToRight = ConstraintSet.UNSET;
                    mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                    // 当剩余2个人时时最后一个人的顶部边缘与父布局顶部边缘对齐
                    if (count % 4 == 2) {
                        if (mPosition == count - 1) {
                            mVideoLayoutParams.topToTop = R.id.rl_content;
                        }
                    }
                }
                if (mPosition % 4 == 2) {
                    mVideoLayoutParams.leftToLeft = ConstraintSet.UNSET;
                    mVideoLayoutParams.rightToRight = R.id.rl_content;
                    mVideoLayoutParams.bottomToBottom = ConstraintSet.UNSET;
                    mVideoLayoutParams.topToTop = R.id.rl_content;
                    // 当剩余3个人时最后一个人的左侧边缘与父布局左侧边缘对齐
                    if (count % 4 == 3) {
                        // Example: count 7 gives 7 % 4 == 3, so the last box at mPosition 6 also
                        // gets leftToLeft; bound left and right, it is centered horizontally along
                        // the top.
                        if (mPosition == count - 1) {
                            mVideoLayoutParams.leftToLeft = R.id.rl_content;
                        }
                    }
                }
                // Slot 3 has no last-row adjustment, because a final group can only end here when
                // it is complete.
                if (mPosition % 4 == 3) {
                    mVideoLayoutParams.leftToLeft = R.id.rl_content;
                    mVideoLayoutParams.rightToRight = ConstraintSet.UNSET;
                    mVideoLayoutParams.bottomToBottom = ConstraintSet.UNSET;
                    mVideoLayoutParams.topToTop = R.id.rl_content;
                }
            }
            mVideoContainer.setLayoutParams(mVideoLayoutParams);

            LogUtils.i("halfScreen-- setContainerWidth isSub" + isSub + "--" + position + "--" + "count:" + count);
            // The last tile, when it is alone in its group of four, gets the full-item size
            // instead of half. Example without isSub: itemCount 5 and position 4 give 5 % 4 == 1,
            // 4 % 4 == 0 and 4 == 5 - 1, so the tile is full size. With isSub, the shared tile
            // moves the same case to itemCount 6, position 5.
            boolean isAllScreen = false;
            if (isSub) {
                isAllScreen = (itemCount % 4) == 2 && (position % 4) == 1 && position == itemCount - 1;
            } else {
                isAllScreen = (itemCount % 4) == 1 && (position % 4) == 0 && position == itemCount - 1;
            }
            // allFullSizeAndLocation also constrains all four sides, which replaces the corner
            // anchor set above and centers the box.
            if (isAllScreen) {
                allFullSizeAndLocation(mVideoContainer);
            } else {
                halfScreen(mVideoContainer, position);
            }
        }

        public void removePainting() {
            mPainting.removeAllViews();
        }

        /**
         * Full bind for a tile other than the self tile. The container is handed to the member's
         * MeetingVideoView first and then emptied, so a recycled holder drops the views of the
         * member it showed before. Layout runs before visibility is set.
         */
        public void bind(MemberEntity model, final ListCallback listener, int position) {
            mMemberEntity = model;
            {
                if (model != null) {
                    com.blankj.utilcode.util.LogUtils.i("事件分析---bindView-重新绑定-" + mMemberEntity.toString());
                }
            }
            if (model.getUserAvatar() != null && model.getUserAvatar().length() > 0) {
                Glide.with(mUserHeadImg).load(model.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                Glide.with(mUserHeadImg).load(context.getDrawable(R.color.meeting_btn_bg_color)).into(mUserHeadImg);
                avatar_tv.setVisibility(View.VISIBLE);
                // A new remote tile is bound before its name lookup answers, while the name is "".
                avatar_tv.setText(TextUtils.isEmpty(model.getUserName()) ? "" : model.getUserName().substring(0, 1));
            }

            // 重新绑定视频容器
            mMemberEntity.getMeetingVideoView().setWaitBindGroup(mVideoContainer);
            mVideoContainer.removeAllViews();
            setOtherSizeAndLocation(position);

            // Each slot of four gets its own background color, chosen by raw position rather than
            // by mPosition.
            if (position % 4 == 0) {
                mVideoContainer.setBackgroundResource(R.color.red);
            } else if (position % 4 == 1) {
                mVideoContainer.setBackgroundResource(R.color.green);
            } else if (position % 4 == 2) {
                mVideoContainer.setBackgroundResource(R.color.picture_color_bfe85d);
            } else {
                mVideoContainer.setBackgroundResource(R.color.blue);
            }


            // Moves the member's DrawPenView into this tile only when there is one, detaching it
            // from its current parent the same way setPainting does.
            if (model.getDrawPenView() != null) {
                if (model.getDrawPenView().getParent() != null) {
                    FrameLayout frameLayout = (FrameLayout) model.getDrawPenView().getParent();
                    frameLayout.removeAllViews();
                }
                mPainting.addView(model.getDrawPenView());
            }

            // With video on, the box, the pen layer and the first user area with the img_user_icon
            // badge are shown. With video off, those are hidden and the second user area with the
            // host_icon badge is shown.
            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
                mPainting.setVisibility(View.VISIBLE);

                if (model.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.GONE);
                }
            } else {
                mVideoContainer.setVisibility(View.INVISIBLE);
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                mPainting.setVisibility(View.GONE);
                if (model.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }

            if (model.isCall()) {
                call_cons.setVisibility(View.VISIBLE);
                call_img.setBackgroundResource(R.drawable.btn_call_loading);
                AnimationDrawable animationDrawable = (AnimationDrawable) call_img.getBackground();
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            } else {
                call_cons.setVisibility(View.GONE);
                call_img.clearAnimation();
            }


            if (model.isAudioAvailable()) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }

            if (isSub && position == 0 && !model.getUserId().endsWith("_float")) {
                mUserNameTv.setText(String.format(context.getString(R.string._share), model.getUserName()));
                mMic1.setVisibility(View.GONE);
            } else {
                mUserNameTv.setText(model.getUserName());
            }
            mUser.setText(model.getUserName());
            mVolumePb.setProgress(0);

            // Set again on every bind. It passes each event to the holder's detector and returns
            // the detector's result, so the item consumes the whole gesture.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mSimpleOnGestureListener.onTouchEvent(event);
                }
            });
        }

        /**
         * Each holder creates one with the adapter's context. A single tap is reported only after
         * the double-tap timeout passes, so a double tap yields onItemDoubleClick alone, with no
         * extra onItemClick. getLayoutPosition is read at tap time, so it reflects moves made
         * since the last bind.
         */
        private final GestureDetector mSimpleOnGestureListener = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        //点击事件分发到RecyclerView等容器中处理
                        if (mListCallback != null) {
                            mListCallback.onItemClick(getLayoutPosition());
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (mListCallback != null) {
                            mListCallback.onItemDoubleClick(getLayoutPosition());
                        }
                        return true;
                    }

                    // Returning true on the down event lets the touch listener claim the gesture;
                    // returning false would stop the view from getting the later events that tap
                    // detection needs.
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }
                });


        /**
         * Looks up each child once per holder; every id has to exist in item_meeting_member_new,
         * or later calls on that field throw.
         */
        private void initView(View itemView) {
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mUserHeadImg = itemView.findViewById(R.id.img_user_head);
            avatar_tv = itemView.findViewById(R.id.avatar_tv);
            mVolumePb = itemView.findViewById(R.id.pb_volume);
            mUserLayout = itemView.findViewById(R.id.user_area);
            mUserLayout2 = itemView.findViewById(R.id.user_area2);
            mUser = itemView.findViewById(R.id.tv_user);
            mHost = itemView.findViewById(R.id.host_icon);
            if (mPainting == null) {
                mPainting = itemView.findViewById(R.id.drawViewContainer);
            }
            mHostIcon = itemView.findViewById(R.id.img_user_icon);
            mMic1 = itemView.findViewById(R.id.img_microphone);
            mMic2 = itemView.findViewById(R.id.img_micr);
            call_img = itemView.findViewById(R.id.call_img);
            call_cons = itemView.findViewById(R.id.call_cons);
            rl_content = itemView.findViewById(R.id.rl_content);
        }
    }


    /**
     * Holder for the local user's tile. Its box is anchored by member count, not by slot, so with
     * three or more members it always takes the bottom-right anchor.
     */
    public class SelfViewHolder extends RecyclerView.ViewHolder {

        private TextView mUserNameTv;
        private TextView avatar_tv;
        private CircleImageView mUserHeadImg;
        private MemberEntity mMemberEntity;
        private FrameLayout mVideoContainer;

        private MeetingVideoView mViewVideo;
        private ImageView mMic1;
        private ImageView mMic2;
        private ProgressBar mVolumePb;
        private ConstraintLayout mUserLayout;
        private ConstraintLayout mUserLayout2;
        private TextView mUser;
        private FrameLayout mPainting;
        private ImageView mHost;
        private AppCompatImageView mHostIcon;

        View mView;
        Context mContext;

        /**
         * Keeps the parent's context, separate from the adapter context that the gesture detector
         * uses.
         */
        public SelfViewHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            mView = itemView;
            initView(itemView);
        }

        public MemberEntity getMemberEntity() {
            return mMemberEntity;
        }

        public FrameLayout getVideoContainer() {
            return mVideoContainer;
        }

        public MeetingVideoView getViewVideo() {
            return mViewVideo;
        }


        public void setMic(boolean b) {
            LogUtils.i("setVolume----" + "  b--" + b);
            if (b) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
        }

        public void showVolume(boolean isShow) {

        }

        /**
         * In-place refresh for UPDATE_USER_INFO, with no relayout or video reattachment. With an
         * empty avatar it shows the initial letter but loads no placeholder into mUserHeadImg, so
         * the image view keeps whatever it showed before.
         */
        public void updateUserInfo(MemberEntity model) {
            LogUtils.i("事件分析" + "-- updateUserInfo:" + model.toString());
            this.mMemberEntity = model;
            mUserNameTv.setText(model.getUserName());
            mUser.setText(model.getUserName());
            if (!TextUtils.isEmpty(model.getUserAvatar())) {
                Glide.with(mUserHeadImg).load(model.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                avatar_tv.setVisibility(View.VISIBLE);
                avatar_tv.setText(TextUtils.isEmpty(model.getUserName()) ? "" : model.getUserName().substring(0, 1));
            }

            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
                if (model.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.GONE);
                }
            } else {
                mVideoContainer.setVisibility(View.INVISIBLE);
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                if (model.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }
            if (model.isAudioAvailable()) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
            // Repeats the badge logic above but sets both badges, so the badge in the hidden user
            // area also matches isHost().
            setHost(model.isHost(), model);
            showVolume(model.isShowAudioEvaluation());
        }

        /**
         * Gives the self box the full-item size when itemCount is 1 and half size otherwise, then
         * anchors it by count. itemCount here is not reduced for isSub; for example, isSub with
         * itemCount 2 gives a half-size box, and setSelfLocation then centers it because its count
         * drops to 1.
         */
        public void setContainerWidth(int position) {
            LogUtils.i("自己-- setContainerWidth:" + position + "--" + itemCount);
            if (itemCount == 1) {
                allFullSizeAndLocation(mVideoContainer);
            } else {
                halfScreen(mVideoContainer, position);
            }
            setSelfLocation();
        }

        /**
         * Sets only the anchors and keeps the size from the copied params; with isSub, the shared
         * tile is left out of the count.
         */
        public void setSelfLocation() {
            ConstraintLayout.LayoutParams mVideoLayoutParams = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mVideoContainer.getLayoutParams());
            int count = itemCount;
            LogUtils.i("自己-- count:" + itemCount + "-itemCount=" + itemCount);
            if (isSub) {
                count--;
            }

            // 当加入一个人的时候设置全屏状态
            if (count == 1) {
                // One tile: constrained on all four sides, so the box is centered.
                mVideoLayoutParams.leftToLeft = R.id.rl_content;
                mVideoLayoutParams.rightToRight = R.id.rl_content;
                mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                mVideoLayoutParams.topToTop = R.id.rl_content;
            } else if (count == 2) {
                mVideoLayoutParams.leftToLeft = ConstraintSet.UNSET;
                mVideoLayoutParams.rightToRight = R.id.rl_content;
                mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                mVideoLayoutParams.topToTop = R.id.rl_content;
            } else {
                // Three or more tiles: bottom-right corner, the same anchor that slot 0 uses for
                // other tiles.
                mVideoLayoutParams.leftToLeft = ConstraintSet.UNSET;
                mVideoLayoutParams.rightToRight = R.id.rl_content;
                mVideoLayoutParams.bottomToBottom = R.id.rl_content;
                mVideoLayoutParams.topToTop = ConstraintSet.UNSET;
            }
            mVideoContainer.setLayoutParams(mVideoLayoutParams);
        }

        public void setVolume(int ev, MemberEntity memberEntity) {
            LogUtils.i("setVolume----" + memberEntity.isAudioAvailable() + "--" + ev + "--" + memberEntity.isVideoAvailable() + "--");
            if (memberEntity.isAudioAvailable()) {
                if (memberEntity.isVideoAvailable()) {
                    updateVolume(ev, mMic1);
                } else {
                    updateVolume(ev, mMic2);
                }
            }
        }

        public void showUser(boolean isShow) {
            if (isShow) {
                mUserLayout.setVisibility(View.VISIBLE);
            } else {
                mUserLayout2.setVisibility(View.GONE);
            }
        }

        /**
         * memberEntity is not read; isHost alone decides both badges.
         */
        public void setHost(boolean isHost, MemberEntity memberEntity) {
            if (isHost) {
                mHostIcon.setVisibility(View.VISIBLE);
                mHost.setVisibility(View.VISIBLE);
            } else {
                mHost.setVisibility(View.INVISIBLE);
                mHostIcon.setVisibility(View.GONE);
            }
        }

        public void setPainting(DrawPenView drawPenView) {
            LogUtils.i("setPainting---h" + drawPenView);
        }

        public void removePainting() {
            mPainting.removeAllViews();
        }

        public void removeVideoView() {
            mVideoContainer.removeAllViews();
        }


        /**
         * Full bind for the self tile. As in the other holder, the container goes to the member's
         * MeetingVideoView before its old children are removed, and the box is sized and anchored
         * before visibility and badges are set.
         */
        public void bind(MemberEntity model, final ListCallback listener, int position) {
            mMemberEntity = model;
            mUserNameTv.setText(model.getUserName());
            mUser.setText(model.getUserName());
            if (!TextUtils.isEmpty(model.getUserAvatar())) {
                Glide.with(mUserHeadImg).load(model.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                avatar_tv.setVisibility(View.VISIBLE);
                avatar_tv.setText(TextUtils.isEmpty(model.getUserName()) ? "" : model.getUserName().substring(0, 1));
            }
            // 重新绑定视频容器
            mMemberEntity.getMeetingVideoView().setWaitBindGroup(mVideoContainer);
            mVideoContainer.removeAllViews();
            // Both branches give full size when the list holds one member and half size otherwise,
            // so the width check does not change the result. Unlike setContainerWidth, this test
            // uses the list size, not itemCount.
            if (mVideoContainer.getWidth() == 0 && getItemCount() == 1) {
                allFullSizeAndLocation(mVideoContainer);
            } else {
                if (getItemCount() == 1) {
                    allFullSizeAndLocation(mVideoContainer);
                } else {
                    halfScreen(mVideoContainer, position);
                }
            }
            // Has to run after the sizing call: allFullSizeAndLocation sets all four anchors, and
            // setSelfLocation then replaces them by member count while keeping the size.
            setSelfLocation();

            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
                if (model.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.GONE);
                }
            } else {
                mVideoContainer.setVisibility(View.INVISIBLE);
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                if (model.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }
            if (model.isAudioAvailable()) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
            setHost(model.isHost(), model);
            showVolume(model.isShowAudioEvaluation());

            // The self tile reports taps through the same detector setup as other tiles, so
            // ListCallback gets its layout position as well.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mSimpleOnGestureListener.onTouchEvent(event);
                }
            });
        }


        private final GestureDetector mSimpleOnGestureListener = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        //点击事件分发到RecyclerView等容器中处理
                        if (mListCallback != null) {
                            mListCallback.onItemClick(getLayoutPosition());
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (mListCallback != null) {
                            mListCallback.onItemDoubleClick(getLayoutPosition());
                        }
                        return true;
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }
                });

        /**
         * Finds the same ids as the other holder except call_img, call_cons and rl_content, which
         * this holder never uses.
         */
        private void initView(View itemView) {
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mUserHeadImg = itemView.findViewById(R.id.img_user_head);
            avatar_tv = itemView.findViewById(R.id.avatar_tv);
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mMic1 = itemView.findViewById(R.id.img_microphone);
            mMic2 = itemView.findViewById(R.id.img_micr);
            mVolumePb = itemView.findViewById(R.id.pb_volume);
            mUserLayout = itemView.findViewById(R.id.user_area);
            mUserLayout2 = itemView.findViewById(R.id.user_area2);
            mUser = itemView.findViewById(R.id.tv_user);
            mPainting = itemView.findViewById(R.id.drawViewContainer);
            mHost = itemView.findViewById(R.id.host_icon);
            mHostIcon = itemView.findViewById(R.id.img_user_icon);
        }

    }

    /**
     * Receives layout positions from the gesture detectors of both holder types: onItemClick once
     * a double tap has been ruled out, onItemDoubleClick on a double tap.
     */
    public interface ListCallback {

        void onItemClick(int position);

        void onItemDoubleClick(int position);
    }


    /**
     * Gives the box the largest size that fits mWidth and the available height at a fixed ratio,
     * and centers it by constraining all four sides. Portrait example: mWidth 1080, mHeight 2340
     * and statusBarHeight 80 give maxHeight 1883 and height 2260; since 2260 is not below 1883,
     * the box is 1080 x 1883. With mHeight 1800 and no status bar, 1800 is below 1883, so width
     * becomes 1031.
     */
    public void allFullSizeAndLocation(FrameLayout mVideoContainer) {
        ConstraintLayout.LayoutParams mVideoLayoutParams = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mVideoContainer.getLayoutParams());
        int width;
        int height;
        // isScreen swaps the roles: mWidth becomes the height, the width follows from the ratio,
        // and mHeight caps it. Example: mWidth 1080 and mHeight 2340 give height 1080 and width
        // 1883. With mHeight 1500, 1883 is too wide, so width becomes 1500 and height (int)(1500 *
        // 0.5732484) = 859.
        if (isScreen) {
            height = mWidth;
            width = (int) (height * 1.7444444f);
            if (mHeight < width) {
                height = (int) (mHeight * 0.5732484f);
                width = mHeight;
            }
        } else {
            width = mWidth;
            int maxHeight = (int) (width * 1.7444444f);
            height = mHeight - statusBarHeight;
            if (height < maxHeight) {
                width = (int) (height * 0.5732484f);
            } else {
                height = maxHeight;
            }
        }
        LogUtils.i("surfaceChanged----" + "allFull:width:" + width + "--" + "height:" + height + "---");
        mVideoLayoutParams.width = width;
        mVideoLayoutParams.height = height;
        mVideoLayoutParams.leftToLeft = R.id.rl_content;
        mVideoLayoutParams.topToTop = R.id.rl_content;
        mVideoLayoutParams.rightToRight = R.id.rl_content;
        mVideoLayoutParams.bottomToBottom = R.id.rl_content;
        mVideoContainer.setLayoutParams(mVideoLayoutParams);
    }

    /**
     * Fills the item for the shared tile. The ratio pair starts at 1.7444444/0.5732484, switches
     * to 1.7777778/0.5625 when isFloat is false, and is replaced by the OperationUtils resolution
     * when both of its sides are positive.
     */
    public void allFullSub(FrameLayout mVideoContainer) {
        ConstraintLayout.LayoutParams mVideoLayoutParams = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mVideoContainer.getLayoutParams());
        int width;
        int height;
        float uiwidth = 1.7444444f;
        float uiHeigth = 0.5732484f;
        if (!isFloat) {
            uiwidth = 1.7777778f;
            uiHeigth = 0.5625f;
        }
        // Both resolution values have to be positive, which also keeps both divisions away from a
        // zero divisor.
        if (OperationUtils.getInstance().mResolutionHeight > 0 && OperationUtils.getInstance().mResolutionWidth > 0) {
            uiwidth = OperationUtils.getInstance().mResolutionHeight / OperationUtils.getInstance().mResolutionWidth;
            uiHeigth = OperationUtils.getInstance().mResolutionWidth / OperationUtils.getInstance().mResolutionHeight;
        }
        if (isScreen) {
            height = mWidth;
            width = (int) (height * uiHeigth);
            if (mHeight < width) {
                height = (int) (mHeight * uiwidth);
                width = mHeight;
            }
        } else {
            // Portrait example with isFloat false and no resolution set: mWidth 1080 gives
            // maxHeight (int)(1080 * 1.7777778) = 1920. mHeight 2340 minus 80 leaves 2260, which
            // is not below 1920, so the box is 1080 x 1920.
            width = mWidth;
            int maxHeight = (int) (width * uiwidth);
            height = mHeight - statusBarHeight;
            if (height < maxHeight) {
                width = (int) (height * uiHeigth);
            } else {
                height = maxHeight;
            }
        }
        mVideoLayoutParams.width = width;
        mVideoLayoutParams.height = height;
        mVideoLayoutParams.leftToLeft = R.id.rl_content;
        mVideoLayoutParams.topToTop = R.id.rl_content;
        mVideoLayoutParams.rightToRight = R.id.rl_content;
        mVideoLayoutParams.bottomToBottom = R.id.rl_content;
        mVideoContainer.setLayoutParams(mVideoLayoutParams);
    }

    /**
     * Sets only a half-size width and height; the anchors come from the callers, since
     * setOtherSizeAndLocation sets them before this call and SelfViewHolder sets them after it.
     * position is only logged. Portrait example: mWidth 1080 gives width 540 and maxHeight 941;
     * (2340 - 80) / 2 = 1130 is not below 941, so the box is 540 x 941.
     */
    public void halfScreen(FrameLayout mVideoContainer, int position) {
        ConstraintLayout.LayoutParams mVideoLayoutParams = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) mVideoContainer.getLayoutParams());
        int width;
        int height;
        // isScreen example: mWidth 1080 and mHeight 2340 give height 540 and width 941, which fits
        // under 1170. With mHeight 1600, 800 is below 941, so width becomes 800 and height
        // (int)(800 * 0.5732484) = 458.
        if (isScreen) {
            height = mWidth / 2;
            width = (int) (height * 1.7444444f);
            if (mHeight / 2 < width) {
                width = mHeight / 2;
                height = (int) (width * 0.5732484f);
            }
        } else {
            width = mWidth / 2;
            int maxHeight = (int) (width * 1.7444444f);
            height = (mHeight - statusBarHeight) / 2;
            if (height < maxHeight) {
                width = (int) (height * 0.5732484f);
            } else {
                height = maxHeight;
            }
        }
        mVideoLayoutParams.width = width;
        mVideoLayoutParams.height = height;
        LogUtils.i("surfaceChanged----" + "allFull:width:" + width + "--" + "height:" + height + "---");
        LogUtils.i("halfScreen--:" + position);
        mVideoContainer.setLayoutParams(mVideoLayoutParams);
    }
}
