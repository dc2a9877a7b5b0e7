/*
 * Item provider that SameStyleActivity registers to map WhisperData to its grid layout.
 */
package cn.peldarel.tiaoyin.video

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData

class WhisperItemProvider: ViewTypeDelegate<WhisperData>()
