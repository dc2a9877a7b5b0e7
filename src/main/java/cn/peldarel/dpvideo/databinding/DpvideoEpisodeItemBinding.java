/*
 * Abstract binding for an episode item that keeps the bindable DramaEpisode and exposes an
 * SVGAImageView. getEpisode returns the stored value, which may be null, and setEpisode is left
 * abstract for a subclass to implement.
 */
package cn.peldarel.dpvideo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.dpvideo.data.DramaEpisode;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class DpvideoEpisodeItemBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected DramaEpisode mEpisode;

  protected DpvideoEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaView = svgaView;
  }

    @Nullable
    public DramaEpisode getEpisode() {
        return mEpisode;
    }

    public abstract void setEpisode(@Nullable DramaEpisode episode);
}
