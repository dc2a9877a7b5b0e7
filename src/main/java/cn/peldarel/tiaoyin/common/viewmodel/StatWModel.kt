/*
 * Holds app-wide Long id collections for statistics per home, private-message and video tab; the
 * tab collections are sets, so an id added twice is stored once.
 */
package cn.peldarel.tiaoyin.common.viewmodel

object StatWModel {
    //app内统计
    //首页
    var hometab1 = mutableSetOf<Long>()
    var hometab2 = mutableSetOf<Long>()
    var hometab3 = mutableSetOf<Long>()
    var hometab4 = mutableSetOf<Long>()
    var hometab5 = mutableSetOf<Long>()
    //私信
    var whispertab1 = mutableSetOf<Long>()
    var whispertab2 = mutableSetOf<Long>()
    var whispertab3 = mutableSetOf<Long>()

    //微博
    //首页
    var homewbtab1 = mutableSetOf<Long>()
    var homewbtab2 = mutableSetOf<Long>()
    var homewbtab3 = mutableSetOf<Long>()
    var homewbtab4 = mutableSetOf<Long>()
    var homewbtab5 = mutableSetOf<Long>()
    //私信
    var whisperwbtab1 = mutableSetOf<Long>()
    var whisperwbtab2 = mutableSetOf<Long>()
    var whisperwbtab3 = mutableSetOf<Long>()

    //视频
    var video4 = mutableListOf<Long>()
    var video5 = mutableListOf<Long>()

    var videowb4 = mutableListOf<Long>()
    var videowb5 = mutableListOf<Long>()

    //私信
    var im = mutableListOf<Long>()
}
