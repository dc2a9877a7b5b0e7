/*
 * Inflates the post-video decals layout with no added behaviour; attachToRoot is false so the
 * fragment manager can attach the view.
 */
package cn.peldarel.tiaoyin.video.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.video.R

class PostVideoDecalsFragment:BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_post_video_decals,container,false)

        return v
    }
}
