/*
 * Provider contract, found through ARouter, that downloads the file for a WhisperData and emits it
 * as a BBResult, optionally showing a dialog.
 */
package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.WhisperData
import io.reactivex.Observable
import java.io.File
import com.alibaba.android.arouter.facade.template.IProvider

interface IWhisperDownload: IProvider {
    fun downloadWhisper(context: Context, whisper:WhisperData, showDialog:Boolean):Observable<BBResult<File>>
}
