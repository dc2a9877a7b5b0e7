/*
 * Starts single image picking, multiple image selection and camera capture through
 * startActivityForResult, and hands the results back as Observables. Each start method fires its
 * Intent at once, then returns an Observable whose subscriber is stored in observer or
 * observerMultiple. dealIntent, given the activity result, matches the request code, emits on
 * success and clears the stored subscriber. selectImage and takeCamera share one observer slot, so
 * a later subscription replaces an earlier one. Results come only through onNext, never
 * onComplete.
 */
package cn.peldarel.bblib.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import com.zfdang.multiple_images_selector.ImagesSelectorActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PickImageUtil{
    /**
     * The request codes come from UniqueIDGenerator, and dealIntent tells the three flows apart
     * only by these values.
     */
    val REQUEST_SELECT_IMAGE = UniqueIDGenerator.nextID()

    val REQUEST_SELECT_MULTIPLE_IMAGE = UniqueIDGenerator.nextID()

    val REQUEST_TAKE_PHOTO = UniqueIDGenerator.nextID()

    var observer : Observer<in Uri>?=null
    var observerMultiple : Observer<in List<String>>?=null
    /**
     * Holds the file Uri of the pending camera capture. takeCamera sets it, it is read when
     * REQUEST_TAKE_PHOTO comes back, and dealIntent does not clear it.
     */
    var imageUri: Uri? = null


    fun selectImage(activity: Activity, title:String):Observable<Uri>{
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra("return-data", true)
        intent = Intent.createChooser(intent, title)
        activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE)
        // the subscriber is kept and fed from dealIntent
        return object : Observable<Uri>() {
            override fun subscribeActual(observer: Observer<in Uri>) {
                observer.onSubscribe(Disposables.empty())
                PickImageUtil.observer = observer
            }
        }
    }


    fun showVideo(activity: Activity, uri: Uri){
        val photoPickerIntent = Intent(Intent.ACTION_VIEW)
        photoPickerIntent.setDataAndType(uri, "video/*")
        activity.startActivity(photoPickerIntent)
    }

    fun selectMultipleImage(activity: Activity, title:String):Observable<List<String>> {
        val photoPickerIntent = Intent(activity, ImagesSelectorActivity::class.java)

        val mSelected = ArrayList<String>()
        // Caps the selection at 5 through selector_max_image_number, shows the camera entry and
        // passes an empty list as the initial selection.
        photoPickerIntent.putExtra("selector_max_image_number", 5)
        photoPickerIntent.putExtra("selector_min_image_size", 100000)
        photoPickerIntent.putExtra("selector_show_camera", true)
        photoPickerIntent.putStringArrayListExtra("selector_initial_selected_list", mSelected)
        activity.startActivityForResult(photoPickerIntent, REQUEST_SELECT_MULTIPLE_IMAGE)
        // the subscriber is kept and fed from dealIntent
        return object : Observable<List<String>>() {
            override fun subscribeActual(observer: Observer<in List<String>>) {
                observer.onSubscribe(Disposables.empty())
                observerMultiple = observer
            }
        }
    }

    fun takeCamera(activity: Activity):Observable<Uri> {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // If no temp file can be created, the Observable fails with IOException and no camera
        // activity is started.
        val imageFile = getImageFile() ?: return Observable.error(IOException("Image file could not be created"))
        imageUri = Uri.fromFile(imageFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes to imageUri, and for this request dealIntent emits imageUri without
        // reading the returned data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        // the subscriber is kept and fed from dealIntent
        return object : Observable<Uri>() {
            override fun subscribeActual(observer: Observer<in Uri>) {
                observer.onSubscribe(Disposables.empty())
                PickImageUtil.observer = observer
            }
        }
    }

    /**
     * A cancelled result, or a missing Uri or list, emits nothing but still clears the subscriber,
     * so that Observable never emits afterwards. Unknown request codes are ignored.
     */
    fun dealIntent(requestCode:Int, resultCode:Int, data:Intent?){
        if(requestCode == REQUEST_SELECT_IMAGE){
            if(resultCode == Activity.RESULT_OK  && data!=null){
                data.data?.let { observer?.onNext(it) }
            }
            observer = null
        }else if(requestCode == REQUEST_SELECT_MULTIPLE_IMAGE){
            if(resultCode == Activity.RESULT_OK && data!=null) {
                data.getStringArrayListExtra("selector_results")?.let { observerMultiple?.onNext(it) }
            }
            observerMultiple = null
        } else if (requestCode == REQUEST_TAKE_PHOTO){
            if(resultCode == Activity.RESULT_OK && imageUri != null) {
                observer?.onNext(imageUri!!)
            }
            observer = null
        }
    }

    private fun getImageFile(): File? {
        // The prefix is JPEG_ plus the time in yyyyMMdd_HHmmss and an underscore. createTempFile
        // adds a generated part and the .jpg suffix, and places the file in the external storage
        // root.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStorageDirectory()
        val imageFile: File?
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            return imageFile
        } catch (e: IOException) {
            // Creation failures are logged and turned into null, which takeCamera maps to an error
            // Observable.
            e.printStackTrace()
        }

        return null
    }

}
