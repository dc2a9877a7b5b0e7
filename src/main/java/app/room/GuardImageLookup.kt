package app.room

import cn.peldarel.tiaoyin.common.R

/**
 * 守护标识图标查找器
 * 根据守护类型和等级返回对应的图标资源ID
 */
object GuardImageLookup {

    /**
     * 根据守护类型和等级获取守护图标
     * @param guardType 守护类型 (1-3)
     * @param guardLevel 守护等级 (1 对应 _x 图标)
     * @return 图标资源ID，无效返回0
     */
    fun getGuardIcon(guardType: Int, guardLevel: Int): Int {
        // Cases are matched by exact value. A type outside 1..3 returns 0, which is not a drawable
        // ID. Any level other than 1, including 0, gets the plain icon.
        return when (guardType) {
            1 -> if (guardLevel == 1) R.drawable.icon_ysh_x else R.drawable.icon_ysh
            2 -> if (guardLevel == 1) R.drawable.icon_nsh_x else R.drawable.icon_nsh
            3 -> if (guardLevel == 1) R.drawable.icon_zsh_x else R.drawable.icon_zsh
            else -> 0
        }
    }

    /**
     * 获取 _l 版本的守护图标
     * @param guardType 守护类型 (1-3)
     * @param guardLevel 守护等级 (1 对应 _x 图标)
     * @return 图标资源ID，无效返回0
     */
    fun getGuardIconLarge(guardType: Int, guardLevel: Int): Int {
        // Same mapping as getGuardIcon, but returns the _l drawables, so both lookups stay in
        // step.
        return when (guardType) {
            1 -> if (guardLevel == 1) R.drawable.icon_ysh_x_l else R.drawable.icon_ysh_l
            2 -> if (guardLevel == 1) R.drawable.icon_nsh_x_l else R.drawable.icon_nsh_l
            3 -> if (guardLevel == 1) R.drawable.icon_zsh_x_l else R.drawable.icon_zsh_l
            else -> 0
        }
    }
}
