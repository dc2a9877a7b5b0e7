/*
 * Names the Int codes that the reward ad flow puts into BBResult values and exposes them through
 * read-only getters.
 */
package ads.reward

/**
 * 激励广告结果码
 */
internal object AdResultCode {

    /** 默认来源 */
    private const val DEFAULT_FROM = 100

    // 私有实现
    private const val CODE_200 = 200
    private const val CODE_201 = 201
    private const val CODE_100 = 100
    /**
     * Failure codes 101 to 103 are passed as the second BBResult argument after a leading 1. For
     * example, a load failure builds BBResult(1, 102).
     */
    private const val NO_MANAGER = 101
    private const val LOAD_FAILED = 102
    private const val SHOW_ERROR = 103
    /**
     * Event codes 2 to 7, together with 105 and 106, are passed as the first BBResult argument,
     * with 0 or a reward flag as the second.
     */
    private const val AD_SHOW = 2
    private const val VIDEO_COMPLETE = 3
    private const val AD_CLOSE = 4
    private const val SKIPPED = 5
    private const val BAR_CLICK = 6
    private const val REWARD_VERIFY = 7
    private const val CODE_101 = 101
    private const val CODE_102 = 102
    private const val CODE_103 = 103
    private const val CODE_104 = 104
    private const val DOWNLOAD_FINISHED = 105
    private const val INSTALLED = 106

    // 对外暴露的结果码
    val defaultFrom: Int get() = DEFAULT_FROM
    val loadFailedCode: Int get() = LOAD_FAILED
    val noManagerCode: Int get() = NO_MANAGER
    val showErrorCode: Int get() = SHOW_ERROR
    val barClickCode: Int get() = BAR_CLICK
    val adCloseCode: Int get() = AD_CLOSE

    /** BBResult.code：广告展示 */
    val adShowCode: Int get() = AD_SHOW

    /** BBResult.code：视频播放完毕 */
    val videoCompleteCode: Int get() = VIDEO_COMPLETE

    /** BBResult.code：安装完成 */
    val installedCode: Int get() = INSTALLED

    /** BBResult.code：跳过 */
    val skippedCode: Int get() = SKIPPED

    /** BBResult.code：奖励校验 */
    val rewardVerifyCode: Int get() = REWARD_VERIFY

    /** BBResult.code：下载完成 */
    val downloadFinishedCode: Int get() = DOWNLOAD_FINISHED
}
