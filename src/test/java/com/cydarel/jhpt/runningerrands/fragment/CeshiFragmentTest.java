package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CeshiFragmentTest extends AppTest {

    @Test
    public void makesOnePagedListPerStatus() {
        backend.route("open/order/status/count/v2", OrderFragmentTest.COUNTS);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CeshiFragment fragment = new CeshiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewPager pager = fragment.getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(1, backend.requests("open/order/status/count/v2").size());
    }
}
