// Stands in for YYEVA (io.github.yylive:yyeva, not served here): a source mixed into an
// animation; only how its image is fitted to its frame.
package com.yy.yyeva.mix;

public class EvaSrc {

    public enum FitType {
        FIT_XY,
        CENTER_FULL,
        CENTER_FIT
    }
}
