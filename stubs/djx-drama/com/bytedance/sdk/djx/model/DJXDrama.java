// Stand-in for the DJX SDK's com.bytedance.sdk.djx.model.DJXDrama.
package com.bytedance.sdk.djx.model;

import java.io.Serializable;

public class DJXDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
}
