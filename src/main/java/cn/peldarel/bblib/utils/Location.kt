package cn.peldarel.bblib.utils

/**
 * Where a file lives: the app's own files folder, the shared pictures folder or the cache folder.
 */
enum class Location {
    INNER,
    EXTERN,
    CACHE
}
