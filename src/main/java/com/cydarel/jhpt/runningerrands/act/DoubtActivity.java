/*
 * Lets the user raise a complaint about one delivery. init() shows the delivery details passed in,
 * wires the copy and dial actions and builds a three-column grid of complaint types. It then calls
 * complainttype() to fill the grid from the backend. A tap on a type stores its code and name, the
 * text box keeps complaintContent, and the confirm button checks these before complaint() sends
 * them with the order id. On success the backend's message is shown and the screen closes; if
 * either request fails, its error text is shown and the screen stays.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.CancelTypeModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.adapter.CancelListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A question about one delivery, opened from its details: the delivery platform, its delivery
 * number (to copy), its service hours and phone (to call), and a complaint to send: a type from
 * the backend's list and, for the type "其他", a reason of up to 200 characters.
 * Extras: title (the platform), thirdPartyOrderNo, supportDate, phonekefu, orderId.
 */
public class DoubtActivity extends BaseActivity {
    private BaseAllPresenterImpl baseAllPresenter;
    private String orderId;
    private String thirdPartyOrderNo;
    private String phonekefu;
    private final List<CancelTypeModel> complaintModel = new ArrayList<>();
    private CancelListAdapter complaintAdapter;
    /**
     * Set together with complainttypeName by a tap on a type: the type's code as text. Both stay
     * null until the user picks a type.
     */
    private String deliveryComplaintType;
    private String complainttypeName;
    /**
     * Last accepted text, at most 200 characters. It is null until the user types and is passed on
     * as null in that case.
     */
    private String complaintContent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_doubt;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RelativeLayout rlyTitle = findViewById(R.id.rly_title);
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.tv_title)).setText("有疑问");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        orderId = getIntent().getStringExtra("orderId");
        thirdPartyOrderNo = getIntent().getStringExtra("thirdPartyOrderNo");
        phonekefu = getIntent().getStringExtra("phonekefu");
        String title = getIntent().getStringExtra("title");
        String supportDate = getIntent().getStringExtra("supportDate");

        ((TextView) findViewById(R.id.pingtai_txt)).setText(StringUtils.isEmpty(title) ? "--" : title);
        ((TextView) findViewById(R.id.thirdPartyOrderNo_txt)).setText(StringUtils.isEmpty(thirdPartyOrderNo) ? "--" : thirdPartyOrderNo);
        ((TextView) findViewById(R.id.supportDate_tv)).setText(StringUtils.isEmpty(supportDate) ? "--" : supportDate);
        ((TextView) findViewById(R.id.kefuphone_tv)).setText(StringUtils.isEmpty(phonekefu) ? "--" : phonekefu);

        // Copies the delivery number only when there is one; otherwise a toast says there is none.
        findViewById(R.id.cope_txt).setOnClickListener(v -> {
            if (!StringUtils.isEmpty(thirdPartyOrderNo)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(thirdPartyOrderNo);
                showtoas("复制成功");
            } else {
                showtoas("无运力单号");
            }
        });
        findViewById(R.id.phoneCall_rel).setOnClickListener(v -> {
            if (!StringUtils.isEmpty(phonekefu)) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the call to
                // the user. With no number, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phonekefu));
                startActivity(intent);
            }
        });

        RecyclerView worecord_recy = findViewById(R.id.worecord_recy);
        worecord_recy.setLayoutManager(new GridLayoutManager(this, 3));
        complaintAdapter = new CancelListAdapter(this, complaintModel);
        // -1 leaves every type unselected until the first tap.
        complaintAdapter.setpositon(-1);
        complaintAdapter.setOnItemClickListener(new CancelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CancelListAdapter.ViewName viewName, int position) {
                // Example: tapping the item whose type is 3 sets deliveryComplaintType to "3" and
                // keeps its desc for the check on confirm. The full redraw then moves the
                // highlight to that item.
                deliveryComplaintType = String.valueOf(complaintModel.get(position).getType());
                complainttypeName = complaintModel.get(position).getDesc();
                complaintAdapter.setpositon(position);
                complaintAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view) {
            }
        });
        worecord_recy.setAdapter(complaintAdapter);

        EditText complaint_edit = findViewById(R.id.complaint_edit);
        TextView cancelreason_tv = findViewById(R.id.cancelreason_tv);
        complaint_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 200 characters only a toast appears: the counter and complaintContent keep
                // the last text of 200 or fewer. For example, typing a 201st character leaves the
                // first 200 in complaintContent.
                if (s.length() > 200) {
                    showtoas("最多输入200个字");
                } else {
                    cancelreason_tv.setText(s.length() + "/200");
                    complaintContent = s.toString();
                }
            }
        });
        findViewById(R.id.ok_tv).setOnClickListener(v -> {
            // Checks run in order: a type first, then a reason only when the type's desc is 其他.
            // Deleting all the text sets complaintContent to an empty string, which also blocks
            // that case.
            if (StringUtils.isEmpty(complainttypeName)) {
                showtoas("请选择投诉类型");
                return;
            }
            if (complainttypeName.equals("其他") && StringUtils.isEmpty(complaintContent)) {
                showtoas("请输入投诉原因");
                return;
            }
            complaint(complaintContent, deliveryComplaintType, orderId);
        });
        complainttype();
    }

    private void complainttype() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Called once from init(). The list is cleared before refilling, so it holds only the
        // latest answer.
        baseAllPresenter.complainttype(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                JSONArray array = JSONArray.parseArray(data.getData().toString());
                complaintModel.clear();
                for (int i = 0; i < array.size(); i++) {
                    // Each array element is turned back into JSON text and parsed with fastjson
                    // into a CancelTypeModel.
                    complaintModel.add(JSON.parseObject(((JSONObject) array.get(i)).toJSONString(), CancelTypeModel.class));
                }
                // setData receives the same list the adapter was created with, and the redraw
                // shows the new types.
                complaintAdapter.setData(complaintModel);
                complaintAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private void complaint(String content, String complaintType, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("complaintContent", content);
        map.put("deliveryComplaintType", complaintType);
        map.put("orderId", orderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The reason, type code and order id go out together with the saved token under
        // Authorization.
        baseAllPresenter.complaint(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                showtoas(data.getMessage());
                finish();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
}
