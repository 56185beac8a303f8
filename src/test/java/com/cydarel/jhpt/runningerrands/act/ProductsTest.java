/*
 * Covers product management, which is opened through the "spgl" function code, together with the
 * shop picker and the single-product editor it works with. `openByFunctionCode` registers two
 * shops, one category and one product, so every screen starts on the first shop (id 7). The tests
 * then check list rendering, the on-sale toggle, the stock dialog's limits, switching shop through
 * an activity result, and the editor's save. All writes are PUTs on the same path as the product
 * list, so the tests pick them out by method.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends AppTest {

    /**
     * Two shops; the list opens on the first (id 7), and the picker test switches to the second
     * (id 8).
     */
    private static final String SHOPS = "{\"total\":2,\"list\":["
            + "{\"id\":\"7\",\"shopName\":\"一号店\",\"shopAddress\":\"人民路\",\"shopAddressDetail\":\"1号\"},"
            + "{\"id\":\"8\",\"shopName\":\"二号店\",\"shopAddress\":\"解放路\",\"shopAddressDetail\":\"2号\"}]}";
    /**
     * One product that is off sale (status 0) with zero stock, so both the sale toggle and the
     * stock dialog start from known values.
     */
    private static final String PRODUCT = "{\"id\":\"p1\",\"shopId\":7,\"name\":\"奶茶\",\"imageUrl\":\"http://images.example/p1.png\","
            + "\"categoryName\":\"饮品\",\"actualAmount\":\"12.50\",\"quantity\":0,\"status\":0}";

    /**
     * The "spgl" jump starts the screen, and its intent is reused so any extras it adds are kept.
     * The wait also requires `name_tv`, so the row has to be bound to the product and not just
     * present.
     */
    private ProductManageActivity openByFunctionCode() {
        backend.route("open/product/shop", SHOPS);
        backend.route("open/product/category", "[{\"id\":\"c1\",\"name\":\"饮品\"}]");
        backend.route("open/product", "{\"total\":1,\"list\":[" + PRODUCT + "]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("spgl", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ProductManageActivity activity = Robolectric.buildActivity(ProductManageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.goods_recy);
        // Child count alone is not enough, because a row can exist before its product data is
        // bound.
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.name_tv) != null);
        return activity;
    }

    /**
     * Status 0 shows one sale-state label along with the delist control. Tapping the label PUTs
     * status "1", and the reloaded row then shows the other label.
     */
    @Test
    public void listsTheFirstShopsProductsAndPutsOneOnSale() {
        ProductManageActivity activity = openByFunctionCode();
        View row = ((RecyclerView) activity.findViewById(R.id.goods_recy)).getChildAt(0);

        // The title is the first shop's name, and the product query carries that shop's id, which
        // is 7.
        assertEquals("一号店", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("奶茶", text(row, R.id.name_tv));
        // The amount string "12.50" is shown verbatim after a ¥ sign, so it is not reformatted as
        // a number.
        assertEquals("¥12.50", text(row, R.id.originAmount_tv));
        assertEquals("售卖", text(row, R.id.status_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.delist_tv).getVisibility());
        assertTrue(backend.requests("open/product").get(0).query.contains("shopId=7"));

        // The route is changed before the tap, so the reload that follows the PUT returns status 1
        // and the row can change label.
        backend.route("open/product", "{\"total\":1,\"list\":[" + PRODUCT.replace("\"status\":0", "\"status\":1") + "]}");
        row.findViewById(R.id.status_tv).performClick();
        waitFor(() -> backend.requests("open/product").stream().anyMatch(r -> "PUT".equals(r.method)));
        StandInBackend.Recorded put = backend.requests("open/product").stream().filter(r -> "PUT".equals(r.method)).findFirst().get();
        // Status goes out as the string "1", but shopId stays the number 7, the same as the
        // listing supplied.
        assertTrue(put.body, put.body.contains("\"status\":\"1\"") && put.body.contains("\"id\":\"p1\"") && put.body.contains("\"shopId\":7"));
        RecyclerView list = activity.findViewById(R.id.goods_recy);
        waitFor(() -> "沽清".equals(text(list.getChildAt(0), R.id.status_tv)));
    }

    /**
     * The stock dialog starts from the product's quantity. It refuses to go below 0 or above
     * 999999 and refuses an empty value, and only a valid value is PUT.
     */
    @Test
    public void stockDialogKeepsStockWithinItsLimits() {
        ProductManageActivity activity = openByFunctionCode();
        View row = ((RecyclerView) activity.findViewById(R.id.goods_recy)).getChildAt(0);
        row.findViewById(R.id.setquantity_lin).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText quantity = dialog.findViewById(R.id.quantity_edit);
        assertEquals("0", quantity.getText().toString());

        // At 0 the minus button only shows a toast, and the field stays at "0".
        dialog.findViewById(R.id.clear_img).performClick();
        assertEquals("库存不能小于0", ShadowToast.getTextOfLatestToast());
        assertEquals("0", quantity.getText().toString());
        quantity.setText("999999");
        // At 999999 the plus button is refused with a toast instead of moving to 1000000.
        dialog.findViewById(R.id.add_img).performClick();
        assertEquals("库存数量不能超过999999", ShadowToast.getTextOfLatestToast());
        quantity.setText("");
        dialog.findViewById(R.id.ok_tv).performClick();
        assertEquals("库存数量不能为空", ShadowToast.getTextOfLatestToast());
        // Pressing plus on an empty field gives "1", so empty counts as 0 before the increment.
        dialog.findViewById(R.id.add_img).performClick();
        assertEquals("1", quantity.getText().toString());

        dialog.findViewById(R.id.ok_tv).performClick();
        waitFor(() -> backend.requests("open/product").stream().anyMatch(r -> "PUT".equals(r.method)));
        String body = backend.requests("open/product").stream().filter(r -> "PUT".equals(r.method)).findFirst().get().body;
        // The stock goes out as the string "1".
        assertTrue(body, body.contains("\"quantity\":\"1\""));
    }

    /**
     * The shop title starts the picker for a result. The picker marks the current shop, returns
     * "id,name" for the row that was tapped, and the product screen then reloads its categories
     * and products for that shop.
     */
    @Test
    public void pickingAnotherShopReloadsItsCategoriesAndProducts() {
        ProductManageActivity activity = openByFunctionCode();
        click(activity.findViewById(R.id.tv_title));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker receives the current shop id so it can mark that shop's row.
        assertEquals("7", pick.getStringExtra("selectedShopId"));

        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, pick).setup().get();
        RecyclerView list = stores.findViewById(R.id.store_recy);
        waitFor(() -> list.getChildCount() == 2);
        // The address shown is shopAddress and shopAddressDetail joined with nothing between them:
        // "解放路" + "2号".
        assertEquals("解放路2号", text(list.getChildAt(1), R.id.store_address_tv));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ima_xz).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ima_xz).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(stores).getResultCode());
        Intent result = shadowOf(stores).getResultIntent();
        // The picked shop comes back as its id and name joined by a comma: "8" and "二号店" give
        // "8,二号店".
        assertEquals("8,二号店", result.getStringExtra("codedContent"));

        // The request count is noted before the result is delivered, so the wait below can only
        // pass on a request made after it.
        int before = backend.requests("open/product").size();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        waitFor(() -> backend.requests("open/product").size() > before);
        assertEquals("二号店", text(activity.getWindow().getDecorView(), R.id.tv_title));
        List<StandInBackend.Recorded> categories = backend.requests("open/product/category");
        assertTrue(categories.get(categories.size() - 1).query.contains("shopId=8"));
        List<StandInBackend.Recorded> products = backend.requests("open/product");
        assertTrue(products.get(products.size() - 1).query.contains("shopId=8"));
    }

    /**
     * The editor loads one product by id. Saving PUTs the edited stock and sale state with the
     * shop id passed in the intent, and the screen then closes.
     */
    @Test
    public void editsOneProductsStockAndSaleState() {
        backend.route("open/product/info", PRODUCT);
        // An empty listing is routed for this path as well, because the save PUT goes to it.
        backend.route("open/product", "{\"total\":0,\"list\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorGoodActivity.class);
        intent.putExtra("id", "p1");
        // shopId is passed as an Integer extra, and the PUT is expected to carry it as the number
        // 7.
        intent.putExtra("shopId", Integer.valueOf(7));
        ActivityController<EditorGoodActivity> controller = Robolectric.buildActivity(EditorGoodActivity.class, intent).setup();
        EditorGoodActivity activity = controller.get();
        waitFor(() -> "奶茶".equals(text(activity.getWindow().getDecorView(), R.id.name_tv)));
        assertTrue(backend.requests("open/product/info").get(0).query.contains("id=p1"));
        Switch onSale = activity.findViewById(R.id.status_switch);
        // Status 0 from the product info leaves the switch unchecked.
        assertEquals(false, onSale.isChecked());

        ((EditText) activity.findViewById(R.id.quantity_edit)).setText("9");
        onSale.setChecked(true);
        click(activity.findViewById(R.id.save_tv));
        waitFor(activity::isFinishing);
        // The PUT is the first request recorded on this path, so the editor makes no earlier
        // request to it.
        StandInBackend.Recorded put = backend.requests("open/product").get(0);
        assertEquals("PUT", put.method);
        assertTrue(put.body, put.body.contains("\"quantity\":\"9\"") && put.body.contains("\"status\":\"1\"")
                && put.body.contains("\"shopId\":7"));
    }
}
