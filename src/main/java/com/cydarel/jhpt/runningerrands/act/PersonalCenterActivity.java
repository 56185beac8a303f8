package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.fragment.RunMeFragment;

/**
 * The personal centre opened from the intra-city express screen: the same page as the "me" tab of
 * the main screen (RunMeFragment), shown on its own.
 */
public class PersonalCenterActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // After recreation the fragment manager restores RunMeFragment itself; replacing it again
        // would create a second, fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new RunMeFragment())
                    .commit();
        }
    }
}
