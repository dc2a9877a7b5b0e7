package cn.peldarel.tiaoyin.common.modules

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 发送私信的能力
 */
interface IWhisperSender : IProvider
