/*
 * Lets the user edit a list of from/to text-replacement pairs for goods and submit it to the
 * delivery-setting endpoint. init parses any pairs passed in the intent as JSON into
 * textSubBeanList, and both the activity and the inner adapter work on that list. The adapter's
 * text watchers write typed text back into the beans, the add action appends a blank pair and the
 * delete icon removes one. The confirm action rejects the list while any pair has an empty side;
 * otherwise it posts the list with the stored token and closes the screen on success.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.TextSubBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品文字替换页面
 */

public class TextSubActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.textsub_recy)
    RecyclerView textsub_recy;
    /**
     * Attached to this activity in init and used by postSetting to send the submit request.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Starts empty, so a missing or empty extra gives an empty list; it is replaced when a JSON
     * list arrives.
     */
    private List<TextSubBean> textSubBeanList = new ArrayList<>();
    private String goodsReplaceList;
    private SubListAdapter adapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_text_sub;
    }

    @Override
    public void init(Bundle bundle) {
        // Moves the title bar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("商品文本替换");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("添加");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        goodsReplaceList = getIntent().getStringExtra("goodsReplaceList");
        if (!StringUtils.isEmpty(goodsReplaceList)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // TextSubBean objects rather than untyped maps.
            Type type = new TypeToken<List<TextSubBean>>() {
            }.getType();
            textSubBeanList = gson.fromJson(goodsReplaceList, type);
        }
        initAdapter();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.ok_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ok_tv) {
            // Any pair with an empty source or target blocks submission; for example,
            // [{a,b},{c,""}] shows the toast and posts nothing.
            if (textSubBeanList.stream().anyMatch(bean -> bean.getFrom().isEmpty() || bean.getTo().isEmpty())) {
                showtoas("存在为空的数据");
            } else {
                postSetting("goodsReplaceList", textSubBeanList);
            }
        } else if (id == R.id.tv_rt_title) {
            // A blank row is added only when the last row is complete; with a last row of {"a",""}
            // the second check shows a toast and returns, while an empty list always gets its
            // first row.
            if (textSubBeanList.size() > 0) {
                if (StringUtils.isEmpty(textSubBeanList.get(textSubBeanList.size() - 1).getFrom())) {
                    showtoas("请先完善上一条数据内容");
                    return;
                }
                if (StringUtils.isEmpty(textSubBeanList.get(textSubBeanList.size() - 1).getTo())) {
                    showtoas("请先完善上一条数据内容");
                    return;
                }
            }
            textSubBeanList.add(new TextSubBean("", ""));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 替换适配器
     */
    private void initAdapter() {
        adapter = new SubListAdapter(R.layout.item_textsub_layout, this);
        // The no-data layout is placed in the recycler's parent and shows while the list has no
        // rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) textsub_recy.getParent());
        textsub_recy.setLayoutManager(new LinearLayoutManager(this));
        textsub_recy.setAdapter(adapter);
        // The adapter is handed the same list object that the click handlers add to and remove
        // from.
        adapter.setNewData(textSubBeanList);
    }

    /**
     * 提交文本设置
     */
    private void postSetting(String key, List<TextSubBean> object) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, object);
        // The token is read from shared preferences under tokenId when submitting and is sent as
        // the Authorization entry of the request map.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                String json = loginModel.getData().toString();
                Gson gson = new Gson();
                // On success the screen only confirms and closes; nothing from the response is
                // applied here.
                showtoas("设置成功");
                finish();
            }

            @Override
            public void error(String err) {
                // On failure the screen stays open with the edits kept, so the user can submit
                // again.
                showtoas(err);
            }
        });
    }

    class SubListAdapter extends BaseQuickAdapter<TextSubBean, BaseViewHolder> {
        private Context mContext;

        public SubListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, TextSubBean item) {
            // Marks the holder as not recyclable, so its edit fields, which carry this row's
            // watchers, are not reused for another row.
            holder.setIsRecyclable(false);
            EditText from_edit = (EditText) holder.getView(R.id.from_edit);
            EditText to_edit = (EditText) holder.getView(R.id.to_edit);
            // The text is set before this call adds its watchers, so these two setText calls do
            // not reach the new watchers.
            from_edit.setText(item.getFrom());
            to_edit.setText(item.getTo());
            from_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Non-empty text is stored in the bean at the holder's current adapter
                    // position; empty text only shows a prompt.
                    if (!StringUtils.isEmpty(editable.toString())) {
                        textSubBeanList.get(holder.getAdapterPosition()).setFrom(editable.toString());
                    } else {
                        showtoas("请输入原始文本");
                    }
                }
            });
            to_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same rule for the replacement text, stored as the bean's target.
                    if (!StringUtils.isEmpty(editable.toString())) {
                        textSubBeanList.get(holder.getAdapterPosition()).setTo(editable.toString());
                    } else {
                        showtoas("请输入替换文本");
                    }
                }
            });
            holder.getView(R.id.delete_img).setOnClickListener(v -> {
                // Removes the row at the holder's current position, then redraws the whole list.
                textSubBeanList.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }
}
