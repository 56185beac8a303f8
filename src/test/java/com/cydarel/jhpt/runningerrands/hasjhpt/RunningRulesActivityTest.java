/*
 * Routes one cancel rule and one damage-compensation entry for RunningRulesActivity, then waits
 * until each list shows its single row. It checks the damage title, that a rule row shows
 * deliveryName directly followed by orderTypeDesc, and that the compensation row shows
 * compensateDesc.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RunningRulesActivityTest extends AppTest {

    @Test
    public void showsTheCancelRulesAndTheCompensation() {
        backend.route("delivery/order/cancel/rule/V3", "{\"cancelRuleResList\":[{\"deliveryName\":\"快送A\",\"orderTypeDesc\":\"即时单\","
                + "\"timeNodeDesc\":\"接单后5分钟\",\"deductionMoneyDesc\":\"扣2元\"}],\"deliveryDamageCargoTitle\":\"货损赔付\","
                + "\"deliveryDamageCargoDescResList\":[{\"deliverySupplier\":\"快送A\",\"compensateDesc\":\"最高赔付500元\"}]}");
        RunningRulesActivity activity = Robolectric.buildActivity(RunningRulesActivity.class).setup().get();
        RecyclerView rules = activity.findViewById(R.id.cancelrule_recy);
        RecyclerView damage = activity.findViewById(R.id.damage_recy);
        // Both lists are filled from the one reply, and the test waits on both so that neither is
        // read empty.
        waitFor(() -> rules.getChildCount() == 1 && damage.getChildCount() == 1);

        assertEquals("货损赔付", ((TextView) activity.findViewById(R.id.cargoTitle_tv)).getText().toString());
        // The two fields are joined with no separator, so "快送A" plus "即时单" becomes "快送A即时单".
        assertEquals("快送A即时单", ((TextView) rules.getChildAt(0).findViewById(R.id.orderTypeDesc_tv)).getText().toString());
        assertEquals("最高赔付500元", ((TextView) damage.getChildAt(0).findViewById(R.id.compensateDesc_tv)).getText().toString());
    }
}
