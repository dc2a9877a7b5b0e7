/*
 * No-argument callback that opens voice matching through ImRouter with the fragment's context.
 */
package cn.peldarel.tiaoyin.im.fragment

import cn.peldarel.tiaoyin.common.router.ImRouter

class ChatListVoiceMateHeaderAction(private val fragment: ChatListFragment) : () -> Unit {
    override fun invoke() {
        ImRouter.openVoiceMatch(fragment.requireContext())
    }

}
