// Stands in for YYEVA (io.github.yylive:yyeva, not served here): the layout config of an
// animation file, handed to playback listeners; nothing of it is read here.
package com.yy.yyeva;

public class EvaAnimConfig {
}
