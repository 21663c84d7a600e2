/*
 * Builds the account-deletion screen. The layout is inflated inside a New Relic trace. Once the
 * view exists, taps on the check area, changes to the checkbox and clicks on the delete button are
 * each wired to a listener that gets this fragment or the widgets it needs. On every resume, the
 * shared toolbar fragment, if present, is switched to the delete-account title.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui2.CheckedChangeListener;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.AccountDeleteClickListener;
import app.listeners.CheckBoxClickListener;

@Instrumented
public class AccountDeleteFragment extends Fragment implements TraceFieldInterface {

    /**
     * Filled only through _nr_setTrace by the New Relic agent; nothing else in this class reads or
     * writes it.
     */
    public Trace _nr_trace;

    // Receives the trace handed over by the New Relic agent
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // enterMethod and exitMethod bracket the inflation so the agent can time it, and the two
        // calls have to stay paired around that work.
        TraceMachine.enterMethod(null, "AccountDeleteFragment#onCreateView", null);
        View view = inflater.inflate(R.layout.fragment_account_delete, container, false);
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() must be non-null here. The toolbar belongs to the activity, not this
        // fragment, so a missing fragment, or a different one, at toolbar_fragment just leaves the
        // title as it was.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_delete_account);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        View checkAreaClick = view.findViewById(R.id.check_group);
        CheckBox checkBox = view.findViewById(uk.co.chrisjenx.calligraphy.R.id.checkbox);
        // The whole check group takes the tap, not just the small box, and the listener is handed
        // the checkbox it acts on.
        checkAreaClick.setOnClickListener(new CheckBoxClickListener(checkBox, 0));
        Button deleteButton = view.findViewById(R.id.delete_button);
        // The checkbox's change listener holds the delete button, so the button's state can follow
        // the box.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this, deleteButton));
        deleteButton.setOnClickListener(new AccountDeleteClickListener(this, 0));
    }
}
