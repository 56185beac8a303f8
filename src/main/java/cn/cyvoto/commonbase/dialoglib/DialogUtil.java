/*
 * Static helpers that build and show a ZZDialog in one call; the two shorter overloads pass empty
 * strings and null listeners to the full one, which sets only the parts given.
 */
package cn.cyvoto.commonbase.dialoglib;

import android.content.Context;
import android.text.TextUtils;

public class DialogUtil {

    public static void createDefaultDialog(Context context,String title,String content){
        createDefaultDialog(context,title,content,"",null,"",null);
    }
    public static void createDefaultDialog(Context context,String title,String content,String okStr,IDialog.OnClickListener okLinstener){
        createDefaultDialog(context,title,content,okStr,okLinstener,"",null);
    }
    public static void createDefaultDialog(Context context,String title,String content,String okStr,IDialog.OnClickListener okLinstener,
                                           String cancelStr,IDialog.OnClickListener cancelLinstener){
        ZZDialog.Builder builder = new ZZDialog.Builder(context);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(content))
            builder.setContent(content);
        // A button is added only when its listener is non-null; an empty or null label falls back
        // to the builder's no-label overload.
        if (okLinstener!=null) {
            if (TextUtils.isEmpty(okStr))
                builder.setPositiveButton(okLinstener);
            else
                builder.setPositiveButton(okStr, okLinstener);
        }
        if (cancelLinstener!=null) {
            if (TextUtils.isEmpty(cancelStr))
                builder.setNegativeButton(cancelLinstener);
            else
                builder.setNegativeButton(cancelStr, cancelLinstener);
        }
        // Shows the dialog at once; nothing is returned, so callers reach the dialog only through
        // listener callbacks.
        builder.show();
    }


}
