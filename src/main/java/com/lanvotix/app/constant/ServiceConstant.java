package com.lanvotix.app.constant;

/**
 * base_url comes from the Java system property base_url (default below), read when this interface is
 * first used, so a run can point the app at the backend on this machine.
 */
public interface ServiceConstant {

    /**
     * Every address here built on base_url follows a change to it.
     */
    String base_url = System.getProperty("base_url", "https://test-mgmt.vessel-portal.example/prod-api"); // 接口地址统一前缀
    String base_web = "https://www.vessel-portal.example"; // H5地址统一前缀
    /**
     * Ends in filePath=, so the path is appended straight after it. For example, base_view +
     * "a.jpg" gives .../common/view?filePath=a.jpg.
     */
    String base_thumbnail = base_url + "/frontApp/common/view/thumbnail?filePath=";// 图片缩略图地址前缀
    String base_view = base_url + "/frontApp/common/view?filePath="; // 图片预览地址前缀
    String cancellation =base_url+"/frontApp/user/logoff"; // 注销账户

    /**
     * 登录
     */
    String Login = base_url + "/frontApp/login";// 登录
    String code = base_url + "/frontApp/vCode"; // 获取验证码
    String voiceCode = base_url + "/frontApp/voiceCode"; // 语音验证码
    String register = base_url + "/frontApp/register"; // 注册
    String forgotpassword = base_url + "/frontApp/resetPwd"; // 忘记密码 重置密码

    /**
     * H5地址
     */
    String user = base_web + "/user.html";
    /**
     * H5 pages are built on base_web, not base_url, so they move independently of the API host.
     */
    String privacy = base_web + "/privacy.html";
    String about = base_web + "/about.html";

    /**
     * 通用
     */
    String thumbnail = base_url + "/frontApp/common/view/thumbnail/base64"; // 根据图片路径获取图像base64
    String tokenRegist = base_url + "/frontApp/emas/device/tokenRegist"; // 关联设备令牌
    String messagePublish = base_url + "/frontApp/messagePublish"; // 获取公告信息
    String clickOrCollect = base_url + "/frontApp/messagePublish/clickOrCollect"; // 根据id修改信息点击量或收藏数量

    /**
     * 用户信息设置
     */
    String getUserInfo = base_url + "/frontApp/user/userInfo"; // 获取用户信息
    String updateInfo = base_url + "/frontApp/user/updateInfo"; // 修改用户信息
    String updateMobile = base_url + "/frontApp/user/updateMobile"; // 绑定手机
    String feedbackAdd = base_url + "/frontApp/user/userFeedback/add"; // 添加反馈
    String feedbackList = base_url + "/frontApp/user/userFeedback/list"; // 查询反馈
    String commonUpload = base_url + "/frontApp/common/upload"; // 通用上传文件

    /**
     * 船舶信息
     */
    String ship_list = base_url + "/frontApp/ship/list"; // 获取所有在册船舶
    String bindShip = base_url + "/frontApp/ship/bindShip"; // 绑定船舶
    String myShipList = base_url + "/frontApp/map/myShipList"; // 获取绑定船舶信息
    /**
     * The trailing slash means an id is appended as the last path segment. For example, shipInfo +
     * "42" gives .../ship/shipInfo/42. The same holds for every constant here ending in /.
     */
    String shipInfo = base_url + "/frontApp/ship/shipInfo/"; // 船舶基本信息
    String shipInfoDetail = base_url + "/frontApp/ship/shipInfoDetail/"; // 船舶详细信息
    String bindCheck = base_url + "/frontApp/ship/bindCheck"; // 绑定检测
    String share_list = base_url + "/frontApp/ship/shareList"; // 查询分享列表
    String addShare = base_url + "/frontApp/ship/addShare"; // 新增分享账户
    String delShare = base_url + "/frontApp/ship/delShare"; // 移除分享账户
    String warningList = base_url + "/frontApp/ship/warningList"; // 获取设备告警信息
    /**
     * This path is under map/, not ship/ like shipInfo above. Both take an appended id.
     */
    String getShipTrack = base_url + "/frontApp/map/shipInfo/"; // 查询实时航迹
    String getShipTrajectory = base_url + "/frontApp/map/shipTrace/"; // 查询历史轨迹
    String electronFenceInArea = base_url + "/frontApp/map/electronFenceInArea"; // 获取电子围栏
    String shipLeaveReturnPortList = base_url + "/frontApp/ship/shipLeaveReturnPortList/"; // 船舶出入港信息查询
    /**
     * This has the same label as getShipTrajectory but a different path, ship/traceList/ rather
     * than map/shipTrace/.
     */
    String getTrajectory = base_url + "/frontApp/ship/traceList/"; // 查询历史轨迹

    /**
     * 报修维修
     */
    String faultReporting = base_url + "/frontApp/maintance/list"; // 查询我的维修工单
    String workOrder = base_url + "/frontApp/maintance/workOrder"; // 问题填报
    String workOrderUpdate = base_url + "/frontApp/maintance/workOrder/update"; // 工单完善
    /**
     * cancelWorkOrder and fixed also end in /, so the work order id goes on the end.
     */
    String cancelWorkOrder = base_url + "/frontApp/maintance/workOrder/cancel/"; // 取消维修单
    String fixed = base_url + "/frontApp/maintance/workOrder/fixed/"; // 已修复
    String rescueRequest = base_url + "/frontApp/rescueRequest/register"; // 新增救援申请

    /**
     * 台风路径
     */
    String getLatestActiveTyphoons = base_url + "/typhoonCrawler/getLatestActiveTyphoons";   // 最近台风的路径

}
