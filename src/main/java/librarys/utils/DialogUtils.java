/*
 * Shows an informational alert with a confirm and a cancel button, but only on devices where at
 * least one of three fixed packages is installed. The isTort flag picks a prefix for the string
 * resource names of the button labels. checkApkExist performs the install test by looking up
 * application info through the package manager.
 */
package librarys.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.efun.core.tools.EfunResourceUtil;

/**
 * 通用提示框
 *
 */
public class DialogUtils {
    public static void createCommonDialog(final Context context, String message, boolean isTort) {
        // 如果符合条件的平台已经安装则显示弹出框
        String strbefore="";
        // If none of the three packages is found, the message is dropped without any dialog or
        // log.
        if (checkApkExist(context, "com.efun.cp") || checkApkExist(context, "com.efun.it")
                || checkApkExist(context, "com.efun.pm")) {
			// The prefix forms the resource names, for example the prefix plus
			// "float_hint_confirm", so both label strings must exist under the chosen prefix.
			if (isTort) {
				strbefore = "epd_";
			} else {
				strbefore = "efun_pf_";
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// Both buttons and cancelling only dismiss the dialog; no other action follows any
			// choice.
			builder.setTitle("Efun-Tips")
			.setMessage(message)
			.setCancelable(true)
					.setPositiveButton(EfunResourceUtil.findStringIdByName(context,
							strbefore + "float_hint_confirm"), new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            paramDialogInterface.dismiss();
                        }
                    }).setNegativeButton(EfunResourceUtil.findStringIdByName(context,
							strbefore + "float_hint_cancel"), new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            paramDialogInterface.dismiss();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }

    }

    /**
     * Returns true only when the lookup neither throws nor returns null. An empty name returns
     * false without any lookup.
     */
    private static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            if (info == null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }
        return true;
    }
}
