// Stand-in for the DJX SDK's com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
