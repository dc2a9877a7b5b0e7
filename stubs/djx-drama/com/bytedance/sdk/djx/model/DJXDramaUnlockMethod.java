// Stand-in for the DJX SDK's com.bytedance.sdk.djx.model.DJXDramaUnlockMethod.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD, METHOD_PAY
}
