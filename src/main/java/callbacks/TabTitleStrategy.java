package callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the tabs that TabLayoutMediator creates. Kinds 26 (the notice screen) and 24 (its EV/HEV twin) take each tab's
 * title from the string id at its position.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final int[] titles;

    public TabTitleStrategy(int kind, int[] titles) {
        this.kind = kind;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 24:
            case 26:
            default:
                tab.setText(titles[position]);
                break;
        }
    }
}
