/*
 * Binds User items into live_donate_layout rows through data binding, picking the row's border,
 * badge, mask and avatar placeholder from pkMode, isTop, themeType and the row position.
 * onCreateViewHolder inflates the layout through DataBindingUtil, which is what lets onBindItem
 * find that binding again.
 */
package cn.peldarel.tiaoyin.live.pk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.bblib.base.BaseRecyleAdapter;
import cn.peldarel.bblib.base.RecyleViewHolder;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.databinding.LiveDonateLayoutBinding;

public class PkUserAdapter extends BaseRecyleAdapter {
   /**
    * Boxed types: a null pkMode or isTop throws when onBindItem unboxes it.
    */
   public Integer pkMode = 0;
   public Boolean isTop = false;
   public int themeType = 0;
   public int direction = 0;

   public PkUserAdapter(Context context) {
      super(context, R.layout.live_donate_layout);
   }

   @Override
   public void onBindItem(RecyleViewHolder holder, int position) {
      LiveDonateLayoutBinding layoutBinding = DataBindingUtil.findBinding(holder.getItemView());
      User user = (User) getItem(position);
      layoutBinding.setUser(user);
      layoutBinding.setPosition(position);
      // Recycled rows keep the previous item's state, so the badge, mask and MVP marker are reset
      // before the branches run.
      layoutBinding.bangyiImage.setImageResource(0);
      layoutBinding.mask.setVisibility(View.GONE);
      layoutBinding.mvp.setVisibility(View.GONE);

      // pkMode 5000 with isTop shows the MVP badge on position 0 only; at position 1 and later the
      // themeType branches pick the border.
      if(pkMode==5000 && isTop && position == 0){
         layoutBinding.bangyiImage.setImageResource(R.drawable.icon_pk_mvp);
         layoutBinding.mvp.setVisibility(View.VISIBLE);
         layoutBinding.border.setImageResource(0);
      } else if (pkMode==5000 && !isTop){
         layoutBinding.mask.setVisibility(View.VISIBLE);
         layoutBinding.border.setImageResource(R.drawable.icon_hui_miaobian);
      } else if (themeType == 1){
         layoutBinding.border.setImageResource(R.drawable.icon_zi_miaobian);
      } else {
         layoutBinding.border.setImageResource(R.drawable.icon_lanse_miaobian);
      }
      // A placeholder is set only when the portrait URL is null or empty; otherwise this method
      // leaves the avatar alone.
      if(TextUtils.isEmpty(user.getUserBase().getPortraitUrl())) {
         int res;
         if(pkMode==5000 && isTop == false) {
            res = R.drawable.icon_hui_di;
         } else if (themeType == 1) {
            res = R.drawable.icon_fense_di;
         } else {
            res = R.drawable.icon_lanse_di;
         }
         layoutBinding.avatar.setImageResource(res);
      }
   }

   @Override
   public RecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LiveDonateLayoutBinding layoutBinding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
      // Listeners are attached only if they already exist when the holder is created; holders
      // created before a listener is set never get it.
      if (super.itemClickListener != null) {
         layoutBinding.getRoot().setOnClickListener(this);
      }
      if (itemLongClickListener!= null) {
         layoutBinding.getRoot().setOnLongClickListener(this);
      }
      return new RecyleViewHolder(layoutBinding.getRoot());
   }

}
