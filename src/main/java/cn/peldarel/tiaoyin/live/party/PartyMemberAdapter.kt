/*
 * Shows the users in party seats as a RecyclerView list backed by an AsyncListDiffer. Callers hand
 * new lists to submitList, and the differ compares them with the current list in the background.
 * It then sends change notifications to this adapter, and getItem, getItemCount and items all read
 * the differ's currentList. Each row is a MemberViewHolder that binds one LivePostionUser to a
 * data-binding layout. A row tap passes the bound user to listener, and a tap on the sold text
 * opens an auction add dialog.
 */
package cn.peldarel.tiaoyin.live.party

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding
import cn.peldarel.tiaoyin.live.dialog.LivePaiMaiAddDialog

import callback.BooleanCallback

import java.util.LinkedList

class PartyMemberAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the row's bound user whenever a row is tapped; while no listener is set, taps do
     * nothing.
     */
    var listener : BooleanCallback<LivePostionUser>? = null

    val queue : LinkedList<LivePostionUser> = LinkedList()


    // Items are treated as the same only when every displayed field matches.
    private val diffCallback = object : DiffUtil.ItemCallback<LivePostionUser>() {
        // This checks the same fields as areContentsTheSame, so a change in any one of them makes
        // DiffUtil treat the row as removed and reinserted rather than updated in place. For
        // example, a new auction price on seat 3 is handled this way.
        override fun areItemsTheSame(oldItem: LivePostionUser, newItem: LivePostionUser): Boolean {
            return (
                oldItem.positionIndex == newItem.positionIndex &&
                TextUtils.equals(oldItem.user?.userNoble?.speakCircleUrl , newItem.user?.userNoble?.speakCircleUrl) &&
                TextUtils.equals(oldItem.user?.userBase?.uId , newItem.user?.userBase?.uId) &&
                oldItem.bolMic == newItem.bolMic &&
                oldItem.showAnim == newItem.showAnim &&
                oldItem.role == newItem.role &&
                TextUtils.equals(oldItem.user?.userBase?.portraitUrl , newItem.user?.userBase?.portraitUrl) &&
                TextUtils.equals(oldItem.user?.userZhibo?.portraitFramePic , newItem.user?.userZhibo?.portraitFramePic) &&
                TextUtils.equals(oldItem.user?.userNoble?.txSvgaUrl , newItem.user?.userNoble?.txSvgaUrl) &&
                oldItem.user?.userZhibo?.portraitFramePicScale ==
                newItem.user?.userZhibo?.portraitFramePicScale &&
                oldItem.isSelect ==
                    newItem.isSelect &&
                        oldItem.pkRole == newItem.pkRole &&
                        oldItem.bidStatus == newItem.bidStatus &&
                        oldItem.getAuctionPrice() == newItem.getAuctionPrice() &&
                        oldItem.gainNum == newItem.gainNum
            )
        }

        override fun areContentsTheSame(oldItem: LivePostionUser, newItem: LivePostionUser): Boolean {
            return (
                oldItem.positionIndex == newItem.positionIndex &&
                TextUtils.equals(oldItem.user?.userNoble?.speakCircleUrl , newItem.user?.userNoble?.speakCircleUrl) &&
                TextUtils.equals(oldItem.user?.userBase?.uId , newItem.user?.userBase?.uId) &&
                oldItem.bolMic == newItem.bolMic &&
                oldItem.showAnim == newItem.showAnim &&
                oldItem.role == newItem.role &&
                TextUtils.equals(oldItem.user?.userBase?.portraitUrl , newItem.user?.userBase?.portraitUrl) &&
                TextUtils.equals(oldItem.user?.userZhibo?.portraitFramePic , newItem.user?.userZhibo?.portraitFramePic) &&
                TextUtils.equals(oldItem.user?.userNoble?.txSvgaUrl , newItem.user?.userNoble?.txSvgaUrl) &&
                    oldItem.user?.userZhibo?.portraitFramePicScale ==
                    newItem.user?.userZhibo?.portraitFramePicScale &&
                    oldItem.isSelect ==
                    newItem.isSelect&&
                    oldItem.pkRole == newItem.pkRole &&
                    oldItem.bidStatus == newItem.bidStatus &&
                        oldItem.getAuctionPrice() == newItem.getAuctionPrice() &&
                        oldItem.gainNum == newItem.gainNum
            )
        }
    }
    /**
     * Passing this adapter lets the differ send its insert, remove and change notifications
     * straight to it once each background diff finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = getItem(position)
        if (holder is MemberViewHolder) {
            holder.bind(user)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPartyUserBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_party_user,
            parent,
            false
        )

        return MemberViewHolder(binding)
    }

    /**
     * Indexes the list the differ last committed, not one still being diffed, so position must be
     * below getItemCount.
     */
    fun getItem(position: Int): LivePostionUser = differ.currentList[position]

    fun submitList(list: List<LivePostionUser>?) {
        // The diff runs off the main thread and currentList changes only when it completes; a null
        // list clears every row.
        differ.submitList(list)
    }

    override fun getItemCount(): Int = differ.currentList.size

    val items: List<LivePostionUser>
        get() = differ.currentList

    /**
     * Only one view type exists, so every holder is a MemberViewHolder and the type check in
     * onBindViewHolder always passes.
     */
    override fun getItemViewType(position: Int): Int = 1

    inner class MemberViewHolder(private val binding: ItemPartyUserBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last bound item so the click handler, which is set up once, reports whatever
         * this recycled holder now shows.
         */
        private var user: LivePostionUser? = null

        init {
            // Subscriptions are made once per holder in init rather than in bind, so rebinding a
            // recycled holder does not stack extra click handlers.
            RxView.clicks(binding.root).subscribe {
                if(user != null && listener != null && user != null){
                    listener?.callback(user!!)
                }
            }
            RxView.clicks(binding.soldText).subscribe {
                // Each tap builds a fresh dialog and shows it through the hosting activity's
                // fragment manager under the tag paimaiadd.
                val dialog = LivePaiMaiAddDialog()
                val manager =
                    binding.root.context.findActivity()!!.supportFragmentManager
                dialog.show(manager, "paimaiadd")
            }
        }

        fun bind(data: LivePostionUser) {
            user = data
            // Assigning the binding variable lets the layout's expressions render the seat, and
            // user is set just before it so clicks report the same item.
            binding.user = data
        }
    }
}
