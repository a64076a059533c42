/*
 * Declares the event callbacks an SDK client implements: one void method per event kind, each
 * taking a single TsdkOnEvt object named after that event. The events cover login and
 * authentication, calls, conferences and conference control, screen and document sharing,
 * whiteboards, CTD calls, instant messaging, chat groups and contacts. Methods are listed in
 * alphabetical order of name, not in the order events occur. The shown event types extend
 * TsdkNotifyBase and expose their data through a public param field. No method has a default body,
 * so every concrete implementer must define them all.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 事件回调接口
 */
public interface TsdkNotifyCallback {
    /**
     * 好友添加通知接口
     */
    void onEvtAddFriendInd(TsdkOnEvtAddFriendInd info);
    /**
     * 共享所有者变化通知接口
     */
    void onEvtAsOwnerChange(TsdkOnEvtAsOwnerChange info);
    /**
     * 共享权限变化通知接口
     */
    void onEvtAsPrivilegeChange(TsdkOnEvtAsPrivilegeChange info);
    /**
     * 屏幕共享数据更新通知接口
     */
    void onEvtAsScreenDataUpdate(TsdkOnEvtAsScreenDataUpdate info);
    /**
     * 屏幕共享首个关键帧通知接口
     */
    void onEvtAsScreenFirstKeyframe(TsdkOnEvtAsScreenFirstKeyframe info);
    /**
     * 屏幕共享关键帧通知接口
     */
    void onEvtAsScreenKeyframe(TsdkOnEvtAsScreenKeyframe info);
    /**
     * 共享状态变化通知接口
     */
    void onEvtAsStateChange(TsdkOnEvtAsStateChange info);
    /**
     * 鉴权失败通知接口
     */
    void onEvtAuthFailed(TsdkOnEvtAuthFailed info);
    /**
     * 鉴权刷新失败通知接口
     */
    void onEvtAuthRefreshFailed(TsdkOnEvtAuthRefreshFailed info);
    /**
     * 鉴权成功通知接口
     */
    void onEvtAuthSuccess(TsdkOnEvtAuthSuccess info);
    /**
     * 批量聊天消息通知接口
     */
    void onEvtBatchChatMsg(TsdkOnEvtBatchChatMsg info);
    /**
     * 盲转失败通知接口
     */
    void onEvtBldTransferFailed(TsdkOnEvtBldTransferFailed info);
    /**
     * 盲转成功通知接口
     */
    void onEvtBldTransferSuccess(TsdkOnEvtBldTransferSuccess info);
    /**
     * 客户端预约会议结果通知接口
     */
    void onEvtBookConfResult(TsdkOnEvtBookConfResult info);
    /**
     * 建立隧道失败通知接口
     */
    void onEvtBuildStgTunnelFailed(TsdkOnEvtBuildStgTunnelFailed info);

    /**
     * Like every method here, onEvtCallBegin is abstract. Any concrete implementing class needs a
     * body for it, even an empty one, or it will not compile.
     */
    void onEvtCallBegin(TsdkOnEvtCallBegin info);

    /**
     * Sits right after onEvtCallBegin by alphabetical order alone; the call events such as
     * connected, ended and incoming come after it. TsdkOnEvtCallButt resolves from this same
     * package, which is why the file needs no imports.
     */
    void onEvtCallButt(TsdkOnEvtCallButt info);
    /**
     * 客户端呼叫的接通通知接口
     */
    void onEvtCallConnected(TsdkOnEvtCallConnected info);
    /**
     * 呼叫销毁通知接口
     */
    void onEvtCallDestroy(TsdkOnEvtCallDestroy info);
    /**
     * 呼叫已挂断通知接口
     */
    void onEvtCallEnded(TsdkOnEvtCallEnded info);
    /**
     * 来电通知接口
     */
    void onEvtCallIncoming(TsdkOnEvtCallIncoming info);
    /**
     * 呼出通知接口
     */
    void onEvtCallOutgoing(TsdkOnEvtCallOutgoing info);
    /**
     * 呼叫回铃通知接口
     */
    void onEvtCallRingback(TsdkOnEvtCallRingback info);
    /**
     * 呼叫路由变化通知接口
     */
    void onEvtCallRouteChange(TsdkOnEvtCallRouteChange info);
    /**
     * 呼叫RTP创建通知接口
     */
    void onEvtCallRtpCreated(TsdkOnEvtCallRtpCreated info);
    /**
     * 呼叫启动结果通知接口
     */
    void onEvtCallStartResult(TsdkOnEvtCallStartResult info);
    /**
     * 群信息更新通知接口
     */
    void onEvtChatGroupInfoUpdate(TsdkOnEvtChatGroupInfoUpdate info);
    /**
     * 聊天消息通知接口
     */
    void onEvtChatMsg(TsdkOnEvtChatMsg info);
    /**
     * 关闭视频通知接口
     */
    void onEvtCloseVideoInd(TsdkOnEvtCloseVideoInd info);
    /**
     * 会议基本信息通知接口
     */
    void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd info);

    /**
     * Each callback has both its own name and its own parameter type, here TsdkOnEvtConfBegin. The
     * compiler therefore stops one event's object from being passed to another event's handler.
     */
    void onEvtConfBegin(TsdkOnEvtConfBegin info);

    void onEvtConfButt(TsdkOnEvtConfButt info);
    /**
     * 会议结束通知接口
     */
    void onEvtConfEndInd(TsdkOnEvtConfEndInd info);
    /**
     * 会议来电通知接口
     */
    void onEvtConfIncomingInd(TsdkOnEvtConfIncomingInd info);
    /**
     * 会控操作结果通知接口
     */
    void onEvtConfctrlOperationResult(TsdkOnEvtConfctrlOperationResult info);

    /**
     * onEvtCtdBegin comes first among the CTD callbacks only in alphabetical order. The documented
     * CTD callbacks for call status, end-call result and start-call result follow onEvtCtdButt.
     */
    void onEvtCtdBegin(TsdkOnEvtCtdBegin info);

    /**
     * An implementer with nothing to do for onEvtCtdButt still has to define it; an empty body is
     * enough to keep the class concrete.
     */
    void onEvtCtdButt(TsdkOnEvtCtdButt info);
    /**
     * CTD呼叫状态通知接口
     */
    void onEvtCtdCallStatusNotify(TsdkOnEvtCtdCallStatusNotify info);
    /**
     * CTD结束呼叫结果通知接口
     */
    void onEvtCtdEndCallResult(TsdkOnEvtCtdEndCallResult info);
    /**
     * CTD发起呼叫结果通知接口
     */
    void onEvtCtdStartCallResult(TsdkOnEvtCtdStartCallResult info);
    /**
     * 数据会议组件加载通知接口
     */
    void onEvtDataComponentLoadInd(TsdkOnEvtDataComponentLoadInd info);
    /**
     * 删除群成员结果通知接口
     */
    void onEvtDelChatGroupMemberResult(TsdkOnEvtDelChatGroupMemberResult info);
    /**
     * 呼叫偏转失败通知接口
     */
    void onEvtDivertFailed(TsdkOnEvtDivertFailed info);
    /**
     * 文档当前页通知接口
     */
    void onEvtDsDocCurrentPage(TsdkOnEvtDsDocCurrentPage info);
    /**
     * 客户端翻页通知接口
     */
    void onEvtDsDocCurrentPageInd(TsdkOnEvtDsDocCurrentPageInd info);
    /**
     * 客户端删除共享文档完成通知接口
     */
    void onEvtDsDocDel(TsdkOnEvtDsDocDel info);
    /**
     * 文档绘制数据通知接口
     */
    void onEvtDsDocDrawDataNotify(TsdkOnEvtDsDocDrawDataNotify info);
    /**
     * 文档加载完成通知接口
     */
    void onEvtDsDocLoadFinish(TsdkOnEvtDsDocLoadFinish info);
    /**
     * 文档开始加载通知接口
     */
    void onEvtDsDocLoadStart(TsdkOnEvtDsDocLoadStart info);
    /**
     * 客户端新增文档通知接口
     */
    void onEvtDsDocNew(TsdkOnEvtDsDocNew info);
    /**
     * 文档页面数据下载通知接口
     */
    void onEvtDsDocPageDataDownload(TsdkOnEvtDsDocPageDataDownload info);
    /**
     * 客户端删除文档页面通知接口
     */
    void onEvtDsDocPageDel(TsdkOnEvtDsDocPageDel info);
    /**
     * 加载当前文档的某页通知接口
     */
    void onEvtDsDocPageLoaded(TsdkOnEvtDsDocPageLoaded info);
    /**
     * 客户端新增页面通知接口
     */
    void onEvtDsDocPageNew(TsdkOnEvtDsDocPageNew info);

    /**
     * onEvtEaddrBegin and onEvtEaddrButt are the only Eaddr callbacks declared here, so their
     * argument types are the only Eaddr types this interface references.
     */
    void onEvtEaddrBegin(TsdkOnEvtEaddrBegin info);

    /**
     * Every method returns void, so onEvtEaddrButt, like the rest, cannot hand a result back to
     * its caller. Any response to the event has to go through other calls.
     */
    void onEvtEaddrButt(TsdkOnEvtEaddrButt info);
    /**
     * 结束呼叫失败通知接口
     */
    void onEvtEndcallFailed(TsdkOnEvtEndcallFailed info);
    /**
     * 防火墙探测失败通知接口
     */
    void onEvtFirewallDetectFailed(TsdkOnEvtFirewallDetectFailed info);
    /**
     * 强制登出通知接口
     */
    void onEvtForceLogout(TsdkOnEvtForceLogout info);
    /**
     * 获取数据会议参数结果通知接口
     */
    void onEvtGetDataconfParamResult(TsdkOnEvtGetDataconfParamResult info);
    /**
     * 获取头像结果通知接口
     */
    void onEvtGetIconResult(TsdkOnEvtGetIconResult info);
    /**
     * 获取临时用户结果通知接口
     */
    void onEvtGetTempUserResult(TsdkOnEvtGetTempUserResult info);
    /**
     * Hold失败通知接口
     */
    void onEvtHoldFailed(TsdkOnEvtHoldFailed info);
    /**
     * Hold成功通知接口
     */
    void onEvtHoldSuccess(TsdkOnEvtHoldSuccess info);
    /**
     * IM账号状态通知接口
     */
    void onEvtImAccountStatus(TsdkOnEvtImAccountStatus info);

    /**
     * Sorts after the hold and IM-account-status callbacks and just before onEvtImButt. The other
     * messaging events, such as chat messages, read indications and withdrawals, are spread
     * alphabetically through the interface.
     */
    void onEvtImBegin(TsdkOnEvtImBegin info);

    /**
     * The parameter is named info in every method here; only its declared type, TsdkOnEvtImButt in
     * this case, tells which event object an implementation receives.
     */
    void onEvtImButt(TsdkOnEvtImButt info);
    /**
     * 联系人信息和状态更新通知接口
     */
    void onEvtInfoAndStatusUpdate(TsdkOnEvtInfoAndStatusUpdate info);
    /**
     * 正在输入状态通知接口
     */
    void onEvtInputtingStatusInd(TsdkOnEvtInputtingStatusInd info);
    /**
     * 客户端ipt service信息通知接口
     */
    void onEvtIptServiceInfo(TsdkOnEvtIptServiceInfo info);
    /**
     * 加入群组通知接口
     */
    void onEvtJoinChatGroupInd(TsdkOnEvtJoinChatGroupInd info);
    /**
     * 客户端收到群组成员加入申请通知接口
     */
    void onEvtJoinChatGroupReq(TsdkOnEvtJoinChatGroupReq info);
    /**
     * 加入群组响应通知接口
     */
    void onEvtJoinChatGroupRsp(TsdkOnEvtJoinChatGroupRsp info);
    /**
     * 加入会议结果通知接口
     */
    void onEvtJoinConfResult(TsdkOnEvtJoinConfResult info);
    /**
     * 加入数据会议结果通知接口
     */
    void onEvtJoinDataConfResult(TsdkOnEvtJoinDataConfResult info);
    /**
     * 退出群组结果通知接口
     */
    void onEvtLeaveChatGroupResult(TsdkOnEvtLeaveChatGroupResult info);

    /**
     * onEvtLoginBegin and onEvtLoginButt come before the login outcome callbacks onEvtLoginFailed
     * and onEvtLoginSuccess purely by alphabetical order.
     */
    void onEvtLoginBegin(TsdkOnEvtLoginBegin info);

    /**
     * Declaring onEvtLoginButt obliges implementers only to accept a TsdkOnEvtLoginButt argument.
     * The interface says nothing about when, how often or on which thread it is called.
     */
    void onEvtLoginButt(TsdkOnEvtLoginButt info);
    /**
     * 登录失败通知接口
     */
    void onEvtLoginFailed(TsdkOnEvtLoginFailed info);
    /**
     * 登录成功通知接口
     */
    void onEvtLoginSuccess(TsdkOnEvtLoginSuccess info);
    /**
     * 注销失败通知接口
     */
    void onEvtLogoutFailed(TsdkOnEvtLogoutFailed info);
    /**
     * 注销成功通知接口
     */
    void onEvtLogoutSuccess(TsdkOnEvtLogoutSuccess info);
    /**
     * 消息已读通知接口
     */
    void onEvtMsgReadInd(TsdkOnEvtMsgReadInd info);
    /**
     * 消息发送结果通知接口
     */
    void onEvtMsgSendResult(TsdkOnEvtMsgSendResult info);
    /**
     * 消息撤回通知接口
     */
    void onEvtMsgWithdrawInd(TsdkOnEvtMsgWithdrawInd info);
    /**
     * 消息撤回结果通知接口
     */
    void onEvtMsgWithdrawResult(TsdkOnEvtMsgWithdrawResult info);
    /**
     * 打开视频通知接口
     */
    void onEvtOpenVideoInd(TsdkOnEvtOpenVideoInd info);
    /**
     * 打开视频请求通知接口
     */
    void onEvtOpenVideoReq(TsdkOnEvtOpenVideoReq info);
    /**
     * 媒体播放结束通知接口
     */
    void onEvtPlayMediaEnd(TsdkOnEvtPlayMediaEnd info);
    /**
     * 主讲人变化通知接口
     */
    void onEvtPresenterGiveInd(TsdkOnEvtPresenterGiveInd info);
    /**
     * 查询会议详情结果通知接口
     */
    void onEvtQueryConfDetailResult(TsdkOnEvtQueryConfDetailResult info);
    /**
     * 客户端查询会议列表回复信息通知接口
     */
    void onEvtQueryConfListResult(TsdkOnEvtQueryConfListResult info);
    /**
     * 收到聊天消息时的回调通知事件接口
     */
    void onEvtRecvChatMsg(TsdkOnEvtRecvChatMsg info);
    /**
     * 刷新视图通知接口
     */
    void onEvtRefreshViewInd(TsdkOnEvtRefreshViewInd info);
    /**
     * 拒绝打开视频通知接口
     */
    void onEvtRefuseOpenVideoInd(TsdkOnEvtRefuseOpenVideoInd info);
    /**
     * 客户端请求会议权限失败事件通知接口
     */
    void onEvtRequestConfRightFailed(TsdkOnEvtRequestConfRightFailed info);
    /**
     * 搜索联系人结果通知接口
     */
    void onEvtSearchContactsResult(TsdkOnEvtSearchContactsResult info);
    /**
     * 搜索部门结果通知接口
     */
    void onEvtSearchDeptResult(TsdkOnEvtSearchDeptResult info);
    /**
     * 安全隧道信息通知接口
     */
    void onEvtSecurityTunnelInfoInd(TsdkOnEvtSecurityTunnelInfoInd info);
    /**
     * 客户端获取codec功能事件通知接口
     */
    void onEvtSessionCodec(TsdkOnEvtSessionCodec info);
    /**
     * 会话修改通知接口
     */
    void onEvtSessionModified(TsdkOnEvtSessionModified info);
    /**
     * 客户端ipt service设置结果事件通知接口
     */
    void onEvtSetIptServiceResult(TsdkOnEvtSetIptServiceResult info);
    /**
     * 共享状态更新通知接口
     */
    void onEvtShareStatusUpdateInd(TsdkOnEvtShareStatusUpdateInd info);
    /**
     * SMS通知接口
     */
    void onEvtSms(TsdkOnEvtSms info);
    /**
     * 会议发言人指示通知接口
     */
    void onEvtSpeakerInd(TsdkOnEvtSpeakerInd info);
    /**
     * 系统公告通知接口
     */
    void onEvtSystemBulletin(TsdkOnEvtSystemBulletin info);
    /**
     * 转会议结果通知接口
     */
    void onEvtTransToConfResult(TsdkOnEvtTransToConfResult info);
    /**
     * 消息未送达通知接口
     */
    void onEvtUndeliverInd(TsdkOnEvtUndeliverInd info);
    /**
     * Unhold失败通知接口
     */
    void onEvtUnholdFailed(TsdkOnEvtUnholdFailed info);
    /**
     * Unhold成功通知接口
     */
    void onEvtUnholdSuccess(TsdkOnEvtUnholdSuccess info);
    /**
     * 用户信息更新通知接口
     */
    void onEvtUserInfoUpdate(TsdkOnEvtUserInfoUpdate info);
    /**
     * 好友在线状态变化通知接口
     */
    void onEvtUserStatusUpdate(TsdkOnEvtUserStatusUpdate info);
    /**
     * VoIP账号状态通知接口
     */
    void onEvtVoipAccountStatus(TsdkOnEvtVoipAccountStatus info);
    /**
     * 电子白板切换
     */
    void onEvtWbDocCurrentPage(TsdkOnEvtWbDocCurrentPage info);
    /**
     * 白板文档当前页通知接口
     */
    void onEvtWbDocCurrentPageInd(TsdkOnEvtWbDocCurrentPageInd info);
    /**
     * 电子白板删除通知接口
     */
    void onEvtWbDocDel(TsdkOnEvtWbDocDel info);
    /**
     * 白板绘制数据通知接口
     */
    void onEvtWbDocDrawDataNotify(TsdkOnEvtWbDocDrawDataNotify info);
    /**
     * 新建白板文档通知接口
     */
    void onEvtWbDocNew(TsdkOnEvtWbDocNew info);
    /**
     * 电子白板删除页面通知
     */
    void onEvtWbPageDel(TsdkOnEvtWbPageDel info);
    /**
     * 电子白板添加页面通知
     */
    void onEvtWbPageNew(TsdkOnEvtWbPageNew info);
}
