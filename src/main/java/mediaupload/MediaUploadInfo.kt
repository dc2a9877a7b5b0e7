/*
 * An upload record of local paths, keys, a cover, a duration and photos, where each field defaults
 * to null or 0.
 */
package mediaupload

class MediaUploadInfo(val localPath: String? = null,
                      val videoKey: String? = null,
                      var videoMsDuration: Int = 0,
                      var localCover: String? = null,
                      val coverKey: String? = null,
                      var photoList: List<String>? = null)
