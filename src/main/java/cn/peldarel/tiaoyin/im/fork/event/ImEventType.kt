package cn.peldarel.tiaoyin.im.fork.event

enum class ImEventType {
    /**
     * NONE is the default type of an ImEvent.
     */
    NONE,
    CHAT_LIST_UPDATE,//通知更新chatList
    CHAT_UPDATE,//通知更新聊天界面
    MSG_NEW,//生成新消息
    MSG_UPDATE,//消息状态更新
    MSG_DELETE//删除消息
}
