package cn.peldarel.tiaoyin.common.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * What the in-app web page opens: its address, and the title and right-hand text of its title bar
 * (an empty title is taken from the page).
 */
@Keep
public class WebViewData implements Serializable {
    public String url;
    public String title;
    public String rightText;
}
