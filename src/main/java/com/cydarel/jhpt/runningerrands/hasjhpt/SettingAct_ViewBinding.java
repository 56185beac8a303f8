/*
 * Looks up views by resource id in a given root view, stores them on fields of a SettingAct, and
 * wires seventeen of them to one click handler. The constructor does the whole binding in one
 * pass, and unbind later undoes it. For each clickable view, the view is saved in a matching
 * private field here and given a debouncing listener that passes the clicked view to
 * target.onAllClick. The saved references and the target field are the shared state between the
 * constructor and unbind. The order is fixed: construct once, then call unbind at most once.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * 设置
 */
public class SettingAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is the
   * only sign that the bindings have already been cleared.
   */
  private SettingAct target;

  /**
   * Each of these seventeen fields keeps one clickable view, so that unbind can still detach its
   * listener after the matching field on the activity has been set to null.
   */
  private View view7f090434;
  private View view7f090753;
  private View view7f090754;
  private View view7f090752;
  private View view7f090744;
  private View view7f090741;
  private View view7f090740;
  private View view7f09073a;
  private View view7f09073b;
  private View view7f09074b;
  private View view7f090738;
  private View view7f090102;
  private View view7f09074a;
  private View view7f090749;
  private View view7f090750;
  private View view7f09075c;
  private View view7f090144;

  /**
   * Uses the decor view of the activity's window as the root, so ids anywhere in the window
   * content can be found. The lookups succeed only once that content actually contains the ids.
   */
  public SettingAct_ViewBinding(SettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws an IllegalStateException whose message
   * includes the description string, and binding stops partway, so fields assigned earlier stay
   * set.
   */
  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    View view;
    // viTitle is stored as a plain View with no cast, so any view type under that id is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Clickable views are first found as View, then cast to the field's type. A view of another
    // type makes castView throw, with the description string used in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // Each listener debounces rapid repeated clicks before doClick runs. Every listener calls the
    // same onAllClick, which must tell the views apart using v, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // get no click listener from this binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The three password rows follow the same pattern as the back icon: look up, cast to
    // RelativeLayout, save for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.rly_pwd_set, "field 'rly_pwd_set' and method 'onAllClick'");
    target.rly_pwd_set = Utils.castView(view, R.id.rly_pwd_set, "field 'rly_pwd_set'", RelativeLayout.class);
    view7f090753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_update, "field 'rly_pwd_update' and method 'onAllClick'");
    target.rly_pwd_update = Utils.castView(view, R.id.rly_pwd_update, "field 'rly_pwd_update'", RelativeLayout.class);
    view7f090754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_find, "field 'rly_pwd_find' and method 'onAllClick'");
    target.rly_pwd_find = Utils.castView(view, R.id.rly_pwd_find, "field 'rly_pwd_find'", RelativeLayout.class);
    view7f090752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // These five rows and the five icons below are bound for reading or display only. No listener
    // is attached to them here.
    target.rlySettingXiTong = Utils.findRequiredViewAsType(source, R.id.rly_setting_xitong, "field 'rlySettingXiTong'", RelativeLayout.class);
    target.rlySettingTiXian = Utils.findRequiredViewAsType(source, R.id.rly_setting_tixian, "field 'rlySettingTiXian'", RelativeLayout.class);
    target.rlySettingShouYi = Utils.findRequiredViewAsType(source, R.id.rly_setting_shouyi, "field 'rlySettingShouYi'", RelativeLayout.class);
    target.rlySettingHuaBo = Utils.findRequiredViewAsType(source, R.id.rly_setting_huabo, "field 'rlySettingHuaBo'", RelativeLayout.class);
    target.rlySettingHuiBo = Utils.findRequiredViewAsType(source, R.id.rly_setting_huibo, "field 'rlySettingHuiBo'", RelativeLayout.class);
    target.ivXiTong = Utils.findRequiredViewAsType(source, R.id.iv_xitong, "field 'ivXiTong'", ImageView.class);
    target.ivTiXian = Utils.findRequiredViewAsType(source, R.id.iv_tixian, "field 'ivTiXian'", ImageView.class);
    target.ivShouYi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouYi'", ImageView.class);
    target.ivHuaBo = Utils.findRequiredViewAsType(source, R.id.iv_huabo, "field 'ivHuaBo'", ImageView.class);
    target.ivHuiBo = Utils.findRequiredViewAsType(source, R.id.iv_huibo, "field 'ivHuiBo'", ImageView.class);
    // The five rl_ rows are each clickable, and each has its own saved field so its listener can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_xitong, "field 'rl_xitong' and method 'onAllClick'");
    target.rl_xitong = Utils.castView(view, R.id.rl_xitong, "field 'rl_xitong'", RelativeLayout.class);
    view7f090744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rl_tixian' and method 'onAllClick'");
    target.rl_tixian = Utils.castView(view, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    view7f090741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shouyi, "field 'rl_shouyi' and method 'onAllClick'");
    target.rl_shouyi = Utils.castView(view, R.id.rl_shouyi, "field 'rl_shouyi'", RelativeLayout.class);
    view7f090740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huabo, "field 'rl_huabo' and method 'onAllClick'");
    target.rl_huabo = Utils.castView(view, R.id.rl_huabo, "field 'rl_huabo'", RelativeLayout.class);
    view7f09073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huibo, "field 'rl_huibo' and method 'onAllClick'");
    target.rl_huibo = Utils.castView(view, R.id.rl_huibo, "field 'rl_huibo'", RelativeLayout.class);
    view7f09073b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // The version-check row is clickable, while tv_mine_version below is a plain TextView with no
    // listener.
    view = Utils.findRequiredView(source, R.id.rly_check_version, "field 'rly_check_version' and method 'onAllClick'");
    target.rly_check_version = Utils.castView(view, R.id.rly_check_version, "field 'rly_check_version'", RelativeLayout.class);
    view7f09074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tv_mine_version = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tv_mine_version'", TextView.class);
    // rl_cache forwards its clicks to onAllClick like the other rows.
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rl_cache' and method 'onAllClick'");
    target.rl_cache = Utils.castView(view, R.id.rl_cache, "field 'rl_cache'", RelativeLayout.class);
    view7f090738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // Despite the btn prefix, btn_exit_app is cast to RelativeLayout. The layout must use a
    // RelativeLayout under this id, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_exit_app, "field 'btn_exit_app' and method 'onAllClick'");
    target.btn_exit_app = Utils.castView(view, R.id.btn_exit_app, "field 'btn_exit_app'", RelativeLayout.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // tv_loginphone is bound without a listener, between the exit row and the update row.
    target.tv_loginphone = Utils.findRequiredViewAsType(source, R.id.tv_loginphone, "field 'tv_loginphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_app_update, "field 'rly_app_update' and method 'onAllClick'");
    target.rly_app_update = Utils.castView(view, R.id.rly_app_update, "field 'rly_app_update'", RelativeLayout.class);
    view7f09074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // The security and message-settings rows use the same lookup, cast, save and listen sequence.
    view = Utils.findRequiredView(source, R.id.rly_app_security, "field 'rly_app_security' and method 'onAllClick'");
    target.rly_app_security = Utils.castView(view, R.id.rly_app_security, "field 'rly_app_security'", RelativeLayout.class);
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_message_settings, "field 'rly_message_settings' and method 'onAllClick'");
    target.rly_message_settings = Utils.castView(view, R.id.rly_message_settings, "field 'rly_message_settings'", RelativeLayout.class);
    view7f090750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });


    // This row is the last clickable RelativeLayout. Its saved field is view7f09075c.
    view = Utils.findRequiredView(source, R.id.rly_storemessage_settings, "field 'rly_storemessage_settings' and method 'onAllClick'");
    target.rly_storemessage_settings = Utils.castView(view, R.id.rly_storemessage_settings, "field 'rly_storemessage_settings'", RelativeLayout.class);
    view7f09075c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // massage is a TextView with no listener, unlike cancellation just below it.
    target.massage = Utils.findRequiredViewAsType(source, R.id.massage, "field 'massage'", TextView.class);

    // cancellation is cast to TextView and gets a listener, so it is the only clickable TextView
    // bound here.
    view = Utils.findRequiredView(source, R.id.cancellation, "field 'cancellation' and method 'onAllClick'");
    target.cancellation = Utils.castView(view, R.id.cancellation, "field 'cancellation'", TextView.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // version_tv and the two Switch fields are bound without any listener from this binding. A
    // view under either switch id that is not a Switch makes the lookup throw.
    target.version_tv=Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    target.switch_permiss=Utils.findRequiredViewAsType(source, R.id.switch_permiss, "field 'switch_permiss'", Switch.class);
    target.bluetooth_permiss=Utils.findRequiredViewAsType(source, R.id.bluetooth_permiss, "field 'bluetooth_permiss'", Switch.class);
  }

  /**
   * Releases everything the constructor set up. It must run at most once per binding object.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be set to null at once, while the
    // activity's fields can still be cleared through the local.
    SettingAct target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Setting every view field on the activity to null drops its references to the views. Code
    // that reads these fields afterwards gets null.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rly_pwd_set = null;
    target.rly_pwd_update = null;
    target.rly_pwd_find = null;
    target.rlySettingXiTong = null;
    target.rlySettingTiXian = null;
    target.rlySettingShouYi = null;
    target.rlySettingHuaBo = null;
    target.rlySettingHuiBo = null;
    target.ivXiTong = null;
    target.ivTiXian = null;
    target.ivShouYi = null;
    target.ivHuaBo = null;
    target.ivHuiBo = null;
    target.rl_xitong = null;
    target.rl_tixian = null;
    target.rl_shouyi = null;
    target.rl_huabo = null;
    target.rl_huibo = null;
    target.rly_check_version = null;
    target.tv_mine_version = null;
    target.rl_cache = null;
    target.btn_exit_app = null;
    target.tv_loginphone = null;
    target.rly_app_update = null;
    target.rly_app_security = null;
    target.rly_message_settings = null;
    target.rly_storemessage_settings =null;
    target.massage = null;
    target.cancellation = null;
    target.switch_permiss=null;
    target.version_tv=null;
    target.bluetooth_permiss=null;

    // Listeners are removed through the saved views here, because the activity's fields are
    // already null at this point. Each anonymous listener captures target, so detaching it also
    // drops the view's reference to the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f090754.setOnClickListener(null);
    view7f090754 = null;
    view7f090752.setOnClickListener(null);
    view7f090752 = null;
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f090741.setOnClickListener(null);
    view7f090741 = null;
    view7f090740.setOnClickListener(null);
    view7f090740 = null;
    view7f09073a.setOnClickListener(null);
    view7f09073a = null;
    view7f09073b.setOnClickListener(null);
    view7f09073b = null;
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f09074a.setOnClickListener(null);
    view7f09074a = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    view7f090750.setOnClickListener(null);
    view7f090750 = null;
    view7f09075c.setOnClickListener(null);
    view7f09075c = null;
    // cancellation's listener is removed last, matching the order in which the listeners were
    // attached.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
