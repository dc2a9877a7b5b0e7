/*
 * Holds custom permission names for this application as string constants, grouped in a nested
 * class so code can refer to them without retyping the literals.
 */
package cn.peldarel.tiaoyin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "cn.peldarel.tiaoyin.permission.C2D_MESSAGE";
        public static final String MESSAGE = "cn.peldarel.tiaoyin.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "cn.peldarel.tiaoyin.permission.MIPUSH_RECEIVE";
        public static final String tiaoyin = "getui.permission.GetuiService.cn.peldarel.tiaoyin";
    }
}
