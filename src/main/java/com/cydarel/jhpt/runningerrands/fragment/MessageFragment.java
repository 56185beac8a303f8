/*
 * Shows the user's messages in a paged, pull-to-refresh list and lets each message be marked read
 * on the server. refresh() resets the page counter to 1 and calls apaMsgpage, whose callback
 * passes the parsed page to setData. setData replaces or appends adapter rows, advances the
 * counter and decides whether more pages can load. The isRead filter is kept in a field and sent
 * with every page request, and event-bus messages can change that filter or mark all messages
 * read. Row and button clicks first call setIsRead, and a successful read update reloads the list
 * from page one.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.MsgModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.NewPlatformUIActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.message_recy)
    RecyclerView messageRecy;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.gotop_lin)
    LinearLayout gotop_lin;
    /**
     * Holds only the most recent page returned by the server, not every row the adapter shows,
     * because setData receives each page directly.
     */
    private List<MsgModel.ListBean> list = new ArrayList<>();
    /**
     * Read filter sent as the isRead request parameter: "" when the constructor or event value is
     * 0, and "N" for any other value.
     */
    private String isRead;

    /**
     * Requested page size; a response shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 50;
    private Integer mParam1 = 0;
    private BaseAllPresenterImpl baseAllPresenter;
    private MesageListAdapter adapter;

    /**
     * Next page number to request. refresh() sets it to 1 and each setData call increments it, so
     * after page one loads it is 2 and loadMore asks for page 2.
     */
    private int mNextRequestPage = 1;

    public MessageFragment() {
        this(0);
    }

    /**
     * A value of 0 gives the unfiltered list and any other value the unread filter; for example,
     * new MessageFragment(1) sends isRead "N".
     */
    public MessageFragment(Integer p) {
        isRead = p == 0 ? "" : "N";
        mParam1 = p;
    }

    @Override
    protected void lazyLoad() {

        // Creates and attaches a second presenter, which replaces the one made in init.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @Override
    @OnClick({R.id.gotop_lin})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.gotop_lin:
                messageRecy.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.message_list_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached before initAdapter runs, because initAdapter calls
        // refresh, which sends a request through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so read-state changes made elsewhere appear when the
        // user returns to this screen.
        refresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    private void initAdapter() {
        adapter = new MesageListAdapter(R.layout.item_message_layout, getActivity());
        // The empty view is attached to the RecyclerView's parent, and the adapter shows it when
        // it holds no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) messageRecy.getParent());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        messageRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageRecy.setAdapter(adapter);
        initRefreshLayout();
        //首次进入界面加载消息数据
        refresh();
    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
    }

    private void loadMore() {
        // The counter starts at 1 and only grows, so isRefresh is false here and the fetched page
        // is appended instead of replacing the list.
        apaMsgpage(mNextRequestPage == 0 ? true : false, mNextRequestPage, PAGE_SIZE, isRead);
    }

    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Passing true makes setData replace all rows with page one.
        apaMsgpage(true, mNextRequestPage, PAGE_SIZE, isRead);

    }

    private void setData(boolean isRefresh, List<MsgModel.ListBean> data) {
        // The counter is incremented before the data is applied, even for an empty page, so the
        // next loadMore asks for the following page number.
        mNextRequestPage++;
        // A null list counts as zero items, which ends paging below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the rows are replaced even when the page is empty, and the empty view
            // then shows.
            adapter.setNewData(data);

        } else {
            if (size > 0) {
                adapter.addData(data);

            }

        }
        // Example: a 50-row page calls loadMoreComplete so scrolling can fetch more; a 30-row page
        // calls loadMoreEnd, and on a refresh the true argument keeps the end-of-list footer
        // hidden.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);

        } else {
            adapter.loadMoreComplete();
        }
        // Turns load-more back on after refresh switched it off while page one was loading.
        adapter.setEnableLoadMore(true);

        // The layout field is nulled when the views are unbound, so the indicator is only stopped
        // while it is still set.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The parameters mNextRequestPage and PAGE_SIZE shadow the fields of the same names, so the
     * values sent are these arguments; statusCode becomes the isRead parameter.
     */
    private void apaMsgpage(boolean isRefresh, int mNextRequestPage, int PAGE_SIZE, String statusCode) {
        Map<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("pageNum", mNextRequestPage);

        mParamsMap.put("pageSize", PAGE_SIZE);
        mParamsMap.put("isRead", statusCode);

        // The stored token goes into the same parameter map under Authorization, alongside the
        // paging values.
        mParamsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(mParamsMap, API.apaMsgpage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel bean) {
                Object data = bean.getData();
                Gson gson = new Gson();
                // The response data object is turned back into text with toString, and Gson parses
                // that text into MsgModel, whose getList gives the rows.
                MsgModel msgModel = gson.fromJson(data.toString(), MsgModel.class);

                list = msgModel.getList();

                // Both branches call setData; the refresh branch then repeats the load-more and
                // indicator resets that setData already performs.
                if (isRefresh == true) {
                    setData(isRefresh, list);
                    adapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(isRefresh, list);
                }

            }
        });
    }

    /**
     * 如果是未读注意点击后设为已读
     *
     * @param bean
     */
    private void setIsRead(MsgModel.ListBean bean) {
        // Only messages whose isRead is "N" trigger a request; read messages cause no network
        // call.
        if (bean.getIsRead().equals("N")) {//如果是未读注意点击后设为已读
            apaMsgupdate(bean.getId());
        }
    }

    /**
     * 将消息设为已读后刷新列表
     */
    private void apaMsgupdate(String id) {
        Map<String, Object> mParamsMap = new HashMap<>();
        // onReceiveEvent passes a null id here to mark every message read.
        mParamsMap.put("id", id);
        mParamsMap.put("isRead", "Y");//表示前台点击后的已读操作
        mParamsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(mParamsMap, API.apaMsgupdate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel bean) {
                Object data = bean.getData();
                Gson gson = new Gson();
                String s = data.toString();

                // Reloads from page one so the unread markers match the server after the update.
                refresh();
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Code 1006 carries a String command and code 1048 an Integer filter value; any other code
        // is ignored.
        if (1006 == event.getCode()) {
            String s = (String) event.getData();
            switch (s) {
                case "ALLMSGYD":
                    apaMsgupdate(null);//这里如果不传id表示全部设为已读
                    break;
            }
        } else if (event.getCode() == 1048) {//点击已读与已读确认参数
            Integer data = (Integer) event.getData();
            // Uses the same mapping as the constructor, 0 to "" and any other value to "N", then
            // reloads page one with the new filter.
            isRead = data == 0 ? "" : "N";

            refresh();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers this fragment with the event bus so that onReceiveEvent gets
        // messages.
        return true;
    }

    /**
     * Binds one MsgModel.ListBean per row with the given layout, and wires each row's buttons to
     * open a page, copy a link or mark the message read.
     */
    class MesageListAdapter extends BaseQuickAdapter<MsgModel.ListBean, BaseViewHolder> {


        private Context mContext;

        public MesageListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, MsgModel.ListBean item) {
            TextView goSubscribe_tv = holder.getView(R.id.goSubscribe_tv);
            TextView copy_url_tv = holder.getView(R.id.copy_url_tv);
            TextView see_tv = holder.getView(R.id.see_tv);
            TextView top_up_tv = holder.getView(R.id.top_up_tv);
            View isRead_view = holder.getView(R.id.isRead_view);
            holder.setText(R.id.msgName_tv, item.getMsgName());
            holder.setText(R.id.msgContent_tv, item.getMsgContent());
            holder.setText(R.id.createTime_tv, item.getCreateTime());
            holder.setText(R.id.msgRemarks_tv, item.getMsgRemarks());
            // The unread dot shows only when isRead is "N".
            isRead_view.setVisibility(item.getIsRead().equals("N") ? View.VISIBLE : View.GONE);
            hideButtons(goSubscribe_tv, copy_url_tv, see_tv, top_up_tv);
            // msgType 1 shows the subscribe and copy-URL buttons, 2 the top-up button and 3 the
            // video button; other types make none of these visible here.
            if (item.getMsgType() == 1) {//订阅
                goSubscribe_tv.setVisibility(View.VISIBLE);
                copy_url_tv.setVisibility(View.VISIBLE);
            } else if (item.getMsgType() == 2) {//充值
                top_up_tv.setVisibility(View.VISIBLE);
            } else if (item.getMsgType() == 3) {//视频课程
                see_tv.setVisibility(View.VISIBLE);
            }
            // Clicking anywhere else on the row only marks the message read.
            holder.itemView.setOnClickListener(v -> {
                setIsRead(item);
            });
            goSubscribe_tv.setOnClickListener(v -> {
                setIsRead(item);
                // A missing subscription URL stops here with a toast, after setIsRead has already
                // sent any read update.
                if (StringUtils.isEmpty(item.getSubsUrl())) {
                    showtoas("未找到对应URL");
                    return;
                }
                Intent intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("url", item.getSubsUrl());
                startActivity(intent);
            });
            copy_url_tv.setOnClickListener(v -> {
                setIsRead(item);
                if (StringUtils.isEmpty(item.getSubsUrl())) {
                    showtoas("未找到对应URL");
                    return;
                }

                // Puts the subscription URL on the system clipboard and confirms with a toast.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(item.getSubsUrl());//这里是需要复制到的地址
                showtoas("复制成功");
            });
            see_tv.setOnClickListener(v -> {
                setIsRead(item);
                // Opens NewPlatformUIActivity with fixed position and platformIndex extras.
                Intent intent = new Intent(mContext, NewPlatformUIActivity.class);
                intent.putExtra("position", 5);
                intent.putExtra("platformIndex", 8);

                startActivity(intent);

            });
            top_up_tv.setOnClickListener(v -> {
                setIsRead(item);
                // Opens MoneyActivity with no extras.
                Intent intent = new Intent(mContext, MoneyActivity.class);

                startActivity(intent);

            });
        }
    }

}
