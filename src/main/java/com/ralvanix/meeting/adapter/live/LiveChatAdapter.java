/*
 * Binds chat list rows to a single layout and fills the row text according to each ChatModel's
 * type code. Chat messages are shown as HTML, with the sender name followed by the message text in
 * white, while join and leave events are shown as formatted string resources.
 */
package com.ralvanix.meeting.adapter.live;

import android.text.Html;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.FgLiveChatItemBinding;
import com.ralvanix.meeting.model.bean.live.ChatModel;

import java.util.List;

public class LiveChatAdapter extends BaseMultiItemQuickAdapter<ChatModel, BaseDataBindingHolder> {

    public LiveChatAdapter(List<ChatModel> data) {
        super(data);
        // Only item type 0 is registered, so every row inflates this layout.
        addItemType(0, R.layout.fg_live_chat_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, ChatModel item) {
        // The holder is cast to this binding because the only registered layout is
        // fg_live_chat_item.
        FgLiveChatItemBinding binding = (FgLiveChatItemBinding) helper.getDataBinding();
        binding.setModel(item);
        // 0: chat message, 1: user joined, 2: user left
        if (item.getType() == 0) {
            // Both parts are HTML-escaped before the markup is added, so a name or message
            // containing "<" shows as text rather than as tags. String.valueOf turns a null name
            // or message into the text "null" rather than throwing.
            String ChatMsg = Html.escapeHtml(String.valueOf(item.userName)) + ": " + "<font color=\"#ffffff\">"
                    + Html.escapeHtml(String.valueOf(item.getMsgContent()));
            // The CSS-colors flag makes the font colour in the markup apply to the message part.
            binding.chatTv.setText(Html.fromHtml(ChatMsg, Html.FROM_HTML_OPTION_USE_CSS_COLORS));
        } else if (item.getType() == 1) {
            // The resource string is used as a format pattern with the user name as its only
            // argument.
            String jionMsg = String.format(getContext().getResources().getString(R.string.live_jion), item.userName);
            binding.chatTv.setText(jionMsg);
        } else if (item.getType() == 2) {
            String leaveMsg = String.format(getContext().getResources().getString(R.string.live_leave), item.userName);
            binding.chatTv.setText(leaveMsg);
        }
    }


}
