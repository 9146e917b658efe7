// Stand-in for Spanner (lt.neworld.spanner.Spanner): a SpannableStringBuilder that styles appended
// text, or every occurrence of a given text, with the given spans.
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanner extends SpannableStringBuilder {
    public Spanner(CharSequence text) {
        super(text);
    }

    public Spanner append(CharSequence text, Span... spans) {
        int start = length();
        append(text);
        apply(start, length(), spans);
        return this;
    }

    public Spanner span(CharSequence search, Span... spans) {
        String text = toString();
        String target = search.toString();
        if (target.isEmpty()) return this;
        for (int start = text.indexOf(target); start >= 0; start = text.indexOf(target, start + target.length())) {
            apply(start, start + target.length(), spans);
        }
        return this;
    }

    private void apply(int start, int end, Span[] spans) {
        for (Span span : spans) {
            setSpan(span.build(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
