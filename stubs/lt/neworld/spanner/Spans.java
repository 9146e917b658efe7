// Stand-in for Spanner's Spans (lt.neworld.spanner.Spans): the text colour and relative size spans.
package lt.neworld.spanner;

import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public final class Spans {
    private Spans() {
    }

    public static Span foreground(final int color) {
        return new Span() {
            @Override
            Object build() {
                return new ForegroundColorSpan(color);
            }
        };
    }

    public static Span scaleSize(final float proportion) {
        return new Span() {
            @Override
            Object build() {
                return new RelativeSizeSpan(proportion);
            }
        };
    }
}
