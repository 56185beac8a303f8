/*
 * Drives the home tab of MainActivity's pager: homeTab signs in, builds MainActivity and takes the
 * first page's view from the pager's adapter. Each test then routes backend replies, waits for the
 * asynchronous loads, and checks the rendered sender, location text and map, along with the
 * activity each tap starts. The location set on LocationClient is static and shared, so the @After
 * method clears it after every test.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.IdentitySwitchActivity;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.runningerrands.act.BecomeAgentActivity;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.NewOrderActivity;
import com.cydarel.jhpt.runningerrands.act.StoreInviteActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewMyAddressActivity;

import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;

/** The store's home tab (MainActivity's first tab): sender, receiver entry, map, banner, buttons. */
@RunWith(RobolectricTestRunner.class)
public class RunErrandsHomeFragmentTest extends AppTest {
    /**
     * Set by homeTab and passed to started, so homeTab must run before any started check in a
     * test.
     */
    private MainActivity main;

    /**
     * Returns the first page's view from the adapter after setup() has run the activity lifecycle.
     * session(1) is called first so that the activity is created under that session.
     */
    private View homeTab() {
        session(1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.fragment2_vp);
        return ((MainFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    @After
    public void noLocation() {
        // Clears the injected location to null so that a later test does not see the position set
        // here.
        LocationClient.setStandInLocation(null);
    }

    @Test
    public void showsTheSenderAndTheReceiverEntryStartsANewOrder() {
        // One sender is returned. The request recorded for this route is also read later for its
        // checkStatus query parameter.
        backend.route("delivery/address", "[{\"id\":\"a1\",\"shopAddress\":\"杭州市西湖区文三路\",\"shopAddressDetail\":\"100号\","
                + "\"contactName\":\"王店长\",\"contactPhone\":\"13800000000\"}]");
        // Latitude 30.27 is asserted later as the map's target, and city plus district form the
        // location tip text.
        BDLocation here = new BDLocation();
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setCity("杭州市");
        here.setDistrict("西湖区");
        LocationClient.setStandInLocation(here);
        View home = homeTab();
        // The address reply arrives asynchronously. Asserting before the sender block is visible
        // would read the layout's default state.
        waitFor(() -> home.findViewById(R.id.fahuo_lin).getVisibility() == View.VISIBLE);

        // The address is shopAddress followed by shopAddressDetail with no separator. The contact
        // line is the name, two spaces, then the phone.
        assertEquals("杭州市西湖区文三路100号", text(home, R.id.shopAddress));
        assertEquals("王店长  13800000000", text(home, R.id.contactInfo));
        assertEquals(View.GONE, home.findViewById(R.id.fahuotip_tv).getVisibility());
        // The regex replaces the whole query with the one digit after checkStatus=, giving "2"
        // here. If the parameter were missing, the query would come back unchanged and the
        // assertion would fail.
        assertEquals("2", backend.requests("delivery/address").get(0).query.replaceAll(".*checkStatus=(\\d).*", "$1"));
        assertEquals("当前位置：杭州市西湖区", text(home, R.id.map_tip_tv));
        // A tolerance of 1e-9 compares the double latitude exactly enough without requiring bit
        // equality.
        assertEquals(30.27, ((MapView) home.findViewById(R.id.bmapView)).getMap().getMapStatus().target.latitude, 1e-9);

        click(home.findViewById(R.id.receiving_lin));
        started(main, NewOrderActivity.class);
    }

    @Test
    public void withoutASenderItAsksForOneAndItsButtonsOpenTheirScreens() {
        // An empty list means there is no sender, which makes the fahuotip_tv prompt visible.
        backend.route("delivery/address", "[]");
        // The cached ad picture and its jump code "qb" are stored before the tab is built. The
        // banner check at the end shows that picture and expects "qb" to open MoneyActivity.
        MainApplication.mSpUtils.putString("picture", "http://img.example/ad.png");
        MainApplication.mSpUtils.putString("jumpUrl", "qb");
        View home = homeTab();
        // This waits only until the request is sent; idle() then lets the reply's UI update run
        // before visibility is read.
        waitFor(() -> !backend.requests("delivery/address").isEmpty());
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.fahuotip_tv).getVisibility());

        // Each row pairs a view id with the activity that tapping it must start. The loop taps
        // them in order on the same tab.
        Object[][] buttons = {
                {R.id.fahuotip_tv, NewMyAddressActivity.class}, {R.id.setnewaddress_tv, NewMyAddressActivity.class},
                {R.id.tv_rt_title, NewExpressRecordActivity.class}, {R.id.become_img, BecomeAgentActivity.class},
                {R.id.animation_view, StoreInviteActivity.class}, {R.id.store_lin, IdentitySwitchActivity.class},
                {R.id.kefu_btn, CustomerServiceActivity.class}};
        for (Object[] button : buttons) {
            click(home.findViewById((Integer) button[0]));
            started(main, (Class<?>) button[1]);
        }
        // The banner is the cached ad; tapping it follows the ad's jump rule.
        RecyclerView banner = home.findViewById(R.id.banner_recy);
        // Exactly one banner child is expected, matching the single cached picture.
        waitFor(() -> banner.getChildCount() == 1);
        banner.getChildAt(0).findViewById(R.id.image_view).performClick();
        started(main, MoneyActivity.class);
    }
}
