/*
 * Shows the user's total ride distance as a list of distance categories in a RecyclerView and a
 * pie chart for the selected category. The data is requested through postStatistics in
 * onCreateView when a network is active, and PostStatisticsCallback receives this fragment. The
 * items list, adapter and pieChartAdapter are the state that the row click handler reads, and
 * buildDistanceText formats a total into a styled heading, number and unit. onCreate registers a
 * back-press callback tied to this fragment's lifecycle, while onDestroyView and onDetach drop
 * view and context references, so context-based helpers must run between onAttach and onDetach.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.statistics;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.activity.f0_2;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.e_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import decoration.DividerUtils;

import listeners.DistanceClickListener;
import listeners.PostStatisticsCallback;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;

import brand.BrandUtils;
import brand.MachineModel;

import adapters.TotalDistanceAdapter;

import app.support3.UserPreferences;
import app.support3.UnitUtils;

import dialog.AlertDialogFragment;

public class StatisticsTotalDistanceFragment extends BaseFragment {
    public Context context;
    public View rootView, progressView, whiteBg, pieChartBg;
    public RecyclerView recyclerView;
    public TotalDistanceAdapter adapter;
    /**
     * Final list that the click handler indexes by adapter position; it is never reassigned, only
     * its contents can change.
     */
    public final ArrayList<DistanceCategory.Category> items = new ArrayList<>();
    public PieChart pieChart;
    public e_2 pieChartAdapter;
    /**
     * Index of the item the chart shows; it starts at 0, so tapping item 0 before any other row
     * does not update the chart.
     */
    public int selectedIndex = 0;
    public AlertDialogFragment messageDialog;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering with this fragment as lifecycle owner keeps the back callback active only
        // while the fragment is started and removes it when the fragment is destroyed; with no
        // activity nothing is registered.
        ComponentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // 戻るキーのコールバックを登録
        activity.getOnBackPressedDispatcher().addCallback(this, new f0_2(3, this));
    }

    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_statistics_total_ride_distance, container, false);

        progressView = rootView.findViewById(R.id.total_distance_statistics_progress_with_background);
        whiteBg = rootView.findViewById(R.id.total_distance_statistics_white_bg);
        pieChartBg = rootView.findViewById(R.id.total_distance_statistics_pie_chart_bg);
        // Only the Bimota brand shows the extra white and pie chart backgrounds.
        if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
            whiteBg.setVisibility(View.VISIBLE);
            pieChartBg.setVisibility(View.VISIBLE);
        }

        // アダプターを生成
        adapter = new TotalDistanceAdapter(context, position -> {
            // A tap on a different row records its position and builds a PieEntryList from that
            // item's description, travel distance, other-description and other distance. A tap on
            // the selected row does nothing. items must already hold an entry at that position.
            if (selectedIndex != position) {
                selectedIndex = position;
                PieEntryList entryList = new PieEntryList(
                        items.get(position).description(),
                        items.get(position).distance_travel(),
                        items.get(position).distance_other_description(),
                        items.get(position).distance_other());
                // 円グラフ更新
                pieChartAdapter.f(entryList);
            }
        });
        // Linear layout with a divider and no item animator, so rows change without animation.
        recyclerView = rootView.findViewById(R.id.total_distance_statistics_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; rows appear only once a list is submitted elsewhere.
        adapter.submitList(new ArrayList<>(), null);

        // 区切り線を追加
        recyclerView.addItemDecoration(DividerUtils.createDivider(getActivity()));
        // アニメーションをオフ
        recyclerView.setItemAnimator(null);
        // adapterをセット
        recyclerView.setAdapter(adapter);

        // PieChart初期化
        pieChart = rootView.findViewById(R.id.total_distance_statistics_pie_chart);
        // PieChartを非表示にする
        pieChart.setVisibility(View.INVISIBLE);

        Button btnDownload = rootView.findViewById(R.id.btn_total_distance_statistics);
        // The download button uses mode 0; the error dialog's button uses mode 1 of the same
        // listener class.
        btnDownload.setOnClickListener(new DistanceClickListener(this, 0));

        // Any exception, including a null connectivity service, counts as offline;
        // getActiveNetworkInfo returns null when nothing is active.
        boolean isConnected = false;
        try {
            // ネットワーク 接続チェック
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                isConnected = info.isConnected();
            }
        } catch (Exception e) {
            isConnected = false;
        }

        // When offline, the error dialog is shown and the request is skipped, leaving the list
        // empty and the chart invisible.
        if (!isConnected) {
            showErrorDialog(R.string.motorcycle_pairing_msg_network_disconnected);
        } else {
            // 総合統計情報を取得
            String userId = UserPreferences.getUserId(context);
            String disp_distance_unit = UnitUtils.getSpeedUnitLabel();

            // The request body carries only the user id and the unit label from getSpeedUnitLabel.
            StatsRestAPI.PostStatistics args = new StatsRestAPI.PostStatistics();
            args.userID = userId;
            args.disp_distance_unit = disp_distance_unit;

            //総合統計リクエスト
            final StatsRestAPI api = new StatsRestAPI();
            // The progress view is shown before the request; this method never hides it.
            progressView.setVisibility(View.VISIBLE);
            api.postStatistics(context, args, new PostStatisticsCallback(this, context));
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            // Only the title is set here; the toolbar's back button visibility is left as it is.
            toolbarFragment.applyToolbarState(R.string.toolbar_title_vehicle_info_statistics);
        }

        fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        // This cast assumes the footer slot holds a FooterFragment; any other type throws
        // ClassCastException.
        FooterFragment footerFragment = (FooterFragment) fragment;
        footerFragment.animateFooter(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        progressView = null;
        adapter = null;
        recyclerView = null;
        // The fields of pieChartAdapter are cleared and dropped before the reference itself, so
        // nothing from the destroyed view is kept through it.
        if (pieChartAdapter != null) {
            pieChartAdapter.i_2.clear();
            pieChartAdapter.i_2 = null;
            pieChartAdapter.j_2 = null;
            pieChartAdapter.c = null;
            pieChartAdapter.k = null;
            pieChartAdapter = null;
        }
        if (pieChart != null) {
            // clear and invalidate empty the chart and redraw it before its child views are
            // removed.
            pieChart.clear();
            pieChart.invalidate();
            pieChart.removeAllViews();
            pieChart = null;
        }
        // Only the reference is dropped; the dialog itself is not dismissed here.
        messageDialog = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context = null;
    }

    public final void showErrorDialog(int resId) {
        // 一つ前のモーダルダイアログを非表示
        if (messageDialog != null && messageDialog.getShowsDialog()) {
            messageDialog.dismiss();
        }

        // モーダルダイアログ表示
        String msg = context.getString(resId);
        messageDialog = new AlertDialogFragment(
                null,
                null,
                msg,
                null,
                false,
                true,
                null,
                null,
                null,
                new DistanceClickListener(this, 1),
                true);
        messageDialog.customView = null;
        messageDialog.entryLayoutId = null;
        messageDialog.entryClickListener = null;
        // Not cancelable, so back presses and outside taps do not close it; its button goes to
        // DistanceClickListener mode 1.
        messageDialog.setCancelable(false);
        messageDialog.title = null;
        messageDialog.message = msg;
        messageDialog.detail = null;
        // モーダルダイアログ表示
        messageDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Builds three lines of styled text: the heading at 0.75x size, the number at 1.75x with
     * locale grouping, then the unit label at 1x. Each part has its own theme colour attribute and
     * font. The value is formatted as given, with no unit conversion; for example, 12345 becomes
     * 12,345 in an English locale and 12.345 in a German one.
     */
    public final SpannableStringBuilder buildDistanceText(int totalMeter) {

        //　総走行距離をロケール表記に合わせてフォーマット
        int distance_travel = totalMeter;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // 総走行距離見出し
        SpannableString ss = new SpannableString(context.getText(R.string.statistics_total_ride_distance) + "\n");
        ss.setSpan(new RelativeSizeSpan(0.75f), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(BrandUtils.resolveColor(context, R.attr.StatisticsTotalDistanceTextColor)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typeface = context.getResources().getFont(R.font.noto_sans_jp_regular);
        ss.setSpan(new TypefaceSpan(typeface), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserting at length() appends the text and keeps the spans set on ss.
        stringBuilder.insert(stringBuilder.length(), ss);

        // 総走行距離数値
        ss = new SpannableString(String.format(Locale.getDefault(), "%,d", distance_travel) + "\n");
        ss.setSpan(new RelativeSizeSpan(1.75f), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(BrandUtils.resolveColor(context, R.attr.StatisticsTotalDistanceValueColor)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The number's font depends on the brand: Bimota uses the extra-bold Roboto face, other
        // brands a different regular face.
        if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
            typeface = context.getResources().getFont(R.font.roboto_extra_bold);
        } else {
            typeface = context.getResources().getFont(R.font.kawasaki_type_002_regular);
        }
        ss.setSpan(new TypefaceSpan(typeface), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.insert(stringBuilder.length(), ss);

        // 総走行距離単位
        SpannableString unit = new SpannableString(UnitUtils.getSpeedUnitLabel());
        unit.setSpan(new RelativeSizeSpan(1f), 0, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        unit.setSpan(new ForegroundColorSpan(BrandUtils.resolveColor(context, R.attr.StatisticsTotalDistanceUnitColor)), 0, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        typeface = context.getResources().getFont(R.font.noto_sans_jp_regular);
        unit.setSpan(new TypefaceSpan(typeface), 0, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The unit line has no trailing newline, so the text ends right after the label.
        stringBuilder.insert(stringBuilder.length(), unit);

        return stringBuilder;
    }

}
