/*
 * Integer codes naming the page a search is started from.
 */
package cn.peldarel.tiaoyin.gallery.activity

object SearchConfig {
    const val FROM_PAGE_DEFAULT = 0
    const val FROM_HOME = 1
    //外音发话页，我说的输入框
    const val FROM_SPLAY  = 2
    //个人主页，我说的输入框
    const val FROM_PROFILE_SPLAY = 3
    //上传按钮旁边+#我说
    const val FROM_UPLOAD_SPLAY  = 4
}
