package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

/**
 * Test host of the engine screens: MainActivity's toolbar, footer and navigation host (the nav_main graph
 * under the ids homeFragment / renbeRiaListFragment) without its home screen, started at the
 * destination named by the "start" extra.
 */
public class LogScreenHost extends AppCompatActivity {

    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout toolbar = new FrameLayout(this);
        toolbar.setId(R.id.toolbar_fragment);
        FrameLayout wrapper = new FrameLayout(this);
        wrapper.setId(R.id.renbeRiaListFragment);
        FrameLayout host = new FrameLayout(this);
        host.setId(R.id.homeFragment);
        wrapper.addView(host);
        FrameLayout footer = new FrameLayout(this);
        footer.setId(R.id.footer_fragment);
        root.addView(toolbar);
        root.addView(wrapper, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(footer);
        setContentView(root);

        NavHostFragment navHost = new NavHostFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.toolbar_fragment, new ToolbarFragment())
                .add(R.id.footer_fragment, new FooterFragment())
                .add(R.id.homeFragment, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow();
        navController = navHost.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_main);
        graph.setStartDestination(getIntent().getIntExtra("start", R.id.renbeRiaListFragment));
        navController.setGraph(graph, getIntent().getBundleExtra("args"));
        androidx.navigation.Navigation.setViewNavController(wrapper, navController);
    }
}
