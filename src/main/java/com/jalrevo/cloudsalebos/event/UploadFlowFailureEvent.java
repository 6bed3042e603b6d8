package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 流水呢单据上传失败的事件
 */
public class UploadFlowFailureEvent extends BaseEvent {
}
