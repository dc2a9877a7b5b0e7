/*
 * Loads the wedding profile and publishes each successful reply in profileLiveData, while errors
 * become toasts. getFirstWedding and getSecondWedding read only the latest published value, so
 * they return null until loadProfile has succeeded.
 */
package cn.peldarel.tiaoyin.profile.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.common.bean.wed.MarryProfileInfoResponse
import cn.peldarel.tiaoyin.common.bean.wed.Wedding
import cn.peldarel.tiaoyin.common.service.WeddingApi
import app.network.HttpClient
import app.util.ToastUtil
class MarryMainViewModel : ViewModel() {
    private val marryService = HttpClient.retrofit.create(WeddingApi::class.java)
    val profileLiveData = MutableLiveData<MarryProfileInfoResponse>()

    @SuppressLint("CheckResult")
    fun loadProfile() {
        // No schedulers are set here. Assigning profileLiveData.value needs the main thread, so
        // this depends on the observable delivering there.
        marryService.getWeddingInfo()
            .subscribe({ response ->
                onProfileLoaded(response)
            }, { error ->
                onLoadError(error)
            })
    }

    private fun onProfileLoaded(response: MarryProfileInfoResponse) {
        // An error reply leaves the previously published profile in place.
        if (response.hasError) {
            ToastUtil.toastText(response.error.usermsg)
            return
        }
        profileLiveData.value = response
    }

    private fun onLoadError(error: Throwable) {
        error.printStackTrace()
        ToastUtil.toastText(error.message)
    }

    fun getSecondWedding(): Wedding? {
        val weddings = profileLiveData.value?.activityInfo?.weddingList
        // A missing list counts as size 0. For example, a size of 1 gives null and a size of 2
        // gives the element at index 1.
        return if ((weddings?.size ?: 0) > 1) {
            weddings?.get(1)
        } else {
            null
        }
    }

    fun getFirstWedding(): Wedding? {
        // Returns null when activityInfo or the list is missing, or when the list is empty.
        return profileLiveData.value?.activityInfo?.weddingList?.firstOrNull()
    }
}
