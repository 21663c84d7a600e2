/*
 * Shows a white alert dialog built from the argument Bundle written by AlertDialogBuilder and from
 * the custom view fields set on the instance. onViewCreated reads each value and hides the title,
 * body views, buttons and separator that have no content. It shows the icon only when an id is
 * given and adds a custom view or an inflated layout when one is supplied. With a custom layout
 * and a listener, it also fills a list of unregistered vehicles held by the listener's fragment.
 * Both buttons are then wired to DialogButtonClickListener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.r0_2;

import androidx.appcompat.content.res.AppCompatResources;
import app.callback.FragmentCallback;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;

/**
 * Alert dialog with a title, an icon (opt.), body text (opt.) and 2 buttons.
 */
public final class AlertDialogFragment extends BaseListenerDialogFragment {

  /**
   * Set by AlertDialogBuilder.build(). It takes precedence over customViewLayoutId when both are
   * set.
   */
  public View customView;
  public Integer customViewLayoutId;
  /**
   * Its value must hold the fragment that owns the unregistered vehicle list, as onViewCreated
   * uses it below.
   */
  public FragmentCallback customViewListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.WhiteCustomDialog);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fennonia_dialog_white_alert, container);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    TextView title = view.findViewById(uk.co.chrisjenx.calligraphy.R.id.title);
    ImageView titleIcon = view.findViewById(R.id.title_icon);
    TextView bodyText = view.findViewById(R.id.body_text);
    TextView bodyTextWithIcon = view.findViewById(R.id.body_text_without_bottom_margin);
    TextView positiveButton = view.findViewById(R.id.positive_button);
    TextView negativeButton = view.findViewById(R.id.negative_button);
    View vertLineHorizontalLine = view.findViewById(R.id.separator_vertical_line);
    ViewGroup customViewContainer = view.findViewById(R.id.customViewContentainer);

    // get and set view values
    String titleText = getArguments().getString("BUNDLE_TITLE_KEY");
    // -1 means no icon, which matches the builder writing this key only when an icon is set.
    int iconId = getArguments().getInt("BUNDLE_ICON_KEY", -1);
    String bodyTextStr = getArguments().getString("BUNDLE_BODY_KEY");
    String bodyTextWithIconStr = getArguments().getString("BUNDLE_BODY_WITH_ICON_KEY");
    boolean isPositiveButtonVisible = getArguments()
            .getBoolean("BUNDLE_IS_SHOW_POSITIVE_BUTTON", false);
    boolean isNegativeButtonVisible = getArguments()
            .getBoolean("BUNDLE_IS_SHOW_NEGATIVE_BUTTON", false);
    // Missing label keys fall back to the common positive and negative strings.
    int positiveButtonLabel = getArguments()
            .getInt("BUNDLE_POSITIVE_BUTTON_LABEL_KEY",
                    R.string.common_dialog_positive_button);
    int negativeButtonLabel = getArguments()
            .getInt("BUNDLE_NEGATIVE_BUTTON_LABEL_KEY",
                    R.string.common_dialog_negative_button);

    // display for title or icon
    title.setVisibility(titleText != null ? View.VISIBLE : View.GONE);
    if (titleText != null) {
      title.setText(titleText);
    }

    // The icon view is only ever made visible here, so without an icon it keeps the visibility set
    // in the layout.
    if (iconId != -1) {
      titleIcon.setVisibility(View.VISIBLE);
      titleIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), iconId));
    }

    // display for buttons
    if (!isPositiveButtonVisible) {
      positiveButton.setVisibility(View.GONE);
    }

    if (!isNegativeButtonVisible) {
      negativeButton.setVisibility(View.GONE);
    }

    // The separator shows only when both buttons are visible. For example, a dialog with only a
    // positive button hides it.
    if (!isPositiveButtonVisible || !isNegativeButtonVisible) {
      vertLineHorizontalLine.setVisibility(View.GONE);
    }

    // display for body
    bodyText.setVisibility(bodyTextStr != null ? View.VISIBLE : View.GONE);
    bodyText.setText(bodyTextStr == null ? "" : bodyTextStr);

    bodyTextWithIcon.setVisibility(bodyTextWithIconStr != null ? View.VISIBLE : View.GONE);
    bodyTextWithIcon.setText(bodyTextWithIconStr == null ? "" : bodyTextWithIconStr);

    positiveButton.setText(positiveButtonLabel);
    negativeButton.setText(negativeButtonLabel);

    // A ready-made customView wins, and customViewLayoutId is used only when customView is null.
    if (customView != null) {
      customViewContainer.setVisibility(View.VISIBLE);
      customViewContainer.addView(customView,
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT));
    } else if (customViewLayoutId != null) {
      customViewContainer.setVisibility(View.VISIBLE);
      // View.inflate with a parent attaches the layout to customViewContainer and returns that
      // container, so the list view is looked up inside it.
      View view2 = View.inflate(requireContext(),
              customViewLayoutId, customViewContainer);
      FragmentCallback listener = customViewListener;
      // Without a listener, the layout is shown as inflated and no list data is bound.
      if (listener != null) {
        // bind the unregistered vehicle list of the owning fragment to the inflated layout
        ListView listView = view2.findViewById(R.id.ev_hev_listview_bluetooth_adress_unregister);
        // The listener's fragment must be an FennoniaAddNewVehicleFragment and the inflated layout
        // must contain the unregister list view, or the cast and the ListView calls fail.
        FennoniaAddNewVehicleFragment fragment = (FennoniaAddNewVehicleFragment) listener.value;
        fragment.listView = listView;
        listView.setOnItemClickListener(new r0_2(fragment, 3));
        // Rows come from the fragment's deviceItems, with each entry's "NickName" value
        // shown in the nickname view.
        SimpleAdapter adapter = new SimpleAdapter(fragment.getContext(), fragment.deviceItems,
                R.layout.ev_hev_unregister_bike_select_entry_item, new String[]{"NickName"},
                new int[]{R.id.nickname});
        fragment.listView.setAdapter(adapter);
      }
    }
    // Listeners are attached last, after every view is set up, with 0 for the positive button and
    // 1 for the negative button.
    positiveButton.setOnClickListener(
            new DialogButtonClickListener(this, 0));
    negativeButton.setOnClickListener(
            new DialogButtonClickListener(this, 1));
  }
}
