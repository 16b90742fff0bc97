/*
 * Holds style resource ids, and CommonDialog passes CustomDialog as its theme.
 */
package app.dialog;

public final class StyleIds {
    private StyleIds() {
    }

    public static final int AppTheme = 0x7f0e0005;
    public static final int CustomDialog = 0x7f0e00a7;
}
