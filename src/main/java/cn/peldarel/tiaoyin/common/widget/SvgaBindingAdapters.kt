package cn.peldarel.tiaoyin.common.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.SVGALayer
import svga.SvgaLoader

object SvgaBindingAdapters {
    /**
     * With requireAll false, unset attributes arrive as null for resizable and 0.0 for the Double
     * parameters. An unset resizable leaves the view's value, which bindResizableClip may have set.
     */
    @BindingAdapter(value = [
        "resizable",
        "ratioWidth",
        "ratioHeight",
        "ratio"], requireAll = false)
    @JvmStatic
    fun bindRatioLayout(view: BBSVGAImageView, resizable:Boolean?, ratioWidth: Double, ratioHeight: Double, ratio: Double) {
        resizable?.let { view.resizable = it }
        view.ratioHeight = ratioHeight
        view.ratioWidth = ratioWidth
        view.ratio = ratio
    }

    /**
     * "resizable" is also bound by bindRatioLayout; whichever adapter gets it writes the property,
     * and the other leaves it.
     */
    @BindingAdapter(value = [
        "resizable",
        "clipChild"], requireAll = false)
    @JvmStatic
    fun bindResizableClip(view: BBSVGAImageView, resizable: Boolean?, clipChild: Boolean?) {
        resizable?.let { view.resizable = it }
        view.clipChild = clipChild?:false
    }

    @BindingAdapter("autoPlay")
    @JvmStatic
    fun bindAutoPlay(view: BBSVGAImageView, autoPlay: Boolean) {
        view.autoPlay = autoPlay
    }

    @BindingAdapter("svga_layers")
    @JvmStatic
    fun bindSvgaLayers(imageView: BBSVGAImageView, layers:List<SVGALayer>?) {
        imageView.layers = layers
    }

    @BindingAdapter("fitWidth")
    @JvmStatic
    fun bindFitWidth(imageView: BBSVGAImageView, fitWidth:Boolean){
        imageView.fitWidth = fitWidth
    }

    @BindingAdapter("svga_url")
    @JvmStatic
    fun bindSvgaUrl(imageView: BBSVGAImageView, url: String?) {
        // A null url is passed to SvgaLoader unchanged.
        SvgaLoader.loadUrl(imageView, url)
    }
}
