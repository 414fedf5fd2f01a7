/*
 * Shows meeting members in a RecyclerView, binding each MemberEntity and then adjusting the views
 * by hand. The avatar letter, the more button and the mic, camera and hand-up icons depend on the
 * member's role and on the viewer state stored by setHost. Partial refreshes sent with the
 * MICORVIDEO or USER_ROLE payload update only the icons instead of rebinding the whole row.
 */
package com.ralvanix.meeting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.databinding.ItemUserLayoutBinding;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.utils.LogUtils;

import java.util.List;

/**
 * user
 */
public class UserListAdapter extends BaseMultiItemQuickAdapter<MemberEntity, BaseDataBindingHolder> {

    /**
     * Payload key for notifyItemChanged: only the mic and camera selected states are refreshed.
     */
    public static final String MICORVIDEO="mic";
    /**
     * Payload key for notifyItemChanged: only the role-dependent icon visibility is refreshed.
     */
    public static final String USER_ROLE="role";
    public static final String IOSHOST="ishost";

    /**
     * Viewer state read in convert; the defaults apply until setHost is called.
     */
    private  boolean  isHost=false;
    private  String hostId="";
    private  String sysId="";

    public UserListAdapter(List<MemberEntity> data) {
        super(data);
        addItemType(0, R.layout.item_user_layout);
        addChildClickViewIds(R.id.aciv_mic, R.id.aciv_camera, R.id.aciv_more);
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old state until they are
     * rebound.
     */
    public void setHost(boolean  ishost,String hostUserId,String userId){
        isHost=ishost;
        hostId=hostUserId;
        sysId=userId;
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, MemberEntity entity) {
        ItemUserLayoutBinding binding= (ItemUserLayoutBinding)baseDataBindingHolder.getDataBinding();
        binding.setEntity(entity);
        binding.executePendingBindings();
        //头像显示
        if(TextUtils.isEmpty(entity.getUserAvatar())){
            if((entity.getUserAvatar()==null||entity.getUserAvatar().equals(""))&&!TextUtils.isEmpty(entity.getUserName())){
                // With no avatar and a non-empty name, the first character becomes a letter
                // avatar: a name "abc" shows "a".
                binding.avatarTv.setText(""+entity.getUserName().substring(0,1));
                binding.avatarTv.setVisibility(View.VISIBLE);
            }else{
                binding.avatarTv.setVisibility(View.GONE);
            }
        }else{
            binding.avatarTv.setVisibility(View.GONE);
        }

        // A host viewer sees the more button on every row except the host's own, where INVISIBLE
        // keeps its space. A non-host viewer sees it on other members' rows, and on their own row
        // only when their role is 1.
        if(isHost){
            if(entity.getUserId().equals(hostId)){
                binding.acivMore.setVisibility(View.INVISIBLE);
            }else{
                binding.acivMore.setVisibility(View.VISIBLE);
            }
        }else{
            if(entity.getUserId().equals(sysId)){
                if(entity.getUserRole()==1){
                    binding.acivMore.setVisibility(View.VISIBLE);
                }else{
                    binding.acivMore.setVisibility(View.INVISIBLE);
                }
            }else{
                binding.acivMore.setVisibility(View.VISIBLE);
            }
        }
        //是否有权限控制麦克风
        binding.acivMic.setVisibility(View.GONE);
        // All three icons are reset to GONE first because a recycled holder may still carry the
        // previous row's visibility.
        binding.acivCamera.setVisibility(View.GONE);
        binding.acivHandUp.setVisibility(View.GONE);
        // Role 2 shows only the hand-up icon and role 3 shows none. Any other role shows mic and
        // camera, selected when audio or video is available.
        if(entity.getUserRole()==2){
            binding.acivHandUp.setVisibility(View.VISIBLE);
        }else if(entity.getUserRole()!=3){
            binding.acivMic.setVisibility(View.VISIBLE);
            binding.acivCamera.setVisibility(View.VISIBLE);
            binding.acivMic.setSelected(entity.isAudioAvailable());
            binding.acivCamera.setSelected(entity.isVideoAvailable());
        }
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ItemUserLayoutBinding binding= (ItemUserLayoutBinding)holder.getDataBinding();
        LogUtils.i("onBindViewHolder---"+isHost+"---"+position);
        // An empty payload list means a full rebind through the two-argument overload.
        if (payloads == null || payloads.size() == 0) {
            this.onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined, so other payloads merged into the same list are
            // ignored.
            if (MICORVIDEO.equals(payloads.get(0))) {
                MemberEntity memberEntity = getData().get(position);
                binding.acivMic.setSelected(memberEntity.isAudioAvailable());
                binding.acivCamera.setSelected(memberEntity.isVideoAvailable());
            }
            if(USER_ROLE.equals(payloads.get(0))){
                //是否有权限控制麦克风
                 MemberEntity memberEntity = getData().get(position);
                binding.acivMic.setVisibility(View.GONE);
                binding.acivCamera.setVisibility(View.GONE);
                binding.acivHandUp.setVisibility(View.GONE);
                if(memberEntity.getUserRole()==2){
                    binding.acivHandUp.setVisibility(View.VISIBLE);
                }else if(memberEntity.getUserRole()!=3){
                    binding.acivMic.setVisibility(View.VISIBLE);
                    binding.acivCamera.setVisibility(View.VISIBLE);
                    binding.acivMic.setSelected(memberEntity.isAudioAvailable());
                    binding.acivCamera.setSelected(memberEntity.isVideoAvailable());
                }
            }
        }
    }

    /**
     * Loads the URL with Glide, showing the launcher icon while it loads. A null or empty URL
     * loads nothing, so the view keeps whatever image it already had.
     */
    public  static void setSrc(ImageView imageView,String url){
        if (null!=url&&!url.equals("")){
            Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_launcher).into(imageView);
        }
    }
}
