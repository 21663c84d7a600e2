/*
 * Runs the system inspection screen's test buttons. Every public constructor passes through the
 * private one, and kind alone picks the branch onClick takes. owner is the SystemInspectFragment
 * for kinds 0, 8 and 9, source is the view a branch reads or relabels, and target is the TextView
 * that kind 10 writes.
 */
package be;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.ProgressDialogHelper;
import dialog.AlertDialogFragment;
import e0.DelayedRunnable;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;
import jp.co.valtenor.mce.rideologytheappv2.services.MeterIndicationService;

/**
 * Test buttons of the system inspection screen, by kind:
 * 0 (the one-argument form) a progress dialog that closes itself after three seconds;
 * 8 a dialog holding a line of as many wide characters as typed, to check long texts;
 * 9 stops the meter indication service when it runs, else starts it; the button tells which;
 * 10 reads hexadecimal bytes ("1A 2B") and shows their unsigned value (big-endian unless
 * littleEndian).
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object target;
    public final boolean littleEndian;

    public DialogActionListener(SystemInspectFragment fragment) {
        this(0, fragment, null, null, false);
    }

    public DialogActionListener(int kind, Object owner, Object source) {
        this(kind, owner, source, null, false);
    }

    /**
     * The kind 10 form has no owner, only the input and result views and the byte order.
     */
    public DialogActionListener(int kind, Object source, Object target, boolean littleEndian) {
        this(kind, null, source, target, littleEndian);
    }

    private DialogActionListener(int kind, Object owner, Object source, Object target, boolean littleEndian) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.littleEndian = littleEndian;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SystemInspectFragment fragment = (SystemInspectFragment) owner;
                ProgressDialogHelper.createDialog(fragment.requireContext(), 0).show();
                // Kept in the fragment's fields, the handler and runnable stay reachable after
                // this click; each click replaces both.
                fragment.handler = new Handler(Looper.getMainLooper());
                fragment.pendingRunnable = new DelayedRunnable(6, fragment);
                fragment.handler.postDelayed(fragment.pendingRunnable, 3000);
                return;
            }
            case 8: {
                SystemInspectFragment fragment = (SystemInspectFragment) owner;
                String typed = ((EditText) source).getText().toString().trim();
                // Only one to five digits count, giving 0 to 99999 characters. Empty, signed or
                // other text gives an empty message, while "12" gives twelve characters.
                int count = typed.matches("\\d{1,5}") ? Integer.parseInt(typed) : 0;
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    text.append('\u3042');
                }
                new AlertDialogFragment(null, null, text.toString(), null, true, false, null, null, null, null, true)
                        .show(fragment.getChildFragmentManager(), "AlertDialog");
                return;
            }
            case 9: {
                Context context = ((SystemInspectFragment) owner).requireContext();
                Intent service = new Intent(context, MeterIndicationService.class);
                // stopService returns true only when a running service was stopped; otherwise the
                // service is started. The button then names the next click's action.
                if (context.stopService(service)) {
                    ((Button) source).setText("Start MeterIndicationService");
                } else {
                    context.startService(service);
                    ((Button) source).setText("Stop MeterIndicationService");
                }
                return;
            }
            case 10: {
                TextView result = (TextView) target;
                // Bytes are split at any run of spaces or commas, so "1A, 2B" gives 1A and 2B.
                // Empty input leaves one empty part, which fails to parse.
                String[] parts = ((EditText) source).getText().toString().trim().split("[\\s,]+");
                try {
                    long value = 0;
                    for (int i = 0; i < parts.length; i++) {
                        // Little-endian reads from the last part. "1A 2B" gives 26 << 8 | 43 =
                        // 6699 big-endian and 43 << 8 | 26 = 11034 little-endian.
                        int b = Integer.parseInt(parts[littleEndian ? parts.length - 1 - i : i], 16);
                        // parseInt accepts a sign and extra digits, so "-1" or "1FF" parse but
                        // fall outside a byte and are reported as not hexadecimal.
                        if (b < 0 || b > 255) {
                            throw new NumberFormatException(parts[i]);
                        }
                        // The long holds eight bytes; each further byte pushes the first ones out.
                        value = (value << 8) | b;
                    }
                    result.setText(String.valueOf(value));
                } catch (NumberFormatException e) {
                    result.setText("Not hexadecimal bytes");
                }
                return;
            }
            default:
                return;
        }
    }
}
