/* Runtime permission helper of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.PermissionUtil;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. Permissions already held are not asked again; when all are held
 * onGranted() runs at once. Otherwise a hidden fragment receives the system answer, so callers
 * need not forward onRequestPermissionsResult: onGranted() when every one was allowed, else
 * onDenied(the refused ones). When a refused permission may no longer be asked for ("don't ask
 * again"), onAlwaysDeniedData() may return a message, which is shown with a way to the app's
 * settings page.
 */
public class PermissionTool {
    private static final String TAG = "PermissionTool";

    public interface PermissionQuestListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        String onAlwaysDeniedData();
    }

    public static void requestPermission(Activity activity, PermissionQuestListener listener, String... permissions) {
        // Uses request code 0.
        requestPermission(activity, listener, 0, permissions);
    }

    /**
     * @param requestCode the code the system request is made with
     */
    public static void requestPermission(Activity activity, PermissionQuestListener listener, int requestCode,
                                         String... permissions) {
        // Only permissions not yet held go to the system, so a partly granted set is asked for
        // just the rest.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.requestCode = requestCode;
        fragment.permissions = missing.toArray(new String[0]);
        // The fragment has no view. Adding it lets the system answer reach it through
        // onRequestPermissionsResult.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Hidden fragment that makes one request and removes itself when the answer comes. */
    public static class RequestFragment extends Fragment {
        PermissionQuestListener listener;
        int requestCode;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment recreated by the system has lost its listener: nothing to report to.
            if (listener == null) {
                remove();
                return;
            }
            // Below API 23 permissions are granted at install, so there is nothing to ask.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(permissions, requestCode);
            } else {
                listener.onGranted();
                remove();
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] requested, int[] grantResults) {
            final Activity activity = getActivity();
            List<String> denied = new ArrayList<>();
            boolean alwaysDenied = false;
            for (int i = 0; i < requested.length; i++) {
                // A result array shorter than the request, e.g. empty after an interrupted
                // request, counts the unanswered permissions as denied.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(requested[i]);
                    // A refusal with no rationale to show means the system will not ask again.
                    // Without an activity this cannot be checked, so it is not counted.
                    if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, requested[i])) {
                        alwaysDenied = true;
                    }
                }
            }
            // The fragment is removed before the listener runs, whatever the listener then does.
            remove();
            if (denied.isEmpty()) {
                listener.onGranted();
                return;
            }
            listener.onDenied(denied);
            // The settings offer comes only after onDenied, and only if at least one refusal is
            // permanent.
            if (alwaysDenied && activity != null) {
                String message = listener.onAlwaysDeniedData();
                // A null or empty message shows no dialog.
                if (!TextUtils.isEmpty(message)) {
                    DialogUtil.createDefaultDialog(activity, "\u6743\u9650\u7533\u8bf7", message, "\u53bb\u8bbe\u7f6e",
                            new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    // Opens this app's details page in the system settings, where
                                    // the permissions can be switched on.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", activity.getPackageName(), null));
                                    activity.startActivity(intent);
                                }
                            }, "\u53d6\u6d88", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        }

        private void remove() {
            // There is no manager once the fragment is detached, so there is nothing to remove
            // from.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
