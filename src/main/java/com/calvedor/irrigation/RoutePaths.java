/*
 * Holds the route path strings used with ARouter, for example PATROL_LOG built in MainActivity
 * after a scan. Each route is a separate constant beginning with /app/.
 */
package com.calvedor.irrigation;

public class RoutePaths {
    /**
     * This is not a route; its value toPath is a parameter key name kept beside the paths.
     */
    public static final String ParamToPath = "toPath";

    /**
     * This path is a string route, separate from the integer request code Extras.LOGIN.
     */
    public static final String LOGIN = "/app/login";
    /**
     * Paths are matched as exact strings, so each target must be registered under the same text
     * and case.
     */
    public static final String PATROL = "/app/patrol";

    //巡视日志记录列表
    public static final String PATROL_LOG = "/app/patrol_log";
    //登记抄表
    public static final String READ_METER = "/app/read_meter";
    //违章上报
    public static final String REPORT = "/app/report";

    //工单
    public static final String WORK_ORDER = "/app/work_order";
    //我的工单的修改（工单修改详情页）
    public static final String MY_WORK_ORDER_Modify = "/app/my_work_order_modify";
    //渠首
    public static final String Ditch = "/app/ditch";
    //支渠
    public static final String DitchDetail = "/app/ditch_detail";

    //巡视日志详情
    public static final String PATROL_LOG_DETAIL= "/app/patrol_log_detail";

    //表码上报
    public static final String SUBMIT_METER = "/app/submit_meter";
    //参与抄表
    public static final String METER_LOG = "/app/meter_log";
    //参与配水
    public static final String SUB_WORK_ORDER = "/app/sub_work_order";
    //配水工单的修改（工单修改详情页）
    public static final String SUB_WORK_ORDER_Modify = "/app/SUB_work_order_modify";

    //查看违章日志界面
    public static final String REPORT_Logs = "/app/report_logs";

    //查看违章日志“日志详情”界面
    public static final String REPORT_Log_View = "/app/report_log_view";

    //用水频次调查上报
    public static final String Water_Usage_Sharing = "/app/water_usage_sharing";

    //用水户用水意愿调查上报
    public static final String SUBMIT_WaterUserSurvey = "/app/submit_water_user_survey";

    //用水户调查结果查看
    public static final String Water_UserSurvey_Logs = "/app/water_userSurvey_logs";

    //机井泵控制用水申请调查表上报
    public static final String SUBMIT_Well_Pump_ControlSurvey = "/app/submit_well_pump_control_survey";

    //机井泵控制用水
    public static final String WellPump_Control = "/app/wellPump_control";
}
