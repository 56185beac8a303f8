/*
 * Builds a new role from a name, a description and a set of menus picked from a tree. init fetches
 * the menu directory, and addMenus flattens it depth first into menuList with each node's depth
 * stored under "level". The adapter shows one indented checkable row per entry and records taps in
 * checkedIds. Saving is two calls in a fixed order: storerole creates the role and gets its id
 * back, and only then does poststorerolemenu send the checked ids for that role. A failure at
 * either step shows the error and keeps the screen open.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增角色
 * <p>
 * Opened by both role lists (RoleManagementActivity and DldRoleManagementActivity) to add a role.
 * The menu directory of store/role/authority is shown one checkable row per menu, children
 * indented under their parent. Saving sends the role (store/role, POST) and then the ids of the
 * checked menus for it (store/role/menu).
 */
public class DldAddRoleActivity extends BaseActivity {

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
    @BindView(R.id.rolename_edit)
    EditText rolename_edit;
    @BindView(R.id.description_edit)
    EditText description_edit;
    @BindView(R.id.menu_recy)
    RecyclerView menu_recy;
    @BindView(R.id.baocun)
    LinearLayout baocun;

    private BaseAllPresenterImpl baseAllPresenter;
    private MenuListAdapter adapter;
    /**
     * The menu tree flattened depth first; each entry carries its depth under "level".
     */
    private List<JSONObject> menuList = new ArrayList<>();
    /**
     * Ids of the checked menus, in the order they were checked.
     */
    private Set<String> checkedIds = new LinkedHashSet<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_add_role;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        // The presenter is attached before any request is made, since roleAuthority runs at the
        // end of init.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        tvTitle.setText("新增角色");
        // The adapter must exist before roleAuthority, whose success callback hands it the list.
        initAdapter();
        roleAuthority();
    }

    @OnClick({R.id.iv_back, R.id.baocun})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.baocun:
                String name = rolename_edit.getText().toString().trim();
                String description = description_edit.getText().toString().trim();
                // Only the name is required; an empty description is sent as an empty string.
                if (StringUtils.isEmpty(name)) {
                    showtoas("请输入角色名称");
                    return;
                }
                storerole(name, description);
                break;
        }
    }

    private void initAdapter() {
        adapter = new MenuListAdapter(R.layout.item_role_menu_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) menu_recy.getParent());
        menu_recy.setLayoutManager(new LinearLayoutManager(this));
        menu_recy.setAdapter(adapter);
    }

    /**
     * 获取菜单目录
     */
    private void roleAuthority() {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.roleAuthority(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                // Cleared first so a repeated load does not append a second copy of the tree.
                menuList.clear();
                addMenus(JSONArray.parseArray(data.toString()), 0);
                adapter.setNewData(menuList);
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    /**
     * Walks the nodes in order, adding each one before its children, so a parent always sits just
     * above its subtree. Example: [A with children [B], C] gives A level 0, B level 1, C level 0.
     * A node with no "children" array stops the recursion there. The "level" key is written into
     * the parsed JSON objects themselves.
     */
    private void addMenus(JSONArray menus, int level) {
        if (menus == null) {
            return;
        }
        for (int i = 0; i < menus.size(); i++) {
            JSONObject menu = menus.getJSONObject(i);
            menu.put("level", level);
            menuList.add(menu);
            addMenus(menu.getJSONArray("children"), level + 1);
        }
    }

    /**
     * 新增角色：data is the new role's id, for which the checked menus are then saved.
     */
    private void storerole(String name, String description) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("description", description);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.storerole(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                // The menus are posted only after the role exists, because they are tied to the id
                // returned here.
                poststorerolemenu(data.toString());
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    /**
     * 提交角色菜单，then back to the role list, which reloads on resume.
     */
    private void poststorerolemenu(String roleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roleId", roleId);
        // Copied to a list in the order the menus were checked; with nothing checked, an empty
        // list is sent. Checking a parent does not check its children, so only the ids that were
        // tapped are sent.
        params.put("menuIds", new ArrayList<>(checkedIds));
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.poststorerolemenu(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                showtoas("保存成功");
                // The screen closes only after both requests succeed.
                finish();
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    /**
     * One row per menu; a tap on the row checks or unchecks it.
     */
    class MenuListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        private Context mContext;

        public MenuListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            String menuId = item.getString("id");
            helper.setText(R.id.menuname_tv, item.getString("name"));
            LinearLayout menuLin = helper.getView(R.id.menu_lin);
            // The indent is 24 dp per level, converted to pixels and then multiplied. At density
            // 2.0, (int)(24*2.0)=48, so a level-2 row gets 96 px of left padding and a level-0 row
            // gets none. Top, right and bottom padding keep their layout values.
            int indent = (int) (24 * mContext.getResources().getDisplayMetrics().density) * item.getIntValue("level");
            menuLin.setPadding(indent, menuLin.getPaddingTop(), menuLin.getPaddingRight(), menuLin.getPaddingBottom());
            CheckBox menuCheck = helper.getView(R.id.menu_check);
            // Rows are recycled, so the check is set from checkedIds on every bind instead of
            // relying on the view's previous state.
            menuCheck.setChecked(checkedIds.contains(menuId));
            // The listener is replaced on each bind and captures this row's menuId; a tap toggles
            // the id in the set and then mirrors the set into the checkbox.
            menuLin.setOnClickListener(v -> {
                if (checkedIds.contains(menuId)) {
                    checkedIds.remove(menuId);
                } else {
                    checkedIds.add(menuId);
                }
                menuCheck.setChecked(checkedIds.contains(menuId));
            });
        }
    }
}
