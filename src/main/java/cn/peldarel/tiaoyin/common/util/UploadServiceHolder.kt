package cn.peldarel.tiaoyin.common.util

import cn.peldarel.tiaoyin.common.service.MainApi
import app.network.HttpClient

/**
 * 上传等请求共用的 MainApi 实例。
 */
val sysService: MainApi = HttpClient.mediaRetrofit.create(MainApi::class.java)
