/*
 * Copies a TextView's text into one of LogCutState's two text views, rendered as HTML with every
 * colon wrapped in a black font tag; kind 0 targets firstTextView, any other kind secondTextView.
 */
package app.ui.html;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.logcut.LogCutState;

public final class HtmlColonClickListener implements View.OnClickListener {
    public final int kind;
    public final LogCutState logCutState;
    public final TextView textView;

    public HtmlColonClickListener(LogCutState logCutState, TextView textView, int kind) {
        this.kind = kind;
        this.logCutState = logCutState;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The text is read as a plain string, so any styling in it is lost, and characters
                // such as < or & in it are parsed as HTML.
                this.logCutState.firstTextView.setText(Html.fromHtml(this.textView.getText().toString().replace(":", "<font color=\"black\">:</font>")));
                return;
            default:
                this.logCutState.secondTextView.setText(Html.fromHtml(this.textView.getText().toString().replace(":", "<font color=\"black\">:</font>")));
                return;
        }
    }
}
