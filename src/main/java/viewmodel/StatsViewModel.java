package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the statistics screen (kind 21): its pages post here the period whose total
 * distance the rider asked to see, and the screen observes it (LiveDataObserver 0).
 */
public class StatsViewModel extends ViewModel {
    public final int kind;
    public final MutableLiveData<Object> statusUpdate = new MutableLiveData<>();

    public StatsViewModel(int kind) {
        this.kind = kind;
    }
}
