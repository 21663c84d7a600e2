package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * One walkthrough page (SectionsPagerAdapter): shows the text of page "section_number", 1 to 3.
 * The picture and the button below the pager belong to WalkThroughActivity.
 */
public final class SectionFragment extends Fragment {

    private static final int[] PAGE_TEXTS = {
            R.string.walk_section_text_1, R.string.walk_section_text_2, R.string.walk_section_text_3};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_walk_section, container, false);
        int section = getArguments() == null ? 1 : getArguments().getInt("section_number", 1);
        TextView text = root.findViewById(R.id.walk_section_text);
        text.setText(PAGE_TEXTS[Math.max(0, Math.min(PAGE_TEXTS.length - 1, section - 1))]);
        return root;
    }
}
