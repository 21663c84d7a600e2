package app.notification.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.database.RenbeRiaRepository;
import app.list.MultiViewAdapter;
import app.notice.ContentType;
import app.support3.UserPreferences;

import ea.NotificationType;

import io.realm.Sort;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import vehicle.Bookmark;

/**
 * The message tab of the notification screen (second page of NotificationPagerAdapter). Each time
 * it is shown it fetches the user's messages page by page through MessageListCallback, which stores
 * them as Bookmark rows; the list shows the stored rows, newest first.
 */
public final class MessageListFragment extends Fragment {
    public Context context;
    /** Open while the view exists; null after it is destroyed, which ends a running fetch. */
    public RenbeRiaRepository repository;
    /** Stored messages after the last completed fetch. */
    public int itemCount;
    /** The records of every page of the running fetch. */
    public final ArrayList loadedRecords = new ArrayList();
    public View progressView;
    public View emptyView;
    public MultiViewAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fennonia_notification_list, container, false);
        context = getContext();
        repository = new RenbeRiaRepository(0);
        progressView = root.findViewById(R.id.notificationListProgressBar);
        emptyView = root.findViewById(R.id.notificationListEmpty);
        // Mode 4 lists Bookmarks; items holds the screen that opens a detail.
        adapter = new MultiViewAdapter(4);
        adapter.context = context;
        adapter.items = this;
        adapter.data = repository.realm.where(Bookmark.class).sort("applyTime", Sort.DESCENDING).findAll();
        RecyclerView list = root.findViewById(R.id.notificationList);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadedRecords.clear();
        progressView.setVisibility(View.VISIBLE);
        new UserRestAPI().getUserMessagesList(context, UserPreferences.getUserId(context), null, new MessageListCallback(this, context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        if (repository != null) {
            repository.close();
            repository = null;
        }
    }

    public void showError(int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showEmptyView(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Opens the stored message messageId in the text or the web detail screen. */
    public void openDetail(String messageId, ContentType category) {
        Bundle args = new Bundle();
        args.putSerializable("type", NotificationType.MESSAGE);
        args.putString("messageID", messageId);
        NavHostFragment.findNavController(this).navigate(category == ContentType.WEB
                ? R.id.fennoniaNotificationDetailWebFragment : R.id.fennoniaNotificationDetailTextFragment, args);
    }
}
