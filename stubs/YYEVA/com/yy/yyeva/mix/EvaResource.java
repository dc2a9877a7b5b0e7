// Stands in for YYEVA (io.github.yylive:yyeva, not served here): one source (image or text) an
// animation asks the app to fetch; nothing of it is read here.
package com.yy.yyeva.mix;

public class EvaResource {
}
