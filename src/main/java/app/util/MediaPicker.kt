/*
 * Starts gallery, camera and video-viewer activities and delivers picked or captured image URIs
 * back through RxJava observables. The caller's activity must forward its onActivityResult here.
 * The request code selects which stored observer gets the result, and that observer is cleared
 * afterwards whether or not the result was OK. Subscribing to a returned observable stores the
 * subscriber in one shared slot, so only the latest subscriber of any pick or capture receives a
 * value. No onComplete or onError is sent, and a cancelled request emits nothing.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import androidx.core.os.EnvironmentCompat
import cn.peldarel.bblib.utils.UniqueIDGenerator
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaPicker {

    @JvmStatic
    fun getCameraDir(): File {
        // The top-level folder named here is used if it exists. Otherwise DCIM/Camera is used, or
        // DCIM itself when that subfolder is missing.
        var dir = File("${Environment.getExternalStorageDirectory().absolutePath}/相机")
        if (dir.exists())
            return dir
        dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val cameraDir = File(dir.absolutePath + "/Camera")
        if (cameraDir.exists()) {
            return cameraDir
        }

        return dir
    }

    /**
     * Each request code takes the next UniqueIDGenerator value, as the result observers do, so no
     * two requests share one. onActivityResult tells the three
     * flows apart by these codes.
     */
    private val REQUEST_PICK = UniqueIDGenerator.nextID()
    private val REQUEST_SELECT = UniqueIDGenerator.nextID()
    private val REQUEST_CAPTURE = UniqueIDGenerator.nextID()

    private fun createImageFile():File?{
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val ext = "jpg"
        val fileName = String.format("eryu_%s.%s", timeStamp, ext)
        val storageDir = getCameraDir()
        val file = File(storageDir, fileName)
        // Returns null when the storage holding the file is not mounted. The file is only named by
        // timestamp here, not created.
        if(Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(file)) return null
        return file
    }

    fun onActivityResult(requestCode:Int,resultCode:Int,data:Intent?){
        if(requestCode==REQUEST_PICK){
            if(resultCode==Activity.RESULT_OK) {
                if(data?.data!=null) {
                    uriEmitter?.onNext(data!!.data!!)
                }
            }
            uriEmitter = null
        }else if(requestCode == REQUEST_SELECT){
            // The list is read before the result check, but it is emitted only on RESULT_OK with a
            // non-null list.
            val results = data?.getStringArrayListExtra("selector_results")
            if(resultCode==Activity.RESULT_OK) {
                if(results!=null) {
                    listEmitter?.onNext(results)
                }
            }
            listEmitter = null
        }else if(requestCode == REQUEST_CAPTURE){
            if(resultCode==Activity.RESULT_OK) {
                // The URI stored by captureImage is emitted, because the output location was set
                // in the capture intent rather than read from data.
                if(pendingCameraUri!=null) {
                    uriEmitter?.onNext(pendingCameraUri!!)
                }
            }
            uriEmitter = null
        }
    }

    fun pickImage(activity:Activity,title:String): Observable<Uri> {
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra("return-data", true)
        val intent3 = Intent.createChooser(intent, title)
        // The activity starts before anyone subscribes. The returned observable must be subscribed
        // before the result comes back, or the URI is dropped.
        activity.startActivityForResult(intent3, REQUEST_PICK)
        return PickResultObservable()
    }
    fun openVideo(activity:Activity,videoUri:Uri){
        val intentNow = Intent(Intent.ACTION_VIEW)
        intentNow.setDataAndType(videoUri,"video/*")
        activity.startActivity(intentNow)
    }
    private var pendingCameraUri:Uri?=null
    fun captureImage(activity:Activity): Observable<Uri> {
        // Replaces the VM policy with an empty one so the file:// output URI is allowed
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        var file = createImageFile()
        if(file!=null){
            pendingCameraUri = Uri.fromFile(file)
        }else{
            // With no file, EXTRA_OUTPUT is null, and a successful capture emits nothing.
            pendingCameraUri = null
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri)

        activity.startActivityForResult(intent, REQUEST_CAPTURE)
        return CaptureResultObservable()
    }
    private var uriEmitter : Observer<in Uri>? = null
    private var listEmitter : Observer<in List<String>>? = null
    fun setUriEmitter(emitter : Observer<in Uri>?){
        this.uriEmitter = emitter
    }
    class PickResultObservable internal constructor(): Observable<Uri>() {
        override fun subscribeActual(obs: Observer<in Uri>) {
            setUriEmitter(obs)
        }

    }
    class CaptureResultObservable internal constructor(): Observable<Uri>() {
        override fun subscribeActual(obs: Observer<in Uri>) {
            setUriEmitter(obs)
        }

    }
}
