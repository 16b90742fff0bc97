/*
 * Shows a full-screen dialog built from a fixed layout. Its title, message, button labels and
 * button visibility live in public fields, and updateViews copies them onto the views. onCreate
 * inflates the layout, finds the child views, applies the fields and then attaches the click
 * listeners. show applies the fields again, so values changed before showing take effect. Custom
 * content replaces whatever the inner container holds, and after that findViewById searches only
 * that custom view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonDialog extends Dialog {
    public TextView titleView;
    public Button negativeButton;
    public Button positiveButton;
    public Button neutralButton;
    public Button jumpButton;
    public TextView messageView;
    public String titleText;
    public String messageText;
    public String positiveText;
    public String negativeText;
    public LinearLayout container;
    public View customView;
    public View scrollView;
    public View contentView;

    /**
     * When set, the positive button calls this instead of dismissing, so the callback decides
     * whether the dialog closes.
     */
    public ClickCallback clickCallback;

    /**
     * Mode 0 shows only the positive button, 1 shows negative and positive, and 2 shows all three.
     * Values of 3 or more are a bit mask offset by 3, and negative values leave visibility
     * untouched.
     */
    public int buttonMode = 1;

    public CommonDialog(Context context) {
        super(context, StyleIds.CustomDialog);
    }

    public static abstract class ClickCallback {
        public abstract void onPositiveClick(CommonDialog dialog);
    }

    /**
     * Needs the views found in onCreate. An empty title hides the title view, but an empty message
     * leaves the message view's current text in place.
     */
    public final void updateViews() {

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定");
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }

        // no neutral text can be set, so the default label is always used
        if (!TextUtils.isEmpty(null)) {
            neutralButton.setText(null);
        } else {
            neutralButton.setText("更多");
        }

        if (buttonMode == 0) {
            negativeButton.setVisibility(View.GONE);
            neutralButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
        } else if (buttonMode == 1) {
            negativeButton.setVisibility(View.VISIBLE);
            neutralButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
        } else if (buttonMode == 2) {
            negativeButton.setVisibility(View.VISIBLE);
            neutralButton.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
        } else if (buttonMode >= 3) {
            // bits of (mode - 3): 1 shows negative, 2 neutral, 4 positive
            buttonMode = buttonMode - 3;
            // Example: mode 8 gives 5, binary 101, so negative and positive show and neutral
            // hides, while mode 10 gives 7 and shows all three.
            negativeButton.setVisibility((buttonMode & 1) == 0 ? View.GONE : View.VISIBLE);
            neutralButton.setVisibility((buttonMode & 2) == 0 ? View.GONE : View.VISIBLE);
            positiveButton.setVisibility((buttonMode & 4) == 0 ? View.GONE : View.VISIBLE);
            // Restoring the offset leaves buttonMode unchanged, so later calls decode the same
            // mask.
            buttonMode = buttonMode + 3;
        }

    }

    // looks inside the custom content view once one has been set
    @Override
    public <T extends View> T findViewById(int id) {
        if (customView != null) {
            return customView.findViewById(id);
        }
        return super.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes to the superclass because this class's own setContentView writes into the
        // container, which is not found until the lookups below.
        super.setContentView(LayoutIds.dialog_common);
        final Window window = getWindow();
        // Makes the dialog window fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);

        // These lookups go through the findViewById override, so if custom content is already set
        // they search that view instead of the layout.
        jumpButton = findViewById(ViewIds.jumpbottom);
        negativeButton = findViewById(ViewIds.negtive);
        positiveButton = findViewById(ViewIds.positive);
        neutralButton = findViewById(ViewIds.neval);
        titleView = findViewById(ViewIds.title);
        messageView = findViewById(ViewIds.message);
        container = findViewById(ViewIds.dialogcommonLinearLayout1);
        scrollView = findViewById(ViewIds.scroll1);
        contentView = findViewById(ViewIds.scroll2);

        jumpButton.setOnClickListener(new ScrollToBottomListener(this));

        // Labels and visibility are applied before the listeners are attached, and show applies
        // them again after the dialog appears.
        updateViews();

        positiveButton.setOnClickListener(new PositiveClickListener(this));
        negativeButton.setOnClickListener(new NegativeClickListener(this));
        neutralButton.setOnClickListener(new NeutralClickListener(this));

    }

    @Override
    public void setContentView(int layoutResID) {
        // Clearing first keeps exactly one custom view in the container. This needs onCreate to
        // have run, since container is assigned there.
        container.removeAllViews();
        // Inflating with no parent means the resource root's layout parameters are dropped, and
        // addView gives it default ones.
        customView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        container.addView(customView);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only stores the text, which shows on the next updateViews. A null title throws here.
        titleText = title.toString();
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first show, so the views exist by the time this runs.
        updateViews();
    }

    @Override
    public void setContentView(View view) {
        container.removeAllViews();
        customView = view;
        container.addView(customView);
    }

}
