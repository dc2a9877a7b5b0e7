package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CvInfo
import io.reactivex.o_2
import java.io.File
import service.BaseService

/**
 * Yields a BBResult holding the file downloaded for cvInfo.
 */
interface ICVDownload : BaseService {
    fun  downloadCv(context: Context, cvInfo: CvInfo, showDialog: Boolean): o_2<BBResult<File>>
}
