// Plain stand-in for the zxing scanner (a camera): the code is typed in; only the members the app uses.
package com.yzq.zxinglibrary.common;

public final class Constant {
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
