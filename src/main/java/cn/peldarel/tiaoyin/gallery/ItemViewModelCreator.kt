/*
 * Gives each whisper item its own WhisperVM built with fixed arguments. Every other list item gets
 * no view model.
 */
package cn.peldarel.tiaoyin.gallery

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import com.volokh.danylo.visibility_utils.items.ListItem
class ItemViewModelCreator : CommonRecyclerViewAdapter.ViewModelFactory<ListItem> {
    override fun createViewModel(item: ListItem): ViewModel? {
        if (item is WhisperData) {
            return WhisperVM.create(item, false, "1.5")
        }
        // Returning null leaves non-whisper rows, such as recommended rooms, without a view model.
        return null
    }
}
