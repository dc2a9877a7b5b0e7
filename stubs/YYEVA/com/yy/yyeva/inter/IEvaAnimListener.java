// Stands in for YYEVA (io.github.yylive:yyeva, not served here): playback events of an
// animation view.
package com.yy.yyeva.inter;

public interface IEvaAnimListener {

    void onVideoStart();

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
