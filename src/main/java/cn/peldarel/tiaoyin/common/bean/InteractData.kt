package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * The interact block of a whisper as the server sends it; no field of it is read by the app.
 */
@Keep
class InteractData
