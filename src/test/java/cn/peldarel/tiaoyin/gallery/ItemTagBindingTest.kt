package cn.peldarel.tiaoyin.gallery

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.gallery.databinding.ItemTagBindingImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The song tag item binds its tag's name, and a new tag reaches the view on the next frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemTagBindingTest {

    @Test
    fun tagNameIsBoundAndFollowsTheTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.item_tag, null)
        activity.setContentView(view)
        val binding = ItemTagBindingImpl(null, view)
        val name = (view as ViewGroup).getChildAt(0) as TextView

        binding.data = SongTag(1, "folk")
        binding.executePendingBindings()
        assertEquals("folk", name.text.toString())

        binding.data = SongTag(2, "rock")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("rock", name.text.toString())
    }
}
