// Stand-in for push.jerry.cn.scan.permisson.ToastUtil (helper of a QR-scanner library of unknown
// origin, not on Maven Central): shows a short toast.
package push.jerry.cn.scan.permisson;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
