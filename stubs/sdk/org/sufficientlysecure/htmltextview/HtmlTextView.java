// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview, served only by JCenter): a
// TextView that renders an HTML string with android.text.Html, loading <img> sources through the
// ImageGetter it is given.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML without images (img tags render as placeholders). */
    public void setHtml(String html) {
        setHtml(html, null);
    }

    /** Shows the HTML; each img source is handed to imageGetter, which gives its Drawable. */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            spanned = Html.fromHtml(html == null ? "" : html, imageGetter, null);
        }
        setText(removeTrailingWhiteSpace(spanned));
    }

    /** Html.fromHtml ends paragraphs with line breaks; they would only add empty lines. */
    private static CharSequence removeTrailingWhiteSpace(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
