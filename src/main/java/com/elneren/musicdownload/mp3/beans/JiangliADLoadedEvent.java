package com.elneren.musicdownload.mp3.beans;

import base.bean.BaseBean;

/**
 * Rewarded Ad の準備完了イベント
 */
public class JiangliADLoadedEvent extends BaseBean {
}
