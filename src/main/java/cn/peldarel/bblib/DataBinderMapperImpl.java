package cn.peldarel.bblib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.databinding.PopNewChatMsgBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module's one data-binding layout, pop_new_chat_msg.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_POPNEWCHATMSG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_chat_msg, LAYOUT_POPNEWCHATMSG);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POPNEWCHATMSG: {
          if("layout/pop_new_chat_msg_0".equals(tag)) {
            return new PopNewChatMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_new_chat_msg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    return "layout/pop_new_chat_msg_0".equals(tag) ? R.layout.pop_new_chat_msg : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == 0 ? "_all" : id == androidx.databinding.library.baseAdapters.BR.content ? "content" : null;
  }
}
