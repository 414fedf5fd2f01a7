/*
 * Presents a participant list as a bottom sheet that is built through its Builder. The Builder
 * stores a layout and an adapter, and create() inflates that layout, wires the close icon and
 * attaches the adapter to the list. show() then stretches the sheet to nearly full screen height
 * and opens it expanded.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.UserListAdapter;
import com.ralvanix.meeting.databinding.MeetingUserListBinding;

public class UserListDialog  extends BottomSheetDialog {
    protected UserListDialog(Context context) {
        super(context,R.style.BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // The sheet container only exists after super.show(), so resizing has to follow that call.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams param = bottomSheet.getLayoutParams();
        //自己根据实际的数值去配置
        param.height = ScreenUtils.getAppScreenHeight()- ConvertUtils.dp2px(75);
        bottomSheet.setLayoutParams(param);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        //将状态设置为展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutRes;
        private UserListAdapter mUserListAdapter;
        MeetingUserListBinding binding;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentView(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder setAdapter(UserListAdapter adapter) {
            mUserListAdapter = adapter;
            return this;
        }

        public UserListDialog create() {
            UserListDialog dialog = new UserListDialog(mContext);
            // The layout must contain list_participants and close, because create() looks up both
            // right after inflating it.
            dialog.setContentView(mLayoutRes);

            RecyclerView mListParticipants = dialog.findViewById(R.id.list_participants);
            ImageView close = dialog.findViewById(R.id.close);
            close.setOnClickListener(v -> {
                dialog.dismiss();
            });
            mListParticipants.setAdapter(mUserListAdapter);
            return dialog;
        }
    }

}
