/*
 * Keeps the gift catalogue as one shared instance: it restores the last saved list at
 * construction, replaces it when syncGiftList fetches a newer version, and loads the separate
 * backpack list through fetchPackGift. processGiftData sorts each gift into the display lists,
 * indexes it by id and starts fetching its picture files and video cache entries. Before a list is
 * shown, the arrange methods insert built-in entries such as the wheel, guard, meet, gold-egg and
 * exposure gifts at fixed positions. The drawable getters decode downloaded files on demand and
 * keep them per id until a new list is saved or the cache is cleared.
 */
package cn.peldarel.tiaoyin.gift

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import io.reactivex.schedulers.Schedulers
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tiaoyin.common.gift.GiftApi
import cn.peldarel.tiaoyin.common.gift.GiftFileCache
import cn.peldarel.tiaoyin.common.gift.GiftHelper
import cn.peldarel.tiaoyin.common.gift.SvgaDownloader
import cn.peldarel.tiaoyin.common.gift.data.GiftData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.gift.data.PackGiftData
import app.context.AppContext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import app.kv.KvStore
import io.reactivex.android.schedulers.AndroidSchedulers
import com.danikula.videocache.HttpProxyCacheServer
import app.network.HttpClient
import app.session.SysDataManager
import com.lusfold.androidkeyvaluestore.KVStore
import app.util.FileDownloader
import app.util.GsonUtils

/**
 * Suppressed because several subscribe calls drop the Disposable they return.
 */
@SuppressLint("CheckResult")
class GiftManager private constructor() {

    /**
     * Last activity version seen, copied to the key-value store under "actVersion" so it survives
     * restarts; each incoming list is compared with it to set actChanged.
     */
    private var actVersion: Int = 0

    /**
     * The !! throws if the application is not yet set, so the first access to instance must come
     * after that.
     */
    private val app: Application = AppContext.application!!
    /**
     * Proxy cache used to check and request alpha-video URLs; it stores files under the gift
     * version directory and keeps at most 100 of them.
     */
    val imageLoader: HttpProxyCacheServer

    /**
     * The list currently applied; its version decides whether syncGiftList requests again and
     * whether processGiftData rebuilds. It is null until a list is applied, and consumeUpdateFlag
     * resets it.
     */
    private var giftData: GiftData? = null
    /**
     * Gold-egg entry from GoldEggManager, reused by the three arrange methods so the same object
     * is inserted into each list and can later be removed again.
     */
    private var extraGift: GiftItemData? = null

    /**
     * Non-null while a backpack request is pending; it is cleared when the request succeeds,
     * reports an error or fails.
     */
    private var giftRequest: Disposable? = null
    private var requestId: String? = null
    /**
     * Set on every processed list whose actVersion differs, even when the list is then skipped as
     * an unchanged version.
     */
    var actChanged: Boolean = false

    /**
     * 曝光卡礼物
     */
    private var exposureGift: GiftItemData? = null

    /**
     * Kotlin runs init blocks and property initializers in source order, so only the fields
     * declared above are set here; the cached list reaches processGiftData later, through the
     * main-thread scheduler.
     */
    init {
        imageLoader = HttpProxyCacheServer.Builder(app)
            .cacheDirectory(GiftFileCache.getGiftVersionFile())
            .maxCacheFilesCount(100)
            .build()
        loadCachedGifts()
        init()
    }

    private fun loadCachedGifts() {
        // Restores the stored activity version right away, so the first processGiftData call
        // compares against it.
        setActVersion(KvStore.getInt("actVersion", 0))
        // Reads and parses the cached JSON on an io thread, then applies it on the main thread,
        // where the lists are changed.
        Observable.just("")
            .observeOn(Schedulers.io())
            .flatMap {
                val listStr = KvStore.getString(listCacheKey, "")
                var giftData: GiftData? = null
                try {
                    // A parse exception is only logged, so a corrupt cache is treated the same as
                    // having no cache.
                    giftData = GsonUtils.fromJson(listStr!!, GiftData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Nothing cached (the first launch, or after clearGiftCache) passes on no list.
                Observable.fromIterable(listOfNotNull(giftData))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A cached list flagged hasError is ignored, and the lists stay unfilled until a
                // sync succeeds.
                if (it != null && !it.hasError) {
                    processGiftData(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun init() {
    }

    /**
     * Removes every entry whose isGoldEgg is set, using the iterator so removal during the loop is
     * allowed; the arrange methods call this before inserting extraGift.
     */
    private fun removeGoldEggs(list: LinkedList<GiftItemData>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().isGoldEgg) {
                iterator.remove()
            }
        }
    }

    /**
     * 礼物列表请求中
     */
    private var loading = false
    /**
     * Only one gift keeps isSelected at a time; setSelectedGift clears the flag on the previous
     * one.
     */
    private var selectedGift: GiftItemData? = null

    /**
     * 速选礼物列表
     */
    val quickGifts = LinkedList<GiftItemData>()

    /**
     * 免费礼物送出后补到速选列表首位的礼物
     */
    private var firstPosGift: GiftItemData? = null

    /**
     * 背包礼物列表
     */
    val packGifts = LinkedList<GiftItemData>()

    /**
     * 非贵族面板礼物列表
     */
    val panelGifts = LinkedList<GiftItemData>()

    /**
     * 卡位礼物列表
     */
    val cardGifts = LinkedList<GiftItemData>()

    /**
     * 贵族或守护礼物列表
     */
    val nobleGifts = LinkedList<GiftItemData>()

    /**
     * 不含月光宝盒和CP盒的卡位礼物列表
     */
    val bottomGifts = LinkedList<GiftItemData>()

    /**
     * 类型为2或4的礼物
     */
    val specialGifts = LinkedList<GiftItemData>()

    private val reservedGifts = LinkedList<GiftItemData>()

    /**
     * 类型为5的砸蛋礼物
     */
    val eggGifts = LinkedList<GiftItemData>()

    /**
     * These three built-in entries are created once and reused, so arrangeCardGifts can remove the
     * same object before inserting it again and never stacks copies.
     */
    private val wheelGift by lazy { GiftHelper.createWheelGift() }
    private val guardGift by lazy { GiftItemData().apply { bolGuard = 1; name = "守护" } }
    private val meetGift by lazy { GiftItemData().apply { isMeet = true; name = "心动偶遇" } }

    /**
     * Caches of decoded bitmaps for the three drawable getters, keyed by giftId;
     * clearDrawableCaches empties them when a new list is saved.
     */
    private val iconDrawables = HashMap<Int, Drawable>()
    private val drawables = HashMap<Int, Drawable>()
    private val grayDrawables = HashMap<Int, Drawable>()
    /**
     * Holds every gift of the main list by id, hidden and negative-price ones included, because it
     * is filled before the visibility check. Backpack gifts are not added.
     */
    private val giftsById = SparseArray<GiftItemData>()

    private val giftSizes = HashMap<Int, IntArray>()
    /**
     * Together with requestId, this identifies the backpack request in flight; it is -1 before any
     * request.
     */
    private var lastFromType = -1

    companion object {

        /**
         * Created once from the shared Retrofit client; both the list sync and the backpack sync
         * go through it.
         */
        private val giftService =
            HttpClient.retrofit.create(GiftApi::class.java)

        /**
         * Key of the cached list JSON: saveGiftList writes it, clearGiftCache empties it, and
         * construction reads it.
         */
        private val listCacheKey = "gift_list_v1"

        private var sInstance: GiftManager? = null

        /**
         * Creates the instance on first access and checks again inside the class lock, so two
         * threads racing here build only one.
         */
        @JvmStatic
        val instance: GiftManager
            get() {
                if (sInstance == null) {
                    synchronized(GiftManager::class.java) {
                        if (sInstance == null) {
                            sInstance = GiftManager()
                        }
                    }
                }
                return sInstance!!
            }
    }

    /**
     * Returns true only when the lists were rebuilt from curData. It returns false for an empty
     * list or a version equal to the applied one, and saveGiftList then does not cache it.
     */
    private fun processGiftData(curData: GiftData): Boolean {
        val giftList = curData.giftList
        var extraList: List<Double>? = null
        if (giftList == null || giftList.gift.isNullOrEmpty()) {
            return false
        }

        actChanged = actVersion != curData.actVersion

        setActVersion(curData.actVersion)

        // Example: if version 12 is applied, an incoming 12 returns false here and 13 goes on to
        // rebuild.
        if (this.giftData != null && this.giftData?.version == curData.version) {
            return false
        }


        // Reads the ids of free gifts already sent so they can be left out. Gson parses JSON
        // numbers as Double, which is why ids are compared as doubles. If the read fails,
        // extraList stays null and nothing is excluded.
        try {
            val lastFreeGift = "live_sent_free_gift"
            if (!KVStore.getInstance().keyExists(lastFreeGift)) {
                extraList = ArrayList()
            } else {
                val sendList = KVStore.getInstance().get(lastFreeGift)
                extraList = GsonUtils.fromJson(sendList, List::class.java) as List<Double>;
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stored before the lists are cleared, so even the early return below leaves this version
        // marked as applied.
        this.giftData = curData

        //重置状态
        giftsById.clear()
        quickGifts.clear()
        panelGifts.clear()
        cardGifts.clear()
        bottomGifts.clear()
        nobleGifts.clear()
        specialGifts.clear()
        reservedGifts.clear()
        eggGifts.clear()
        val downList = LinkedList<GiftItemData>()

        // With giftNum at or below zero the lists stay empty but true is still returned, so
        // saveGiftList still caches this data.
        if (giftList.giftNum <= 0) {
            return  true
        }

        // 前面已有免费礼物加入速选列表
        var freeGiftAdded = false
        for (giftItemData in giftList.gift!!) {
            // The gift is indexed and its assets requested before the visibility checks, so hidden
            // gifts can still be looked up and drawn by id.
            giftsById.put(giftItemData.giftId, giftItemData)
            prepareGiftAssets(giftItemData)

            if (giftItemData.svga != null && !TextUtils.isEmpty(giftItemData.svga?.url)) {
                //有SVGA动画的礼物预先缓存到本地
                downList.add(giftItemData)
            }


            //价格为负或隐藏的礼物不显示
            if (giftItemData.price < 0 || giftItemData.hide == 1) {
                continue
            }

            // Order of checks: noble or guard gifts come first, then type 5 eggs, then everything
            // else.
            if (giftItemData.bolGuard == 1 || giftItemData.bolNoble == 1) {
                //贵族或者守护
                nobleGifts.add(giftItemData)
            } else if (giftItemData.giftType == 5) {
                eggGifts.add(giftItemData)
            } else {
                // A free gift already sent is skipped entirely; the flag is reset so the next
                // position-1 gift is added normally instead of being held back.
                if (extraList?.contains(giftItemData.giftId.toDouble()) == true) {
                    freeGiftAdded = false
                    continue
                }
                //加入普通礼物列表
                if (giftItemData.price == 0
                        && giftItemData.bolShowInPos(1)
                        && giftItemData.giftType != 4
                        && giftItemData.giftType != 2
                        && giftItemData.giftType != 3) {
                    //免费礼物
                    quickGifts.add(giftItemData)
                    freeGiftAdded = true
                } else if (giftItemData.giftType == 1 && giftItemData.subType == 0) {
                    exposureGift = giftItemData
                } else {
                    // Types 2 and 4 go only to specialGifts. Other gifts fill the panel and bottom
                    // lists unless they are moon or CP boxes, and join cardGifts by position 3
                    // alone.
                    if (giftItemData.giftType != 2 && giftItemData.giftType != 4) {
                        if (giftItemData.isMoonBox == 0 && giftItemData.isCPBox == 0) {
                            if (giftItemData.bolShowInPos(2)) {
                                panelGifts.add(giftItemData)
                            }
                            if (giftItemData.bolShowInPos(3)) {
                                bottomGifts.add(giftItemData)
                            }
                        }
                        //是否显示在卡位上
                        if (giftItemData.bolShowInPos(3)) {
                            cardGifts.add(giftItemData)
                        }
                    } else {
                        specialGifts.add(giftItemData)
                    }

                    if (giftItemData.bolShowInPos(1)) {
                        // The first position-1 gift after a free one is held as firstPosGift
                        // instead of joining the quick list. Example: free A, paid B, paid C gives
                        // quick list [A, C] with B held.
                        if(freeGiftAdded){
                            firstPosGift = giftItemData
                            freeGiftAdded = false
                            continue
                        }
                        if(giftItemData.giftType != 2
                            && giftItemData.giftType != 3
                            && giftItemData.giftType != 4) {
                            quickGifts.add(giftItemData)
                        }
                    }

                }
            }
        }

        // A new gold-egg entry is built for every rebuilt list and, when not null, placed first in
        // the panel list.
        extraGift = GoldEggManager.buildFirstEggGift()
        extraGift?.let { panelGifts.add(0, it) }

        // Every gift with an SVGA URL is handed over for preloading, hidden gifts included.
        SvgaDownloader.preloadGiftSvga(downList)
        return true
    }

    private fun setActVersion(actVersion: Int) {
        this.actVersion = actVersion
        KvStore.putInt2("actVersion", actVersion)
    }

    /**
     * Rebuilds packGifts from the backpack response, copying each entry's count and expiry text
     * onto its gift and marking it as a pack gift. A null or empty response just clears the list.
     * Pack gifts are not added to giftsById, so the drawable getters find them only if the same id
     * is in the main list.
     */
    private fun processPackGiftData(curData: PackGiftData?): Boolean {

        if(curData == null || curData.giftList == null || curData.giftList.isEmpty()){
            packGifts.clear()
            return false
        }

        packGifts.clear()
        val downList = LinkedList<GiftItemData>()
        for (it in curData.giftList) {

            it.gift.isPack = true
            it.gift.invalidTimeStr = it.invalidTimeStr
            it.gift.giftNum = it.giftNum
            packGifts.add(it.gift)
            prepareGiftAssets(it.gift)

            if (it.gift.svga != null && !TextUtils.isEmpty(it.gift.svga?.url)) {
                downList.add(it.gift)
            }
        }

        SvgaDownloader.preloadGiftSvga(downList)
        return true
    }

    /**
     * Only a rebuilt list is written to the cache and invalidates the decoded drawables; an
     * unchanged version skips both.
     */
    private fun saveGiftList(giftData: GiftData) {
        if(!processGiftData(giftData)){
            return
        }

        //存缓存
        val listStr = GsonUtils.toJson(giftData)
        KvStore.putString2(listCacheKey, listStr)

        //清空drawable缓存
        clearDrawableCaches()
    }

    /**
     * A repeat call with the same fromType and rId while a request is pending is ignored. Any
     * other call disposes the pending request and clears packGifts before asking again. callback
     * runs only after a reply without hasError.
     */
    fun fetchPackGift(fromType: Int, rId: String, callback: () -> Unit) {

        if (giftRequest != null
                && lastFromType == fromType && requestId==rId) {
            return//正在请求中
        }
        giftRequest?.dispose()
        lastFromType = fromType
        requestId = rId
        packGifts.clear()
        giftRequest = giftService.syncPackGift(fromType, rId)
            .subscribe({
                // Cleared first, so a reply with an error still lets the next call through.
                giftRequest = null
                if(it.hasError){
                    //请求发生错误
                    return@subscribe
                }
                processPackGiftData(it);
                callback.invoke()
            }, {
                it.printStackTrace()
                giftRequest = null
            })
    }

    /**
     * Skips while a fetch is running. It also skips when curVersion is not newer than the applied
     * list, unless the one-time flag forces a refetch. The request sends the applied version, or 0
     * when none is applied; the flag clears giftData, so a forced refetch sends 0.
     */
    fun syncGiftList(curVersion: Long){
        if(loading){
            return
        }
        // Short-circuiting means consumeUpdateFlag is only read, and so only consumed, when the
        // version check alone would skip.
        if(giftData != null && curVersion <= giftData!!.version
                && !consumeUpdateFlag()){
            return
        }

        loading = true
        giftService.syncGift(giftData?.version ?: 0L)
                .subscribe({
                    loading = false
                    if(it.hasError){
                        return@subscribe
                    }
                    saveGiftList(it)
                }, {
                    loading = false
                    it.printStackTrace()
                })
    }

    /**
     * Called after a new list is saved, so bitmaps decoded for old ids or old files are decoded
     * again.
     */
    private fun clearDrawableCaches() {
        iconDrawables.clear()
        drawables.clear()
        grayDrawables.clear()
    }

    /**
     * Returns true just once, because the stored flag defaults to true and is then written false.
     * Dropping giftData makes the next response rebuild even if its version matches the old one.
     */
    private fun consumeUpdateFlag(): Boolean {
        return KvStore.let {
            if(it.getBoolean("update_gift_when_198", true)){
                giftData = null
                it.putBoolean2("update_gift_when_198", false)
                true
            } else {
                false
            }
        }
    }

    /**
     * Unknown ids and icons not yet on disk give the default drawable. Only a decoded file is
     * kept, so a missing icon is looked up again on each call.
     */
    fun getGiftDrawable(giftId: Int): Drawable? {
        val data = giftsById[giftId]
        var drawable: Drawable? = null

        if(data == null){
            return app.resources.getDrawable(R.drawable.gift_default)
        }

        if (iconDrawables[giftId] != null){
            return iconDrawables[giftId]
        }

        val modeFile = GiftFileCache.getIconPicFile(data)
        if(modeFile != null && modeFile.exists()){
            drawable = BitmapDrawable.createFromPath(modeFile.absolutePath)
        }

        return if (drawable != null) {
            iconDrawables[giftId] = drawable!!
            drawable
        } else {
            app.resources.getDrawable(R.drawable.gift_default)
        }
    }

    /**
     * Filters the card list, dropping special gifts, the exposure card and moon or CP boxes; its
     * result depends on what arrangeCardGifts last inserted.
     */
    fun getBagGifts(): LinkedList<GiftItemData> {
        val lists = LinkedList<GiftItemData>()

        for (gift in instance.cardGifts) {
            if(gift.isSpecialGift() || gift == exposureGift || gift.isMoonBox == 1
                    || gift.isCPBox == 1){
                continue
            }
            lists.add(gift)
        }
        return lists
    }

    /**
     * Removes each built-in entry and inserts it again, so repeated calls don't stack copies; each
     * insert happens only if the list is long enough. Example: with 6 gifts and every switch on
     * for another user, wheel goes to 0, guard to 1, egg to 4 and meet to 5. The exposure card
     * then goes to 0, which moves all of them down by one.
     */
    fun arrangeCardGifts(bolShowExposure: Boolean, isSelf: Boolean) {
        cardGifts.remove(wheelGift)
        if (SysDataManager.sysResumeData?.appConf?.bolOpenCardWheel == 1) {
            if (cardGifts.size > 0) {
                cardGifts.add(0, wheelGift)
            }
        }

        //插入守护
        cardGifts.remove(guardGift)
        if (SysDataManager.sysResumeData?.appConf?.bolOpenCardGuard == 1 && !isSelf) {
            if (cardGifts.size > 1) {
                cardGifts.add(1, guardGift)
            }
        }

        //砸蛋礼物
        if (GoldEggManager.hasGoldEggs()) {
            val gift: GiftItemData?
            removeGoldEggs(cardGifts)
            // Reuses extraGift so the object here is the same one held in the panel and bottom
            // lists.
            gift = extraGift ?: GoldEggManager.buildFirstEggGift()
            extraGift = gift
            if (!cardGifts.contains(gift!!)) {
                // 添加到第5个
                if (cardGifts.size > 4) {
                    cardGifts.add(4, gift)
                }
            }
        } else {
            extraGift?.let {
                cardGifts.remove(it)
            }
        }


        //心动偶遇
        cardGifts.remove(meetGift)
        if (SysDataManager.sysResumeData?.appConf?.bolOpenCardMeet == 1) {
            if (!cardGifts.contains(meetGift) && cardGifts.size > 5) {
                cardGifts.add(5, meetGift)
            }
        }

        //曝光卡放在首位
        exposureGift?.let {
            cardGifts.remove(it)
        }
        if (bolShowExposure && exposureGift != null) {
            if (SysDataManager.sysResumeData?.appConf?.bolExposureCardOpen == 1 && !cardGifts.contains(exposureGift!!)) {
                cardGifts.add(0, exposureGift!!)
            }
        }
    }

    /**
     * Unlike the card and bottom lists, the egg is inserted even into a short list: the index is
     * min(4, size), so with 2 gifts it goes at index 2, the end.
     */
    fun arrangePanelGifts() {
        if (GoldEggManager.hasGoldEggs()) {
            val gift: GiftItemData?
            removeGoldEggs(panelGifts)
            gift = extraGift ?: GoldEggManager.buildFirstEggGift()
            extraGift = gift
            if (!panelGifts.contains(gift!!)) {
                // 添加礼物面板第5个
                val index = 4.coerceAtMost(panelGifts.size)
                panelGifts.add(index, gift)
            }
        } else {
            extraGift?.let {
                panelGifts.remove(it)
            }
        }
    }

    /**
     * Same rule as the card list: the egg is added at index 4 only when more than 4 gifts are
     * present.
     */
    fun arrangeBottomGifts() {
        if (GoldEggManager.hasGoldEggs()) {
            val gift: GiftItemData?
            removeGoldEggs(bottomGifts)
            gift = extraGift ?: GoldEggManager.buildFirstEggGift()
            extraGift = gift
            if (!bottomGifts.contains(gift!!)) {
                // 添加到第5个
                if (bottomGifts.size > 4) {
                    bottomGifts.add(4, gift)
                }
            }
        } else {
            extraGift?.let {
                bottomGifts.remove(it)
            }
        }
    }

    /**
     * Empties the decoded bitmaps and the saved list text. The lists in memory and giftData are
     * kept, so syncGiftList still compares against the applied version.
     */
    fun clearGiftCache() {
        clearDrawableCaches()
        KvStore.putString2(listCacheKey, "")
    }

    /**
     * Starts a download only when the file is absent and a URL exists. On error the observer
     * deletes the file, so a later call sees it missing and tries again.
     */
    private fun downloadGiftPic(item: GiftItemData) {
        val giftPicFile = GiftFileCache.getPicFile(item)
        if (!giftPicFile.exists() && !item.gPicUrl.isNullOrBlank()) {
            FileDownloader
                    .downloadAsync(giftPicFile, item.gPicUrl!!)
                    .subscribe(GiftPicObserver(giftPicFile))
        }
    }


    private fun downloadGrayPic(item: GiftItemData) {
        if (TextUtils.isEmpty(item.gGrayPicUrl)) return

        val giftGrayPicFile = GiftFileCache.getGrayPicFile(item)
        if (!giftGrayPicFile.exists() && !item.gGrayPicUrl.isNullOrBlank()) {
            FileDownloader
                    .downloadAsync(giftGrayPicFile, item.gGrayPicUrl!!)
                    .subscribe(GrayPicObserver(giftGrayPicFile))
        }
    }

    /**
     * Records the id so later rebuilds skip this gift. Only the first time, it also removes the
     * gift from the quick list and moves the held firstPosGift to the front. Ids are stored as
     * Double to match how Gson reads them back.
     */
    fun markFreeGiftSent(giftId: Int) {
        var extraList: MutableList<Double>? = null
        try {
            val lastFreeGift = "live_sent_free_gift"
            if (!KVStore.getInstance().keyExists(lastFreeGift)) {
                extraList = ArrayList()
            } else {
                val sendList = KVStore.getInstance().get(lastFreeGift)
                extraList = GsonUtils.fromJson(sendList, MutableList::class.java) as MutableList<Double>;
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (extraList == null) {
            extraList = ArrayList()
        }
        if (!extraList.contains(giftId.toDouble())) {
            extraList.add(giftId.toDouble())
            KvStore.putValue("live_sent_free_gift", extraList)
            val quickGift = quickGifts.firstOrNull { it.giftId == giftId }
            quickGift?.let {
                quickGifts.remove(it)
                firstPosGift?.let {
                    quickGifts.add(0, it)
                    firstPosGift = null
                }

            }
        }
    }

    /**
     * Clears isSelected on the previous gift unless it is the same object; the flag on the new
     * gift is left as it is.
     */
    fun setSelectedGift(gift: GiftItemData?) {
        if (selectedGift != null && selectedGift !== gift) {
            selectedGift!!.isSelected = false
        }
        selectedGift = gift
    }

    /**
     * Checks both alpha-video variants against the proxy cache and asks for a proxy URL for each
     * one not yet cached.
     */
    private fun downloadWebPUrl(item: GiftItemData) {
        if (item.alphaVideo?.webMUrl?.isNotEmpty() == true) {
            if (!imageLoader.isCached(item.alphaVideo?.webMUrl)) {
                imageLoader.getProxyUrl(item.alphaVideo?.webMUrl)
            }
        }

        if (!item.wAlphaVideo?.webMUrl.isNullOrBlank()) {
            if (!imageLoader.isCached(item.wAlphaVideo?.webMUrl)) {
                imageLoader.getProxyUrl(item.wAlphaVideo?.webMUrl)
            }
        }
    }

    private fun downloadIconPic(item: GiftItemData) {
        val giftIconPicFile = GiftFileCache.getIconPicFile(item)
        if (!giftIconPicFile.exists() && !item.iPicUrl.isNullOrBlank()) {
            FileDownloader
                    .downloadAsync(giftIconPicFile, item.iPicUrl!!)
                    .subscribe(IconPicObserver(giftIconPicFile))
        }
    }

    /**
     * Called for every main-list and backpack gift. Each step checks its own file or cache first,
     * so calling it again for a gift only retries what is missing.
     */
    private fun prepareGiftAssets(item: GiftItemData) {
        downloadGiftPic(item)
        downloadIconPic(item)
        downloadGrayPic(item)
        downloadWebPUrl(item)
    }

    /**
     * Unlike getGiftDrawable, a known id whose picture isn't on disk returns null, while an
     * unknown id still gets the default drawable.
     */
    fun getGiftPicDrawable(giftId: Int): Drawable? {
        val data = giftsById[giftId]
        var drawable: Drawable? = null
        if(data == null){
            return app.resources.getDrawable(R.drawable.gift_default)
        }
        if (drawables[giftId] != null){
            return drawables[giftId]
        }

        val modeFile = GiftFileCache.getPicFile(data)
        if(modeFile != null && modeFile.exists()){
            drawable = BitmapDrawable.createFromPath(modeFile.absolutePath)
        }

        return if (drawable != null) {
            drawables[giftId] = drawable!!
            drawable
        } else {
            null
        }
    }

    /**
     * Gifts without a gray URL return null; this check comes after the cache lookup.
     */
    fun getGrayGiftDrawable(giftId: Int): Drawable? {
        val data = giftsById[giftId]
        var drawable: Drawable? = null
        if(data == null){
            return app.resources.getDrawable(R.drawable.gift_default)
        }
        if (grayDrawables[giftId] != null){
            return grayDrawables[giftId]
        }
        if(TextUtils.isEmpty(data.gGrayPicUrl)){
            return null
        }

        val modeFile = GiftFileCache.getGrayPicFile(data)
        if(modeFile != null && modeFile.exists()){
            drawable = BitmapDrawable.createFromPath(modeFile.absolutePath)
        }

        return if (drawable != null) {
            grayDrawables[giftId] = drawable
            drawable
        } else {
            null
        }
    }

    /**
     * Same result as getGiftById, since SparseArray returns null for a missing key either way.
     */
    fun findGift(giftId: Int): GiftItemData? {
        return if (giftsById.size() == 0) null else giftsById[giftId]
    }

    fun getGiftById(giftId: Int) : GiftItemData? {
        return giftsById[giftId]
    }

    /** The gift with this id, as the gift wall's bindings and detail dialog look it up. */
    fun getGiftItem(giftId: Int): GiftItemData? = getGiftById(giftId)

}
