/*
 * Wraps file operations in Observables that run on the io scheduler and deliver on the Android
 * main thread. careateFile and both writeFile overloads report failures through onError. delete
 * and durationMs turn failures into -1, and saveResponseBody errors only when BBFile returns null.
 * Only delete completes, while the others emit one item and stay open. Nothing runs until
 * subscription.
 */
package cn.peldarel.bblib.utils

import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.CheckResult
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.ResponseBody

object RxFile {
    /**
     *创建一个简单文件
     *@param path 路径
     *@param location 文件位置
     *
     */
    @CheckResult
    fun careateFile(path:String,
                  location: Location = Location.EXTERN
    ): Observable<File> {
        return Observable.create(ObservableOnSubscribe<File> { e ->
            try{
                val f=BBFile.getFile(path, location)
                // Missing parent directories are made first so createNewFile can succeed.
                if(!f.getParentFile().exists()){
                    f.getParentFile().mkdirs()
                }
                // An existing file is replaced by a new empty one when its delete succeeds. If
                // delete fails, the old file is emitted as it is.
                if(f.exists()){
                    f.delete()
                }

                if(!f.exists()){
                    f.createNewFile()
                }
                e.onNext(f)

            }
            catch(ex:Exception){
                ex.printStackTrace()
                e.onError(ex)
            }


        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 将内容写入文件
     * @param file 要写入的文件
     * @param byteArray 要写入的数据
     */
    @CheckResult
    fun writeFile(file: File,
                    byteArray: ByteArray
    ): Observable<File> {
        return Observable.create(ObservableOnSubscribe<File> { e ->
            try{
                // writeBytes replaces any existing content of file.
                file.writeBytes(byteArray)
                e.onNext(file)
            }
            catch(ex:Exception){
                ex.printStackTrace()
                e.onError(ex)
            }


        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     *  计算 md5
     */
    fun md5(file: File): Observable<String> {
        return Observable.create(ObservableOnSubscribe<String> { e ->
            val md5 =BBFile.getFileMD5(file)?:""
            e.onNext(md5)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     *  删除文件
     */
    fun delete(file: File): Observable<Int> {
        return Observable.create(ObservableOnSubscribe<Int> { e ->
               try{
                   // Emits 0 when delete returns true and -1 when it returns false or throws, then
                   // completes.
                   e.onNext(if (file.delete()) 0 else -1)
               }
               catch(ex:Exception){
                   e.onNext(-1)
               }
               e.onComplete()

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     *  获取语音文件的长度
     */
    fun durationMs(audio: File): Observable<Int> {
        return Observable.create(ObservableOnSubscribe<Int> { e ->
              var retriever: MediaPlayer? = null
              try{
                  retriever = MediaPlayer()
                  // MediaPlayer loads the file by its file Uri string and prepare reads it
                  // synchronously. Any failure yields -1 instead of an error, and the player is
                  // released in finally on both paths.
                  retriever.setDataSource(Uri.fromFile(audio).toString())
                  retriever.prepare()
                  e.onNext(retriever.getDuration())
              }
              catch(e2:Exception){
                  e.onNext(-1)
              }
              finally{
                  retriever?.release()
              }


        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @CheckResult
    fun saveResponseBody(file: File, body: ResponseBody): Observable<File> {
        return Observable.create(ObservableOnSubscribe<File> { e ->
            val saveFile =BBFile.saveResponseBodyToFile(file,body)
            if(saveFile!=null){
                e.onNext(saveFile)
            }
            else{
                // tryOnError sends the IOException only while the downstream is not disposed, and
                // otherwise drops it.
                e.tryOnError(IOException("file create error"))
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 将内容写入文件
     * @param file 要写入的文件
     * @param string 要写入的文本
     * @param charset 文本编码
     */
    @CheckResult
    fun writeFile(file: File,
                  string: String,
                  charset:Charset=Charset.defaultCharset()
    ): Observable<File> {
        return Observable.create(ObservableOnSubscribe<File> { e ->
            try{
                // writeText replaces existing content, encoding string with charset, which is the
                // platform default unless one is given.
                file.writeText(string,charset)
                e.onNext(file)
            }
            catch(ex:Exception){
                ex.printStackTrace()
                e.onError(ex)
            }


        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
