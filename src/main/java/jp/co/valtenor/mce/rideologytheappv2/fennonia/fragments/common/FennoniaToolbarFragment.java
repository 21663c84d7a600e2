package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.bridge.NavigationHelper;
import app.support3.UserPreferences;
import app.ui.NicknameCallback;
import app.ui.ProfileIconCallback;
import app.ui.SelectionListener;
import app.ui.TextSizeAnimatorListener;
import app.ui.ToggleListener;
import app.ui.ToolbarClickListener;
import app.web.ResumeTrackingFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import listeners.RefreshListener;

/**
 * The EV/HEV mode's toolbar (R.id.ev_hev_toolbar_fragment of FennoniaMainActivity). Each screen
 * sets its title and the buttons it needs when it resumes. In the default mode (home) the toolbar
 * shows the rider's icon and nickname, the notices bell and the settings button; screens further
 * down show a back button instead. Clicks go through app.ui.ToolbarClickListener: 0 profile,
 * 1 back, 2 notices, 3 settings, 4 selection checkbox, 5 search, 6 toggle.
 */
public class FennoniaToolbarFragment extends ResumeTrackingFragment {

    /** The home layout: profile icon, nickname, bell and settings; no back button. */
    public static final int DEFAULT_MODE = 0;
    /** A screen below home: back button and title only. */
    public static final int SUB_MODE = 1;

    public Context context;
    public View rootView;
    public TextView titleView;
    public ImageView profileIconView;
    public TextView nicknameView;
    public EditText searchInput;
    public View backButton;
    public View notifyButton;
    public View settingButton;
    public View refreshButton;
    public View toggleButton;
    public CheckBox selectCheckbox;
    public View searchArea;
    public View tabArea;
    public ImageView statusIcon;

    /** 0 while the home layout is shown; the title animation then shows or hides the icons. */
    public int toolbarType = DEFAULT_MODE;

    /** Runs before the back button goes back (ToolbarClickListener 1). */
    public Runnable backAction;

    public boolean selected;
    public List<SelectionListener> selectionListeners;
    public boolean toggleState;
    public ToggleListener toggleListener;
    public Object searchListener;
    public interfaces.ToolbarClickListener clickListener;
    public interfaces.ToolbarActionListener actionListener;
    public RefreshListener refreshListener;

    /** Navigates by an action of the EV navigation graph. */
    public static void navigate(FennoniaToolbarFragment fragment, int actionId) {
        NavigationHelper.findNavController(fragment.requireActivity(), R.id.fennoniaHomeFragment).navigate(actionId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ev_hev_fragment_toolbar_logs, container, false);
        titleView = rootView.findViewById(R.id.title);
        profileIconView = rootView.findViewById(R.id.profile_icon);
        nicknameView = rootView.findViewById(R.id.ev_hev_toolbar_nickname);
        searchInput = rootView.findViewById(R.id.ev_hev_toolbar_search_input);
        backButton = rootView.findViewById(R.id.ev_hev_back_button);
        notifyButton = rootView.findViewById(R.id.ev_hev_toolbar_notify_icon);
        settingButton = rootView.findViewById(R.id.setting_button);
        refreshButton = rootView.findViewById(R.id.update_button);
        toggleButton = rootView.findViewById(R.id.ev_hev_toolbar_toggle);
        selectCheckbox = rootView.findViewById(R.id.ev_hev_toolbar_select_checkbox);
        searchArea = rootView.findViewById(R.id.ev_hev_toolbar_search_area);
        tabArea = rootView.findViewById(R.id.ev_hev_toolbar_tab_area);
        statusIcon = rootView.findViewById(R.id.ev_hev_toolbar_status_icon);

        profileIconView.setOnClickListener(new ToolbarClickListener(this, 0));
        nicknameView.setOnClickListener(new ToolbarClickListener(this, 0));
        backButton.setOnClickListener(new ToolbarClickListener(this, 1));
        notifyButton.setOnClickListener(new ToolbarClickListener(this, 2));
        settingButton.setOnClickListener(new ToolbarClickListener(this, 3));
        selectCheckbox.setOnClickListener(new ToolbarClickListener(this, 4));
        rootView.findViewById(R.id.ev_hev_toolbar_search_button).setOnClickListener(new ToolbarClickListener(this, 5));
        toggleButton.setOnClickListener(new ToolbarClickListener(this, 6));
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });

        updateToolbarMode(DEFAULT_MODE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rider's nickname and icon are fetched again on each resume; failures keep the
        // current ones.
        UserRestAPI api = new UserRestAPI();
        api.getUsers(context, UserPreferences.getCognitoId(context), new NicknameCallback(this, context));
        api.getUserIcon(context, UserPreferences.getUserId(context), new ProfileIconCallback(this, context));
    }

    public void setTitle(int titleResId) {
        titleView.setText(titleResId);
    }

    public void setToolbarTitle(int titleResId) {
        setTitle(titleResId);
    }

    public void applyToolbarTitle(int titleResId) {
        setTitle(titleResId);
    }

    /** A screen below home: its title with the back button, the toolbar shown. */
    public void applyToolbarState(int titleResId) {
        updateToolbarMode(SUB_MODE);
        setTitle(titleResId);
        setToolbarVisible(true);
    }

    /** DEFAULT_MODE shows the home layout; any other mode the back button and title only. */
    public void updateToolbarMode(int mode) {
        toolbarType = mode;
        boolean home = mode == DEFAULT_MODE;
        backButton.setVisibility(home ? View.GONE : View.VISIBLE);
        profileIconView.setVisibility(home ? View.VISIBLE : View.GONE);
        nicknameView.setVisibility(home ? View.VISIBLE : View.GONE);
        notifyButton.setVisibility(home ? View.VISIBLE : View.GONE);
        settingButton.setVisibility(home ? View.VISIBLE : View.GONE);
        searchArea.setVisibility(View.GONE);
        selectCheckbox.setVisibility(View.GONE);
        toggleButton.setVisibility(View.GONE);
        refreshButton.setVisibility(View.GONE);
        tabArea.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        setToolbarEnabled(true);
    }

    public void setBackButtonVisible(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackVisible(boolean visible) {
        setBackButtonVisible(visible);
    }

    /** The home buttons: profile icon, nickname, bell and settings. */
    public void setHomeButtonVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        profileIconView.setVisibility(visibility);
        nicknameView.setVisibility(visibility);
        notifyButton.setVisibility(visibility);
        settingButton.setVisibility(visibility);
    }

    public void setNavigationEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
    }

    public void setToolbarVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarHidden(boolean hidden) {
        setToolbarVisible(!hidden);
    }

    /** While a request runs the screens disable every toolbar button. */
    public void setToolbarEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
        profileIconView.setEnabled(enabled);
        nicknameView.setEnabled(enabled);
        notifyButton.setEnabled(enabled);
        settingButton.setEnabled(enabled);
        refreshButton.setEnabled(enabled);
        toggleButton.setEnabled(enabled);
        selectCheckbox.setEnabled(enabled);
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTabsVisible(boolean visible) {
        tabArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The selection checkbox of the log list's selection mode. */
    public void setCheckboxAreaVisible(boolean visible) {
        selectCheckbox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The home layout's rider area (icon and nickname). */
    public void setContentVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        profileIconView.setVisibility(visibility);
        nicknameView.setVisibility(visibility);
    }

    /**
     * Shrinks (false) or grows (true) the title; at the small size the home icons go away and at
     * the large size they come back, as TextSizeAnimatorListener does.
     */
    public void animateIcons(boolean expand) {
        ValueAnimator animator = expand ? ValueAnimator.ofFloat(13f, 20f) : ValueAnimator.ofFloat(20f, 13f);
        animator.setDuration(200);
        animator.addUpdateListener(new TextSizeAnimatorListener(this, titleView, profileIconView, nicknameView, notifyButton, expand ? 0 : 1));
        animator.start();
    }

    public void addSelectionListener(SelectionListener listener) {
        if (selectionListeners == null) {
            selectionListeners = new ArrayList<>();
        }
        if (!selectionListeners.contains(listener)) {
            selectionListeners.add(listener);
        }
    }

    public void removeSelectionListener(SelectionListener listener) {
        if (selectionListeners != null) {
            selectionListeners.remove(listener);
        }
    }

    /** The checkbox click (ToolbarClickListener 4) flips the selection and then passes it on. */
    public void updateSelected(boolean selected) {
        this.selected = !selected;
        selectCheckbox.setChecked(this.selected);
    }

    /** Leaves selection mode; with showCheckbox the checkbox stays, unchecked. */
    public void resetToolbar(boolean showCheckbox) {
        selected = false;
        selectCheckbox.setChecked(false);
        selectCheckbox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
    }

    public void updateToggle(boolean state) {
        toggleButton.setVisibility(View.VISIBLE);
        toggleButton.setSelected(state);
    }

    /** The bell blinks while unread notices wait. */
    public void updateToolbarState(boolean blinkOn) {
        notifyButton.setAlpha(blinkOn ? 1.0f : 0.3f);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void removeRefreshListener(RefreshListener listener) {
        if (refreshListener == listener) {
            refreshListener = null;
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Ends the sync button's turn; the activation screens call it with false when they open. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            refreshButton.clearAnimation();
        }
    }
}
