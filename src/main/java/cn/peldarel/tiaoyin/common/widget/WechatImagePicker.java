/*
 * Declares picker requests for an image-picker library. The annotations pick the source: the
 * gallery opens as a full activity of the named class, and the camera uses its defaults. Each call
 * returns its result as an Observable.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;

import com.dalnebex.rximagepicker.entity.Result;
import com.dalnebex.rximagepicker.entity.sources.Camera;
import com.dalnebex.rximagepicker.entity.sources.Gallery;
import com.dalnebex.rximagepicker.ui.ICustomPickerConfiguration;
import com.dalnebex.rximagepicker_extension_wechat.ui.WechatImagePickerActivity;

import io.reactivex.Observable;

public interface WechatImagePicker {

    @Gallery(
            componentClazz = WechatImagePickerActivity.class,
            openAsFragment = false
    )
    Observable<Result> openGallery(Context context, ICustomPickerConfiguration configuration);

    @Camera
    Observable<Result> openCamera(Context context);
}
