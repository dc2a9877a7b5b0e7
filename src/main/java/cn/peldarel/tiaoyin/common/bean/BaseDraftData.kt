/*
 * Open base class for draft entries, identified by draftKey and stamped with saveTime.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField

/**
 * Both selection fields are JVM transient, so serializers honouring that modifier skip them.
 */
@Keep
open class BaseDraftData(
        @Transient var mSelecteMode: Int = 0,//是否进入选择模式
        @Transient var mSelected: ObservableField<Boolean> = ObservableField(false),
        var draftKey: String? = null,
        var saveTime: Long = 0L)
