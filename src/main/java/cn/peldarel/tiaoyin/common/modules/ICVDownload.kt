/*
 * Provider contract, found through ARouter, that downloads the file for a CvInfo and emits it
 * wrapped in BBResult, optionally showing a dialog.
 */
package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CvInfo
import io.reactivex.Observable
import java.io.File
import com.alibaba.android.arouter.facade.template.IProvider

interface ICVDownload : IProvider {
    fun  downloadCv(context: Context, cvInfo: CvInfo, showDialog: Boolean): Observable<BBResult<File>>
}
