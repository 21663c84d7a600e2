/*
 * Shows each item as a string in the rlog_dialog_save label of a dialog_user_riding_log_end row,
 * reusing convertView when one is given.
 */
package app.prisaria.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class SaveChoiceAdapter extends ArrayAdapter {
    /**
     * Not set by the constructor; it must be assigned before the first getView call that has no
     * view to reuse.
     */
    public LayoutInflater inflater;

    public SaveChoiceAdapter(Context context, int resource, Object[] items) {
        super(context, resource, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String text = (String)getItem(position);
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_user_riding_log_end, parent, false);
        }
        TextView label = view.findViewById(R.id.rlog_dialog_save);
        label.setText(text);
        return view;
    }
}
