package cn.peldarel.tiaoyin.common.modules

import service.BaseService

/**
 * 发送私信的能力
 */
interface IWhisperSender : BaseService
