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
import app.notice.NoticeKind;

import ea.NotificationType;

import io.realm.RealmModel;
import io.realm.Sort;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;

/**
 * A tab of the notification screen (NotificationPagerAdapter): notices (NoticeListFragment) or
 * messages (MessageListFragment). Each time it is shown it fetches its list page by page (fetch());
 * the callback stores the records in the tab's table, and the list shows the stored rows, newest
 * first. A row opens the text or the web detail screen with the row's id.
 */
public abstract class NotificationListFragment extends Fragment {
    public Context context;
    /** Open while the view exists; null after it is destroyed, which ends a running fetch. */
    public RenbeRiaRepository repository;
    /** Stored rows after the last completed fetch. */
    public int itemCount;
    /** The records of every page of the running fetch. */
    public final ArrayList loadedRecords = new ArrayList();
    public View progressView;
    public View emptyView;
    /** Kept when the view is destroyed: a refresh the loader posted before (RunnableTask 22/21) still calls it. */
    public MultiViewAdapter adapter;
    /** The adapter mode of the rows, the table listed, the detail's type and its id argument. */
    private final int adapterMode;
    private final Class<? extends RealmModel> table;
    private final NotificationType type;
    private final String idKey;

    protected NotificationListFragment(int adapterMode, Class<? extends RealmModel> table, NotificationType type, String idKey) {
        this.adapterMode = adapterMode;
        this.table = table;
        this.type = type;
        this.idKey = idKey;
    }

    /** Requests the first page of the tab's list; its callback stores the rows. */
    protected abstract void fetch();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fennonia_notification_list, container, false);
        context = getContext();
        repository = new RenbeRiaRepository(0);
        progressView = root.findViewById(R.id.notificationListProgressBar);
        emptyView = root.findViewById(R.id.notificationListEmpty);
        // items holds the screen that opens a detail.
        adapter = new MultiViewAdapter(adapterMode);
        adapter.context = context;
        adapter.items = this;
        adapter.data = repository.realm.where(table).sort("applyTime", Sort.DESCENDING).findAll();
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
        fetch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    /** Opens the stored row id in the text or the web detail screen. */
    public void openDetail(String id, ContentType category) {
        Bundle args = new Bundle();
        // The engine hub's detail screens read the kind as app.notice.NoticeKind, the EV ones as
        // ea.NotificationType (the same two values).
        args.putSerializable("type", getActivity() instanceof MainActivity ? NoticeKind.valueOf(type.name()) : type);
        args.putString(idKey, id);
        NavHostFragment.findNavController(this).navigate(category == ContentType.WEB
                ? R.id.fennoniaNotificationDetailWebFragment : R.id.fennoniaNotificationDetailTextFragment, args);
    }
}
