package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.song.AccompanyFlow

import io.reactivex.o_2

interface ApmService {
    /**
     * 音乐录制上传
     */
    @em.e_2
    @em.o_2("/apm/upload")
    fun apmUpload(@em.c_2("sId") sId: Long,
                 @em.c_2("apmType") apmType: Int,
                 @em.c_2("apmJson") apmJson: String,
                 @em.c_2("apmVoiceKey") apmVoiceKey: String,
                 @em.c_2("apmMsDuration") apmMsDuration: Int,
                 @em.c_2("testVoiceKey") testVoiceKey: String,
                 @em.c_2("testMsDuration") testMsDuration: Int,
                 @em.d_2 map:Map<String,String> = HashMap(),
    ): o_2<CommonData>

    /**
     * Needs both sId and apmId. The map adds further pairs and defaults to a new HashMap on each
     * call.
     */
    @em.e_2
    @em.o_2("/apm/songapmlist")
    fun songApmList(@em.c_2("sId")sId:Long, @em.c_2("apmId") apmId:Long,@em.d_2 map:Map<String,String> = HashMap()): o_2<AccompanyFlow>

    @em.e_2
    @em.o_2("/apm/error")
    fun apmError(@em.c_2("sId")sId:Long, @em.c_2("apmId") apmId:Long,@em.c_2("type") type:Int): o_2<CommonData>

    /**
     * The counterpart of apmLike; both are keyed on apmId alone.
     */
    @em.e_2
    @em.o_2("/apm/dellike")
    fun apmDelLike(@em.c_2("apmId")apmId:Long, @em.d_2 map:Map<String,String> = HashMap()): o_2<CommonData>

    @em.e_2
    @em.o_2("/apm/like")
    fun apmLike(@em.c_2("apmId")apmId:Long, @em.d_2 map:Map<String,String> = HashMap()): o_2<CommonData>

    /**
     * The map has no default here, so callers must always pass one, even if it is empty.
     */
    @em.e_2
    @em.o_2("/v/learnsinglist")
    fun learnSingList(@em.c_2("sId") sId: Long,
                      @em.c_2("type") type:Int,
                      @em.d_2 map:Map<String,String>
    ): o_2<WhisperListFlow>
}
