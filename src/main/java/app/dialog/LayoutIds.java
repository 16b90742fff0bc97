/*
 * Holds the layout resource id that CommonDialog sets in onCreate.
 */
package app.dialog;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int dialog_common = 0x7f0a0027;
}
