/*
 * Presents an invoice request form titled "申请开票". The radio group shows the duty-number row for
 * radiobutton1 and hides it for radiobutton2. Tapping firm_img opens a full-width bottom dialog
 * titled "历史记录" that holds a RecyclerView, and the dialog's build callback creates the list
 * adapter. The back icon finishes the screen. Each dialog build replaces the stored dialog and
 * adapter.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

/**
 * 申请开票
 */
public class OutInvoiceActivity extends BaseActivity {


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
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.radiobutton1)
    RadioButton radiobutton1;
    @BindView(R.id.radiobutton2)
    RadioButton radiobutton2;
    @BindView(R.id.dutynumber_rel)
    RelativeLayout dutynumber_rel;
    @BindView(R.id.firm_img)
    ImageView firm_img;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Replaced with a new instance every time the history dialog is built.
     */
    private FirmListAdapter firmListAdapter;
    /**
     * Assigned inside the dialog build callback, so it stays null until the first time the dialog
     * is shown.
     */
    private IDialog firmDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("申请开票");
        // Only the two known ids change visibility; any other checked id leaves the row as it is.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.radiobutton1:
                        // VISIBLE brings the row back into the layout that GONE removed.
                        dutynumber_rel.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radiobutton2:
                        // GONE also frees the row's space, so views below it move up.
                        dutynumber_rel.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.firm_img})
    @Override
    public void onAllClick(View view) {
        // The base handler runs before the id switch for every tap.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.firm_img:
                getFirmListDialog();
                break;
            default:
                break;
        }

    }


    /**
     * 历史记录弹窗
     */
    private void getFirmListDialog() {
        // Builds a new dialog on each call with a half-strength window background, outside-tap
        // dismissal and the AnimUp animation; setScreenWidthP(1) and Gravity.BOTTOM make it a
        // full-width sheet at the bottom.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((firmDialog, view, zDialog) -> {
                    TextView textView = view.findViewById(R.id.title_name_tv);
                    textView.setText("历史记录");
                    // Keeps the dialog handle on the activity so other code can reach the open
                    // dialog.
                    this.firmDialog = firmDialog;
                    RecyclerView recy = view.findViewById(R.id.type_recy);
                    initTypeAdapter(recy);
                    // Tapping the dialog's title view closes it.
                    view.findViewById(R.id.title).setOnClickListener(view1 -> firmDialog.dismiss());

                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    private void initTypeAdapter(RecyclerView recy) {
        // This adapter is created with no data, so the empty view set below is what the list
        // shows.
        firmListAdapter = new FirmListAdapter(R.layout.item_store_dy_layout, this);
        // The empty layout is inflated into recy's parent, so that parent must be a ViewGroup, and
        // the cast fails otherwise.
        firmListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recy.getParent());
        // Vertical, not reversed: rows run top to bottom in list order.
        recy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recy.setAdapter(firmListAdapter);
    }

    /**
     * An inner, non-static adapter for String rows that uses the layout id passed to its
     * constructor; mContext keeps the Context given at construction.
     */
    class FirmListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public FirmListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }

    }


    /**
     * The layout must contain every id bound above, or binding throws at startup.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_out_invoice;
    }


}
