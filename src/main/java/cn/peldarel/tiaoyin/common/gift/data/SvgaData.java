/*
 * Serializable pair of an SVGA file url and an MD5 string.
 */
package cn.peldarel.tiaoyin.common.gift.data;

import java.io.Serializable;

public class SvgaData implements Serializable {
    public String url;
    public String fileMd5;
}
