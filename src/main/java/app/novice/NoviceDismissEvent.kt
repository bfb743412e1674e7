package app.novice

/**
 * 新手弹窗关闭事件
 */
class NoviceDismissEvent {
}
