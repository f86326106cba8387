/*
 * Looks up the current process name by matching this process id against the running app processes.
 */
package app.util.process;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {

    public static void init() {
    }

    public static void warmUp() {
    }


    public static void release() {

    }

    public static void attach(Context base) {

    }

    public static String getProcessName(Context context) {
        String processName = null;
        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The last matching entry wins. If none matches, or the lookup throws (for example on
            // a null list), the name stays null.
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    processName = info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }
}
