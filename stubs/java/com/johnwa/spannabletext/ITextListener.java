// Small replacement for SpannableText, written from the app's calls; only the members the app uses.
package com.johnwa.spannabletext;

public interface ITextListener {
    void onClickText(String url);
}
