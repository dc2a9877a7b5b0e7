package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class PokeGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView submitText;

  protected PokeGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svga,
      LinearLayout contentLayout,
      CommonRecyclerView recyclerView,
      ImageView closeIcon,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.submitText = submitText;
  }

  @NonNull
  public static PokeGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PokeGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PokeGiftDialogBinding>inflateInternal(inflater, R.layout.poke_gift_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PokeGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PokeGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PokeGiftDialogBinding>inflateInternal(inflater, R.layout.poke_gift_dialog, null, false, component);
  }

  public static PokeGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PokeGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PokeGiftDialogBinding)bind(component, view, R.layout.poke_gift_dialog);
  }
}
