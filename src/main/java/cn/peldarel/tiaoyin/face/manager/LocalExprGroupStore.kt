/*
 * Keeps the downloaded expression groups in a list loaded once from key-value storage as JSON, and
 * after every add or remove writes it back and posts a copy to LiveData.
 */
package cn.peldarel.tiaoyin.face.manager

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.face.data.LocalExprGroup

import app.kv.KvStore
import app.util.GsonUtils

object LocalExprGroupStore {
    val localGroups = loadLocalGroups()
    val localGroupsLiveData = BBMutableLiveData<List<LocalExprGroup>>()

    private fun loadLocalGroups(): MutableList<LocalExprGroup> {
        val saved = KvStore.getString("key_local_express_group_list", "")
        // Missing or unparseable data falls back to an empty mutable list.
        return GsonUtils.fromJson(saved ?: "", LocalExprGroupListType().type) ?: mutableListOf()
    }

    private fun persistLocalGroups() {
        localGroupsLiveData.postValue(localGroups.toList())
        KvStore.putString2("key_local_express_group_list", GsonUtils.toJson(localGroups))
    }

    fun addLocalGroup(group: LocalExprGroup) {
        // Groups are kept unique by groupId.
        if (!containsGroup(group.groupId)) {
            localGroups.add(group)
            persistLocalGroups()
        }
    }

    fun containsGroup(groupId: Int): Boolean =
        localGroups.any { it.groupId == groupId }

    fun removeLocalGroup(groupId: Int) {
        val removeList = localGroups.filter { it.groupId == groupId }
        localGroups.removeAll(removeList)
        persistLocalGroups()
        // Removal also cancels any queued download of the group and deletes its cached files.
        ExpressionDownloadManager.cancelDownload(groupId)
    }
}
