/*
 * Calls ChorusApi.search with defaults of type 7, isHotSearch 0 and an empty map, then sets mTab2
 * on every chorus in each emitted result.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.ChorusSearchListFlow

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap

fun ChorusApi.searchChorus(@Field("type") type: Int = 7,
                           @Field("keyword") keyword: String,
                           @Field("isHotSearch") isHotSearch: Int = 0,
                           @FieldMap map: Map<String, String> = HashMap()
): Observable<ChorusSearchListFlow> = search(type, keyword, isHotSearch, map).map {
    // also changes the emitted object in place and passes that same object on.
    it.also {
        it.chorusList.list.forEach {
            it.mTab2 = "20.7"
        }
    }
}
