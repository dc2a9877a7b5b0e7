/*
 * Shows a list of LivePostionUser entries in a RecyclerView, with each row bound through a
 * data-binding layout. Callers pass a whole new list to updateUsers. AsyncListDiffer compares it
 * with the current list using diffCallback and sends the resulting change notifications to this
 * adapter. Its currentList then backs getItem, getItemCount and onBindViewHolder. A click on a row
 * reports that row's bound user to clickListener.
 */
package cn.peldarel.tiaoyin.live.lianmai

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ItemPhoneUsersFragmentBinding
import callback.BooleanCallback
import java.util.LinkedList

class LivePhoneUserAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks compare the same display fields. If any of them differs, areItemsTheSame
     * returns false, so DiffUtil treats the pair as a removal plus an insertion rather than as an
     * in-place change.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<LivePostionUser>() {
        override fun areItemsTheSame(oldItem: LivePostionUser, newItem: LivePostionUser): Boolean {
            val newCircleUrl = newItem.user?.userNoble?.speakCircleUrl
            // Example: old and new items both have a blank speak circle and showAnim changes from
            // false to true, so this returns false. With a non-blank circle URL, the same flip
            // leaves the items equal.
            return if (newCircleUrl.isNullOrBlank()) {
                // Without a speak circle on the new item, showAnim is compared as well
                TextUtils.equals(oldItem.user?.userNoble?.speakCircleUrl, newItem.user?.userNoble?.speakCircleUrl) &&
                    oldItem.bolMic == newItem.bolMic &&
                    oldItem.showAnim == newItem.showAnim &&
                    TextUtils.equals(oldItem.user?.userBase?.portraitUrl, newItem.user?.userBase?.portraitUrl) &&
                    TextUtils.equals(oldItem.user?.userZhibo?.portraitFramePic, newItem.user?.userZhibo?.portraitFramePic) &&
                    TextUtils.equals(oldItem.user?.userNoble?.txSvgaUrl, newItem.user?.userNoble?.txSvgaUrl) && oldItem.user?.userZhibo?.portraitFramePicScale == newItem.user?.userZhibo?.portraitFramePicScale &&
                    oldItem.bolRChampion == newItem.bolRChampion
            } else {
                // TextUtils.equals counts two nulls as equal, so two items whose nested user
                // objects are both missing match on every string field.
                TextUtils.equals(oldItem.user?.userNoble?.speakCircleUrl, newItem.user?.userNoble?.speakCircleUrl) &&
                    oldItem.bolMic == newItem.bolMic &&
                    TextUtils.equals(oldItem.user?.userBase?.portraitUrl, newItem.user?.userBase?.portraitUrl) &&
                    TextUtils.equals(oldItem.user?.userZhibo?.portraitFramePic, newItem.user?.userZhibo?.portraitFramePic) &&
                    TextUtils.equals(oldItem.user?.userNoble?.txSvgaUrl, newItem.user?.userNoble?.txSvgaUrl) && oldItem.user?.userZhibo?.portraitFramePicScale == newItem.user?.userZhibo?.portraitFramePicScale &&
                    oldItem.bolRChampion == newItem.bolRChampion
            }
        }

        // DiffUtil calls this only for pairs that areItemsTheSame accepted. Because the checks are
        // identical, it returns true for those pairs.
        override fun areContentsTheSame(oldItem: LivePostionUser, newItem: LivePostionUser): Boolean {
            val newCircleUrl = newItem.user?.userNoble?.speakCircleUrl
            return if (newCircleUrl.isNullOrBlank()) {
                TextUtils.equals(oldItem.user?.userNoble?.speakCircleUrl, newItem.user?.userNoble?.speakCircleUrl) &&
                    oldItem.bolMic == newItem.bolMic &&
                    oldItem.showAnim == newItem.showAnim &&
                    TextUtils.equals(oldItem.user?.userBase?.portraitUrl, newItem.user?.userBase?.portraitUrl) &&
                    TextUtils.equals(oldItem.user?.userZhibo?.portraitFramePic, newItem.user?.userZhibo?.portraitFramePic) &&
                    TextUtils.equals(oldItem.user?.userNoble?.txSvgaUrl, newItem.user?.userNoble?.txSvgaUrl) && oldItem.user?.userZhibo?.portraitFramePicScale == newItem.user?.userZhibo?.portraitFramePicScale &&
                    oldItem.bolRChampion == newItem.bolRChampion
            } else {
                TextUtils.equals(oldItem.user?.userNoble?.speakCircleUrl, newItem.user?.userNoble?.speakCircleUrl) &&
                    oldItem.bolMic == newItem.bolMic &&
                    TextUtils.equals(oldItem.user?.userBase?.portraitUrl, newItem.user?.userBase?.portraitUrl) &&
                    TextUtils.equals(oldItem.user?.userZhibo?.portraitFramePic, newItem.user?.userZhibo?.portraitFramePic) &&
                    TextUtils.equals(oldItem.user?.userNoble?.txSvgaUrl, newItem.user?.userNoble?.txSvgaUrl) && oldItem.user?.userZhibo?.portraitFramePicScale == newItem.user?.userZhibo?.portraitFramePicScale &&
                    oldItem.bolRChampion == newItem.bolRChampion
            }
        }
    }
    /**
     * Passing this adapter makes the differ call its notify methods. The differ's currentList is
     * read-only and changes only through submitList.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * When this is null, row clicks are ignored.
     */
    var clickListener: BooleanCallback<LivePostionUser>? = null


    inner class MemberViewHolder(val binding: ItemPhoneUsersFragmentBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The subscription is made once per holder, but binding.postionUser is read at click
            // time, so a rebound row reports its newly bound user.
            binding.root.clicks().subscribe {
                clickListener?.callback(binding.postionUser as LivePostionUser)
            }
        }

    }

    fun updateUsers(users: List<LivePostionUser>) {
        // The diff is computed off the main thread and currentList changes only once the result
        // arrives, so getItemCount just after this call still reflects the old list. Submitting
        // the same list instance again does nothing, even if its contents were mutated.
        differ.submitList(users)
    }

    fun getItem(position: Int): LivePostionUser {
        // Throws IndexOutOfBoundsException for any position outside currentList.
        return differ.currentList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = getItem(position)
        when (holder) {
            is MemberViewHolder -> {
                // Assigning this binding variable is what feeds the user's data into the row
                // layout.
                holder.binding.postionUser = user
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_phone_users_fragment, parent, false
            )
        // The cast holds because ItemPhoneUsersFragmentBinding is the binding class generated for
        // item_phone_users_fragment.
        return MemberViewHolder(binding as ItemPhoneUsersFragmentBinding)
    }

    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so every holder created is a MemberViewHolder.
        return 1
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * A mutable list exposed to callers, separate from the differ's list.
     */
    val cachedUsers: LinkedList<LivePostionUser> = LinkedList()
}
