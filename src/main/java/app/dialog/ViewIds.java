/*
 * Holds the view ids that CommonDialog.onCreate looks up, one each for the four buttons, the
 * title, the message and the content container, plus the scroller and the content measured for
 * scrolling to the bottom.
 */
package app.dialog;

public final class ViewIds {
    private ViewIds() {
    }

    public static final int jumpbottom = 0x7f080091;
    public static final int negtive = 0x7f0800a6;
    public static final int neval = 0x7f0800a7;
    public static final int positive = 0x7f0800b4;
    public static final int message = 0x7f08009f;
    public static final int title = 0x7f0800f8;
    public static final int dialogcommonLinearLayout1 = 0x7f08006d;
    public static final int scroll1 = 0x7f0800bf;
    public static final int scroll2 = 0x7f0800c0;
}
