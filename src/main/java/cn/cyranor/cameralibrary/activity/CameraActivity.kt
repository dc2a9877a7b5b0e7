/*
 * Hosts the camera preview in a full-screen activity and passes a video chosen there to
 * CameraConfig's musicItem as a VIDEO selection. The preview fragment is added once under a fixed
 * tag and pushed onto the back stack. Back presses are then offered to that fragment before the
 * activity finishes.
 */
package cn.cyranor.cameralibrary.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import camera.CameraConfig
import cn.cyranor.cameralibrary.engine.model.GalleryType
import cn.cyranor.cameralibrary.fragment.CameraPreviewFragment
import com.cyranor.cameralibrary.R
import callback.OnVideoSelectedListener

/**
 * 录制页面
 */
class CameraActivity : AppCompatActivity(), OnVideoSelectedListener {
    override fun onVideoSelected(path: String) {
        CameraConfig.getInstance().musicItem?.onMediaSelected(path, GalleryType.VIDEO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_camera)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val cameraFragment = CameraPreviewFragment()
            cameraFragment.setOnVideoSelectedListener(this)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, cameraFragment, FRAGMENT_TAG)
                .addToBackStack(FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    override fun onBackPressed() {
        val clickBack: Boolean
        val backStackCount = supportFragmentManager.backStackEntryCount
        // With more than one back stack entry the top is popped. With exactly one, the preview
        // fragment may take the press (handleBackPressed returns true), and the activity finishes
        // only when it does not. With none, default handling applies.
        when {
            backStackCount > 1 -> {
                supportFragmentManager.popBackStack()
            }
            backStackCount == 1 ->{
                val fragment: Fragment? = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

                clickBack = (fragment as CameraPreviewFragment).handleBackPressed()
                if (!clickBack){
                    finish()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    companion object {
        private val FRAGMENT_TAG = "fragment_camera"
    }
}
