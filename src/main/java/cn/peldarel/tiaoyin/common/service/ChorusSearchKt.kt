package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.ChorusSearchListFlow

import io.reactivex.o_2

fun ChorusApi.searchChorus(@em.c_2("type") type: Int = 7,
                           @em.c_2("keyword") keyword: String,
                           @em.c_2("isHotSearch") isHotSearch: Int = 0,
                           @em.d_2 map: Map<String, String> = HashMap()
): o_2<ChorusSearchListFlow> = searchChorus0(type, keyword, isHotSearch, map).map {
    // Every item in the chorus list gets the same mTab2 value, and the same response object is
    // passed on.
    it.also {
        it.chorusList.list.forEach {
            it.mTab2 = "20.7"
        }
    }
}
