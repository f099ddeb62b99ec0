// Stands in for Snacky: builds a Material Snackbar with the text, colours, action and style chosen.
package de.mateware.snacky;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;

public final class Snacky {
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;
        private CharSequence text = "";
        private Integer textColor;
        private boolean centerText;
        private int duration = Snackbar.LENGTH_SHORT;
        private CharSequence actionText;
        private int actionTextRes;
        private Integer actionTextColor;
        private View.OnClickListener actionClickListener;
        private Integer backgroundColor;

        public Builder setActivity(Activity activity) { view = activity.findViewById(android.R.id.content); return this; }
        public Builder setView(View view) { this.view = view; return this; }
        public Builder setText(CharSequence text) { this.text = text; return this; }
        public Builder setTextColor(int color) { textColor = color; return this; }
        public Builder centerText() { centerText = true; return this; }
        public Builder setDuration(int duration) { this.duration = duration; return this; }
        public Builder setActionText(CharSequence text) { actionText = text; return this; }
        public Builder setActionText(int textRes) { actionTextRes = textRes; return this; }
        public Builder setActionTextColor(int color) { actionTextColor = color; return this; }
        public Builder setActionClickListener(View.OnClickListener listener) { actionClickListener = listener; return this; }

        /**
         * These four only tint the background in this stub. Snacky's own styles also add an icon
         * and set a text colour for each type.
         */
        public Builder success() { backgroundColor = 0xFF388E3C; return this; }
        public Builder error() { backgroundColor = 0xFFD32F2F; return this; }
        public Builder info() { backgroundColor = 0xFF1976D2; return this; }
        public Builder warning() { backgroundColor = 0xFFF57C00; return this; }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(view, text, duration);
            if (actionText == null && actionTextRes != 0) actionText = view.getContext().getString(actionTextRes);
            if (actionText != null) snackbar.setAction(actionText, actionClickListener);
            if (actionTextColor != null) snackbar.setActionTextColor(actionTextColor);
            if (textColor != null) snackbar.setTextColor(textColor);
            if (backgroundColor != null) snackbar.setBackgroundTint(backgroundColor);
            if (centerText) {
                TextView message = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                message.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            return snackbar;
        }
    }
}
