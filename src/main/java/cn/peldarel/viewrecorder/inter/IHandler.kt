package cn.peldarel.viewrecorder.inter

/**
 * 事件响应回调
 */
interface IHandler {
    /**
     * @param event   回调事件
     * @param process   进度
     * @param message 描述 （error描述、或结果）
     */
    fun onEvent(event: Event, process: Long, message: String)
}
