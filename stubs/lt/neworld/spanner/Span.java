// Stand-in for Spanner's Span (lt.neworld.spanner.Span): makes a fresh span object each time it is
// applied, since one span object can mark only one range of a text.
package lt.neworld.spanner;

public abstract class Span {
    Span() {
    }

    abstract Object build();
}
