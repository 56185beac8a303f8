/*
 * Shows a preview of one receipt template. On init it reads an "id" extra and fetches that
 * template's detail rows from the server. Each row is drawn in a RecyclerView as a sample receipt
 * section whose text size follows the row's fontSize level. Tapping a row highlights it and opens
 * a font-size dialog. A chosen size is posted to the server, and after each successful update the
 * whole list is fetched again. The network callbacks, the adapter and the dialog callbacks all
 * share beanList, id and the selection field mpostion.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.TemplateDetailBean;
import com.cydarel.jhpt.dialog.SetFontSIzeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The activity's fields are shared with the inner adapter, which reads id, beanList and mpostion
 * and writes postion while binding rows.
 */
public class NewSetTemplateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    /**
     * Holds one row per template detail. Its parent view also hosts the empty-state layout set up
     * in initAdapter.
     */
    @BindView(R.id.item_recy)
    RecyclerView item_recy;

    /**
     * Created and attached in init. Both the detail fetch and the update post go through it, so it
     * must exist before either is called.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private TemplateAdapter templateAdapter;
    /**
     * Template kind taken from the intent. The values "1" to "4" each pick a different set of
     * sample texts in convert. For any other value only directory types 1 and 2 get a visible
     * section.
     */
    private String id = "";
    /**
     * Rows in the order the server returns them. The list is rebuilt on every fetch and is also
     * searched in convert and in the click handler for rows of directory type 13 or 14.
     */
    private List<TemplateDetailBean> beanList = new ArrayList<>();
    /**
     * mpostion is the adapter position of the highlighted row. postion is the position of the row
     * currently being bound, overwritten on every convert call.
     */
    private Integer mpostion, postion;

    public NewSetTemplateActivity() {
        // Both start at 0, so the first row is highlighted before the user taps anything.
        postion = mpostion = 0;
    }

    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and uses dark status-bar icons, which suits
        // the light title background.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("小票模版");
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter is attached here, before gettemplateDetail runs at the end of init.
        baseAllPresenter.attachView(this);

        // Must be set before the first convert call, because every bound row compares this value
        // against "1" to "4".
        id = getIntent().getStringExtra("id");
        initAdapter();
        // The initial load. The same call is repeated after every successful updateDetail.
        gettemplateDetail(id);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        int viewId = view.getId();
        // The back arrow is the only click target registered here, and it just closes the screen.
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    private void initAdapter() {

        templateAdapter = new TemplateAdapter(R.layout.layout_template, this);
        // The no-data layout is placed in the RecyclerView's parent and shows while the adapter
        // has no rows, for example when the server returns an empty array.
        templateAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) item_recy.getParent());
        item_recy.setLayoutManager(new LinearLayoutManager(this));
        item_recy.setAdapter(templateAdapter);
    }


    /**
     * Sends the template id and the stored token. On success it parses the response data as a JSON
     * array, turns each element into a TemplateDetailBean, replaces beanList and hands it to the
     * adapter. On failure it only shows a toast.
     */
    private void gettemplateDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The token is read from shared preferences under "tokenId" and sent as the
        // "Authorization" parameter on every request.
        String token = (String) MainApplication.mSpUtils.getString("tokenId");
        params.put("Authorization", token);
        baseAllPresenter.getIdHttp(params, API.templateDetail, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel obj) {
                Object data = obj.getData();
                Gson gson = new Gson();
                // The data object's string form must be JSON array text, because
                // JSONArray.parseArray below expects an array.
                String json = data.toString();
                // Cleared before parsing so a re-fetch replaces the old rows instead of appending
                // to them.
                beanList.clear();
                JSONArray array = JSONArray.parseArray(json);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        // Each element is cast to JSONObject, so the array is expected to hold
                        // objects rather than plain values.
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        TemplateDetailBean bean = JSON.parseObject(jsonObject.toJSONString(), TemplateDetailBean.class);
                        beanList.add(bean);
                    }
                }
                // Handing over the new list redraws every row. This is how edited font sizes
                // become visible after an update.
                templateAdapter.setNewData(beanList);
            }

            @Override
            public void error(String code) {
                // The server's error code is shown to the user unchanged.
                showtoas(code);
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_set_template;
    }




    @Override
    public void hideButtons(View... buttons) {
        for (View button : buttons) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a stored font level to a text size in sp: level 1 gives 13, 2 gives 19 and 3 gives 22.
     * Any other value, including 0, falls back to 19. For example, a row with fontSize 3 is drawn
     * at 22sp.
     */
    public Integer getSize(int integer) {
        Integer fontSize;
        if (integer == 1) {
            fontSize = 13;
        } else if (integer == 2) {
            fontSize = 19;
        } else if (integer == 3) {
            fontSize = 22;
        } else {
            fontSize = 19;
        }
        return fontSize;
    }

    /**
     * Walks the view tree depth-first and applies the size in sp to every TextView found at any
     * depth. The TextView check comes first, so a TextView is never treated as a container. Views
     * that are neither a TextView nor a ViewGroup are skipped.
     */
    public void setTextSizeForAllTextViews(ViewGroup view, int fontSize) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View nextChild = view.getChildAt(i);
            if (nextChild instanceof TextView) {
                ((TextView) nextChild).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            } else if (nextChild instanceof ViewGroup) {
                setTextSizeForAllTextViews((ViewGroup) nextChild, fontSize);
            }
        }
    }

    /**
     * Compares the selected position with the position being bound; the Integer field is unboxed,
     * so values are compared. A match gets the outlined drawable on the row and a blue background
     * on the section. Otherwise both are reset (no drawable, white), which keeps a recycled view
     * from keeping an old highlight.
     */
    public void setBackgroundColorForViews(Context mContext, int postion, LinearLayout view1, LinearLayout view2) {
        if (mpostion == postion) {
            view1.setBackgroundResource(R.drawable.shape_5_3a_all);
            view2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_EDF2FF));
        } else {
            view1.setBackground(null);
            view2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Binds TemplateDetailBean rows to the layout_template item. The outer activity supplies its
     * helpers, id, beanList and the selection state.
     */
    class TemplateAdapter extends BaseQuickAdapter<TemplateDetailBean, BaseViewHolder> {
        private Context mContext;

        public TemplateAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        /**
         * Shows one section per row, chosen by directoryType and the screen's id. It fills that
         * section with fixed sample text and sizes it by the row's fontSize. A type/id pair that
         * matches no branch leaves every section hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, TemplateDetailBean item) {
            // 在这里处理数据绑定逻辑
            postion = helper.getAdapterPosition();
            LinearLayout itemLin = helper.getView(R.id.item_lin);
            LinearLayout centerLin = helper.getView(R.id.center_lin);
            TextView oneTv = helper.getView(R.id.one_tv);
            LinearLayout leftLin = helper.getView(R.id.left_lin);
            TextView twoTv = helper.getView(R.id.two_tv);
            ImageView twoXuxian = helper.getView(R.id.two_xuxian_img);
            ImageView titleXuxian = helper.getView(R.id.title_xuxian_img);
            LinearLayout remarkLin = helper.getView(R.id.remark_lin);
            LinearLayout goodsLin = helper.getView(R.id.goods_lin);
            LinearLayout downLin = helper.getView(R.id.down_lin);
            LinearLayout moneyLin = helper.getView(R.id.money_lin);
            LinearLayout overLin = helper.getView(R.id.over_lin);
            // Reset step: every optional section is hidden, then at most one branch below shows
            // what this row needs.
            hideButtons(centerLin, leftLin, twoXuxian, remarkLin, goodsLin, moneyLin, overLin, titleXuxian);
            // Types 1 and 2 are drawn the same way for every template id, as a centered title
            // line.
            if (item.getDirectoryType() == 1) {
                centerLin.setVisibility(View.VISIBLE);
                oneTv.setText("美团外卖#21");
                oneTv.setTextSize(getSize(item.getFontSize()));
                setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
            } else if (item.getDirectoryType() == 2) {
                centerLin.setVisibility(View.VISIBLE);
                oneTv.setText("真省钱小龙虾店");
                oneTv.setTextSize(getSize(item.getFontSize()));
                setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
            }
            // From here the layout depends on the template id. The same directory type can mean
            // different sections in different templates, for example type 5 here is a remark block
            // but a centered line for id "3".
            if (id.equals("1")) {
                if (item.getDirectoryType() == 3) {
                    centerLin.setVisibility(View.VISIBLE);
                    oneTv.setText("通知单");
                    oneTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
                } else if (item.getDirectoryType() == 4) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoXuxian.setVisibility(View.VISIBLE);
                    twoTv.setText("期望：立即送达");
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 5) {
                    remarkLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.orderRemark_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    // A type 14 row has no section of its own in this template. Its size is
                    // applied to the blessing block inside the type 5 remark row, which shows only
                    // when such a row exists.
                    boolean exists = beanList.stream().anyMatch(s -> s.getDirectoryType() == 14);
                    if (exists) {
                        Optional<Integer> one = beanList.stream()
                                .filter(s -> s.getDirectoryType() == 14)
                                .map(TemplateDetailBean::getFontSize)
                                .findFirst();
                        ViewGroup mingxiLin = (ViewGroup) helper.getView(R.id.blessling_lin);
                        // Only the first type 14 row is used. If several exist, the later ones do
                        // not affect the size.
                        one.ifPresent(l -> setTextSizeForAllTextViews(mingxiLin, getSize(l)));
                        mingxiLin.setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.blessling_lin).setVisibility(View.GONE);
                    }
                    setBackgroundColorForViews(mContext, postion, itemLin, remarkLin);
                } else if (item.getDirectoryType() == 6) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    twoTv.setText("下单时间：2023-05-29 09:00:01 \n订单编号：73849176483982");
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 7) {
                    goodsLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.top_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    ViewGroup viewGroupDown = (ViewGroup) helper.getView(R.id.down_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroupDown, getSize(item.getFontSize()));
                    // Likewise, the first type 13 row sets the size of the detail block inside the
                    // goods row. With no type 13 row, that block's size is not changed here.
                    Optional<Integer> one = beanList.stream()
                            .filter(s -> s.getDirectoryType() == 13)
                            .map(TemplateDetailBean::getFontSize)
                            .findFirst();
                    ViewGroup mingxiLin = (ViewGroup) helper.getView(R.id.mingxi_lin);
                    one.ifPresent(integer -> setTextSizeForAllTextViews(mingxiLin, getSize(integer)));
                    setBackgroundColorForViews(mContext, postion, itemLin, goodsLin);
                } else if (item.getDirectoryType() == 8) {
                    moneyLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.money_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, moneyLin);
                } else if (item.getDirectoryType() == 10) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    twoTv.setText("示例区示例街道示例大厦1号楼1单元101");
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 11) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    twoTv.setText("张先生（老客户）\n虚拟号码：12345678900 转 2345\n备用号码：12345678900 转 2345");
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 12) {
                    overLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.over_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, overLin);
                }
            } else if (id.equals("2")) {
                if (item.getDirectoryType() == 3) {
                    centerLin.setVisibility(View.VISIBLE);
                    oneTv.setText("制作单");
                    oneTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
                } else if (item.getDirectoryType() == 4) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoXuxian.setVisibility(View.VISIBLE);
                    twoTv.setText("期望：立即送达");
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 5) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoXuxian.setVisibility(View.VISIBLE);
                    twoTv.setText("备注：顾客需要餐具");
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 6) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    twoTv.setText("下单时间：2023-05-29 09:00:01 \n订单编号：73849176483982");
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 7) {
                    goodsLin.setVisibility(View.VISIBLE);
                    // down_lin is not part of the hide list above, so it is hidden explicitly for
                    // this template.
                    downLin.setVisibility(View.GONE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.top_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    Optional<Integer> one = beanList.stream()
                            .filter(s -> s.getDirectoryType() == 13)
                            .map(TemplateDetailBean::getFontSize)
                            .findFirst();
                    ViewGroup mingxiLin = (ViewGroup) helper.getView(R.id.mingxi_lin);
                    one.ifPresent(integer -> setTextSizeForAllTextViews(mingxiLin, getSize(integer)));
                    setBackgroundColorForViews(mContext, postion, itemLin, goodsLin);
                } else if (item.getDirectoryType() == 8) {
                    overLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.over_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, overLin);
                }
            } else if (id.equals("3")) {
                if (item.getDirectoryType() == 3) {
                    centerLin.setVisibility(View.VISIBLE);
                    titleXuxian.setVisibility(View.VISIBLE);
                    oneTv.setText("顾客已退单");
                    oneTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
                } else if (item.getDirectoryType() == 6) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    twoTv.setText("下单时间：2023-05-29 09:00:01 \n取消原因：不想要了/无");
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 5) {
                    centerLin.setVisibility(View.VISIBLE);
                    oneTv.setText("请勿继续备货");
                    oneTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
                } else if (item.getDirectoryType() == 12) {
                    overLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.over_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, overLin);
                }
            } else if (id.equals("4")) {
                if (item.getDirectoryType() == 3) {
                    centerLin.setVisibility(View.VISIBLE);
                    titleXuxian.setVisibility(View.VISIBLE);
                    oneTv.setText("催单");
                    oneTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
                } else if (item.getDirectoryType() == 6) {
                    leftLin.setVisibility(View.VISIBLE);
                    twoTv.setTextSize(getSize(item.getFontSize()));
                    twoTv.setText("下单时间：2023-05-29 09:00:01 \n取消原因：不想要了/无\n请尽快处理");
                    setBackgroundColorForViews(mContext, postion, itemLin, leftLin);
                } else if (item.getDirectoryType() == 5) {
                    centerLin.setVisibility(View.VISIBLE);
                    oneTv.setText("已等待90分钟");
                    oneTv.setTextSize(getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, centerLin);
                } else if (item.getDirectoryType() == 12) {
                    overLin.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.over_lin);
                    // 设置所有 TextView 的字体大小为 size
                    setTextSizeForAllTextViews(viewGroup, getSize(item.getFontSize()));
                    setBackgroundColorForViews(mContext, postion, itemLin, overLin);
                }
            }
            // The position is read at tap time rather than bind time. notifyDataSetChanged rebinds
            // every row, so the old highlight is cleared and the new one drawn.
            helper.itemView.setOnClickListener(v -> {
                mpostion = helper.getAdapterPosition();
                notifyDataSetChanged();
                // The first type 13 or 14 row's fontSize becomes the secondary size passed to the
                // dialog, or 0 if neither exists. For example, rows [type 5 size 2, type 14 size
                // 3] give 3.
                Optional<Integer> one = beanList.stream()
                        .filter(s -> s.getDirectoryType() == 13 || s.getDirectoryType() == 14)
                        .map(TemplateDetailBean::getFontSize)
                        .findFirst();
                if (!one.isPresent()) {
                    setFontSize(mContext, item, 0);
                } else {
                    one.ifPresent(integer -> setFontSize(mContext, item, integer));
                }
            });
        }
    }

    /**
     * Opens the font dialog with the row's current size, its type and the secondary size. A
     * single-row choice updates only this bean. A secondary choice updates every type 13 and 14
     * row. A failure does nothing.
     */
    public void setFontSize(Context mContext, TemplateDetailBean bean, Integer integer) {

        SetFontSIzeDialog.showFontDialog(mContext, bean.getFontSize(), bean.getDirectoryType(), integer, new SetFontSIzeDialog.RequestCallback() {
            @Override
            public void onOneSuccess(Integer obj) {
                // The bean is changed locally before the server replies. The re-fetch after a
                // successful post then replaces the list with the server's data.
                bean.setFontSize(obj);
                updateDetail(bean);
            }

            @Override
            public void onTwoSuccess(Integer tow) {
                // Each matching row gets its own update request. Every successful request triggers
                // a full re-fetch, so two matching rows cause two re-fetches.
                for (TemplateDetailBean templateDetailBean : beanList) {
                    if (templateDetailBean.getDirectoryType() == 13 || templateDetailBean.getDirectoryType() == 14) {
                        templateDetailBean.setFontSize(tow);
                        updateDetail(templateDetailBean);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Posts the row's fontSize, id and isShow. isShow is sent with its current value, so only the
     * size changes.
     */
    private void updateDetail(TemplateDetailBean detailBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("fontSize", detailBean.getFontSize());
        params.put("id", detailBean.getId());
        params.put("isShow", detailBean.getIsShow());
        String token = (String) MainApplication.mSpUtils.getString("tokenId");
        params.put("Authorization", token);
        baseAllPresenter.postHttp(params, API.updateDetail, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel obj) {
                Object data = obj.getData();
                Gson gson = new Gson();
                String json = data.toString();
                // Re-fetches with the screen's template id, not the detail row's id, so the whole
                // list is reloaded and redrawn.
                gettemplateDetail(id);
            }

            @Override
            public void error(String code) {
                // A failed update shows the error, and the local bean keeps the size already set
                // in the dialog callback.
                showtoas(code);
            }
        });
    }


}
