/*
 * An ObservableViewModel subclass that adds no members of its own.
 */
package cn.peldarel.tiaoyin.im.viewmodel

import cn.peldarel.bblib.lifecycle.ObservableViewModel

class ExpandEmotionVM : ObservableViewModel()
