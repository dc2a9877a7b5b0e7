/*
 * Combines the binding mappers of several modules and libraries into one. The package-private
 * constructor hands each module's mapper to MergedDataBinderMapper, so that a lookup of a layout
 * or binding class made through this instance can be answered by any mapper registered here.
 */
package android.databinding;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * All registration happens here at construction. A module whose mapper is not added cannot
     * have its layouts resolved through this instance.
     */
    DataBinderMapperImpl() {
        addMapper(new cn.peldarel.tiaoyin.DataBinderMapperImpl());
        addMapper(new cn.peldarel.oauth.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.profile.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.gallery.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.square.DataBinderMapperImpl());
        addMapper(new cn.peldarel.update.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.im.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
        addMapper(new com.cyranor.cameralibrary.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.video.DataBinderMapperImpl());
        addMapper(new cn.peldarel.bblib.DataBinderMapperImpl());
        addMapper(new cn.peldarel.tiaoyin.gift.DataBinderMapperImpl());
    }
}
