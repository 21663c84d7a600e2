package rankinglistener;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply of one ranking request (RankingFragment.fetchRanking): its records join the pager's items;
 * when the last request in flight ends the progress overlay goes.
 */
public final class RankingCallback extends ErrorHandlingCallback<StatsRestAPI.GetRankingResponse> {
    public final RankingFragment fragment;

    public RankingCallback(RankingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatsRestAPI.GetRankingResponse> call, Response<StatsRestAPI.GetRankingResponse> response) {
        super.onResponse(call, response);
        StatsRestAPI.GetRankingResponse body = response.body();
        if (response.isSuccessful() && body != null && body.record != null) {
            fragment.adapter.items.addAll(Arrays.asList(body.record));
        }
        finish();
    }

    @Override
    public void onFailure(Call<StatsRestAPI.GetRankingResponse> call, Throwable t) {
        super.onFailure(call, t);
        finish();
    }

    private void finish() {
        fragment.pendingRequests--;
        fragment.adapter.notifyDataSetChanged();
        if (fragment.pendingRequests <= 0 && fragment.progressView != null) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
