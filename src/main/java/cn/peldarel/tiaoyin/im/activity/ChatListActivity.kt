package cn.peldarel.tiaoyin.im.activity

import android.os.Bundle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.im.fragment.ChatListFragment

/**
 * The conversation list on its own screen (route /im/chatlist).
 */
class ChatListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatListFragment())
                .commit()
        }
    }
}
