package cn.peldarel.tiaoyin.common.util

import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.tiaoyin.common.service.SysService

/**
 * 102400 bytes per video slice.
 */
const val VIDEO_BLOCK_SIZE = 1024 * 100

/**
 * Shared service built from the media Retrofit client.
 */
val sysService: SysService = RetrofitClient.retrofitMedia.create(SysService::class.java)!!
