// Stand-in for the vivo push SDK's com.vivo.push.IPushActionListener.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
