// Stand-in for the Xunlei download library's task helper: keeps the task id it is handed.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

public class XLTaskHelper {
    public GetTaskId taskId;

    public static void setTaskId(XLTaskHelper helper, GetTaskId taskId) {
        helper.taskId = taskId;
    }
}
