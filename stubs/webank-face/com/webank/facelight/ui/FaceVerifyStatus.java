// Stand-in for the WeBank cloud face-check SDK's com.webank.facelight.ui.FaceVerifyStatus.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        MIDDLE, REFLECTION, ACT
    }
}
