package com.torvatix.chat

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider

/**
 * 提供给云信 UIKit 的在线状态文案
 */
class OnlineStateProvider : OnlineStateContentProvider
